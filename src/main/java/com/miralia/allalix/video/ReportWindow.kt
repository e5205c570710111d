package com.miralia.allalix.video

/** One report window's worth of measurements. */
data class ReportWindow(
    val latencyP50: Float,
    val latencyP95: Float,
    val decodeMs: Float,
    val displayedFps: Float,
    val dropped: Int,
    val resets: Int,
)
