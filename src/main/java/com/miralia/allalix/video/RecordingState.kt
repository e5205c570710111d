package com.miralia.allalix.video

/**
 * Observable recording facts. The duration is *recorded video* — the sum of
 * committed access-unit durations — never wall clock, so losses and gaps never
 * inflate it.
 */
data class RecordingState(
    val recording: Boolean = false,
    val durationUs: Long = 0,
    val segments: Int = 0,
    val waitingForKeyframe: Boolean = false,
    val gaps: Int = 0,
)
