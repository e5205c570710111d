package com.miralia.allalix.safety

/**
 * Sealed: None is a single object; the other five states carry data and compare by value.
 */
sealed interface Lease {
    data object None : Lease
    data class Requesting(val takeOver: Boolean) : Lease
    /** Held by this client; `holder` names it. */
    data class Held(val holder: String) : Lease
    /** Someone else holds it. */
    data class Other(val holder: String) : Lease
    data class Lost(val reason: String) : Lease
    data class Failed(val msg: String) : Lease
}
