/*
 * Answers whether a state counts as recovered, passing it straight to recovered.
 */
package com.miralia.allalix.safety

internal fun isRecovered(state: SafetyState): Boolean = recovered(state)
