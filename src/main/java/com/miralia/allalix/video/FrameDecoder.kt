package com.miralia.allalix.video

import java.io.IOException

/**
 * Abstraction over H.264 decoder backends, with a single byte-oriented surface.
 */
interface FrameDecoder {
    /** Hand one Annex-B access unit + its timestamp (μs); returns whether it was accepted. */
    fun decode(au: ByteArray, ptsUs: Long): Boolean

    val name: String
    val hardware: Boolean
    fun release()

    /**
     * Callbacks carry the ptsUs that was passed to decode, together with a nanosecond time.
     */
    interface Listener {
        /** A decoded frame for [ptsUs] was output at [atNs]. */
        fun onOutput(ptsUs: Long, atNs: Long)
        /** A frame for [ptsUs] was rendered at [atNs]. */
        fun onRendered(ptsUs: Long, atNs: Long)
        /** Decoder fault. */
        fun onError(message: String)
    }

    /**
     * Declared to throw IOException, so callers must handle a decoder that cannot be created.
     */
    fun interface Factory {
        @Throws(IOException::class)
        fun create(width: Int, height: Int, listener: Listener): FrameDecoder
    }
}
