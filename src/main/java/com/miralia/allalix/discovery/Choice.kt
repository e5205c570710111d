package com.miralia.allalix.discovery

/** The conversation's chosen server. */
sealed interface Choice {
    /** Chosen automatically. */
    data object Auto : Choice

    /** Pinned to one server id. */
    data class Picked(val id: String) : Choice

    /** A robot at a typed address. */
    data class Manual(val host: String) : Choice
}
