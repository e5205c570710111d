package com.miralia.allalix.video

/** The phone's audio mode, stated explicitly instead of falling out of PTT
 * edges and ON/OFF flags. */
enum class AudioMode {
    /** No audio. */
    OFF,

    /** Downlink only. Uplink opens per-press (PTT). */
    LISTEN,

    /** Full duplex, with a mute control on top. */
    CALL,
}
