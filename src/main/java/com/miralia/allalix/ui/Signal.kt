package com.miralia.allalix.ui

/**
 * The BLE signal for the robot among what the scan heard: with a known
 * robot id, the advertisement named "allalix-" plus the id's first 8 chars;
 * otherwise only a single heard advertisement counts.
 */
fun bleRssiFor(
    heard: List<Pair<String, Int>>,
    robotId: String?,
): Int? {
    // An id shorter than 8 chars gives null here and falls back to the single-advertisement rule.
    val id8 = robotId?.take(8)?.lowercase()?.takeIf { it.length == 8 }
    if (id8 != null) {
        return heard.firstOrNull { it.first.lowercase() == "allalix-$id8" }?.second
    }
    // Hearing none or several gives null.
    return heard.singleOrNull()?.second
}
