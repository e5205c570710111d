package com.miralia.allalix.video

/**
 * One snapshot of the overlay's numbers.
 */
data class VideoOverlay(
    val decoder: String = "",
    val fps: Float = 0f,
    /** capture→decode latency (ms), null if not known */
    val captureToDecodeMs: Float? = null,
    /** capture→display latency (ms), null if not known */
    val captureToDisplayMs: Float? = null,
    val decodeMs: Float = 0f,
    val lossPct: Float = 0f,
    val jitterMs: Float = 0f,
    val packets: Long = 0,
    val lost: Long = 0,
    val damaged: Long = 0,
    val dropped: Long = 0,
    val idrRequests: Long = 0,
    val resets: Long = 0,
    val srs: Long = 0,
    /** switch time (ms), null if not known */
    val switchMs: Float? = null,
    /** age of the last frame (ms), null if not known */
    val lastFrameAgeMs: Long? = null,
)
