package com.miralia.allalix.video

/**
 * Talk (push-to-talk) state, as the app tracks it.
 */
sealed interface Talk {
    data object Idle : Talk
    data object Requesting : Talk
    data object Active : Talk
    /**
     * Only Refused carries data, the reason text; other states hold none.
     */
    data class Refused(val reason: String) : Talk
}
