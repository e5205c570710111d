package com.miralia.allalix.safety

/**
 * A short status message stamped with the time it was made. [ok] false
 * marks it as an error.
 */
data class Note(val text: String, val ok: Boolean, val atNs: Long = System.nanoTime())
