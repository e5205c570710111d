package com.miralia.allalix.grpc

/** The dog's answer to a mode switch request. */
sealed interface SwitchResult {
    /** The switch was taken on (HTTP 200/202); the mode must still be followed. */
    data object Accepted : SwitchResult

    /** The X-Allalix-Token was refused (HTTP 401/403). */
    data object BadToken : SwitchResult

    /** The dog declined the switch (HTTP 409/503), with its reason. */
    data class Refused(val reason: String) : SwitchResult

    /** No usable answer: the request failed or another HTTP status came back. */
    data class Failed(val message: String) : SwitchResult
}
