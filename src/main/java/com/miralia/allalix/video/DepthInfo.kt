/*
 * Plain immutable record of six values; as a data class, it gets equals, hashCode, copy and
 * destructuring.
 */
package com.miralia.allalix.video

data class DepthInfo(
    val minM: Float,
    val maxM: Float,
    val colormap: String,
    val approximate: Boolean,
    val note: String,
    val fps: Float,
)
