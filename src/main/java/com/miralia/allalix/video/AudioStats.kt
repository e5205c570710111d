/*
 * Immutable playback statistics snapshot; every field defaults to false, zero or null, so
 * AudioStats() is an all-empty value.
 */
package com.miralia.allalix.video

data class AudioStats(
    val playing: Boolean = false,
    val packets: Long = 0,
    val lost: Long = 0,
    val late: Long = 0,
    val dropped: Long = 0,
    val bufferedMs: Int = 0,
    val error: String? = null,
)
