package com.miralia.allalix.discovery

/**
 * Defaults give an empty, unsettled state with no error.
 */
data class DiscoveryState(
    val robots: List<Robot> = emptyList(),
    val error: String? = null,
    // Whether discovery has settled.
    val settled: Boolean = false,
    // The phone's current local networks.
    val localNets: List<LocalNet> = emptyList(),
)
