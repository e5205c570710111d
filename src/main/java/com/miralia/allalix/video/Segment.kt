package com.miralia.allalix.video

/** One finished recording segment: its index in the take, stream, size, samples and duration. */
data class Segment(
    val index: Int,
    val ssrc: Long,
    val width: Int,
    val height: Int,
    val samples: Int,
    val durationUs: Long,
)
