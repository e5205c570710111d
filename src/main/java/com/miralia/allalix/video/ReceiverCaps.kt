package com.miralia.allalix.video

/** Display and decoder capabilities reported by a receiver. */
data class ReceiverCaps(
    val client: String,
    val displayWidth: Int,
    val displayHeight: Int,
    val maxWidth: Int,
    val maxHeight: Int,
    val maxFps: Int,
    val decoder: String,
    val hwDecode: Boolean,
)
