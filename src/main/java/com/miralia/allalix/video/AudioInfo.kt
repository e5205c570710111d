/*
 * Immutable audio status snapshot: availability, activity, bitrate in kbps, error text and
 * optional talk details.
 */
package com.miralia.allalix.video

data class AudioInfo(
    val available: Boolean,
    val active: Boolean,
    val kbps: Int,
    val error: String,
    val talk: TalkInfo? = null,
)
