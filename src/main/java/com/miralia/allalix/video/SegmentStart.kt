package com.miralia.allalix.video

/**
 * What a new segment opens with: its index, stream, coded size and the SPS/PPS (each with a
 * 4-byte start code) its samples decode under.
 */
class SegmentStart(
    val index: Int,
    val ssrc: Long,
    val width: Int,
    val height: Int,
    val sps: ByteArray,
    val pps: ByteArray,
)
