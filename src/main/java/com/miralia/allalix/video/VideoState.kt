package com.miralia.allalix.video

/** Video state for the UI. */
sealed interface VideoState {
    /**
     * No stream is being opened, shown or retried.
     */
    data object Idle : VideoState
    /** Opening the stream; [attempt] counts the tries. */
    data class Opening(val attempt: Int) : VideoState
    /** Streaming. [status] may be null. */
    data class Streaming(val status: VideoStatusInfo?) : VideoState
    /** A failure; the next try comes in [retryInMs]. */
    data class Retrying(val error: String, val retryInMs: Long, val attempt: Int) : VideoState
    /** Another client took over. */
    data object TakenOver : VideoState
}
