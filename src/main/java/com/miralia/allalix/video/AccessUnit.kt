package com.miralia.allalix.video

import java.io.ByteArrayOutputStream

/** One reassembled access unit with its RTP and wall-clock timing. */
class AccessUnit(
    val ssrc: Long,
    val timestamp: Long, // RTP ticks
    var captureUs: Long? = null, // wall-clock capture instant
    var idr: Boolean = false, // true on an actual IDR keyframe
    var damaged: Boolean = false,
    val firstPacketUs: Long = 0,
    var hasSps: Boolean = false, // SPS+PPS seen in out
    var hasPps: Boolean = false,
) {
    /**
     * 64 KiB is only the starting capacity; the stream grows as more bytes are appended.
     */
    internal val out = ByteArrayOutputStream(64 * 1024)

    /** Decodable from a fresh decoder: IDR plus SPS+PPS. */
    val keyframe: Boolean get() = idr && hasSps && hasPps

    /**
     * Each read returns a fresh copy of the whole buffer, so read it once and keep the result.
     */
    val data: ByteArray get() = out.toByteArray()
    val size: Int get() = out.size()
}
