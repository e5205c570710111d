package com.miralia.allalix.ui

/**
 * The dog's network as live state: station (joined a network) vs
 * Hotspot Mode, with the signal when it is a station.
 */
sealed interface RobotWifi {
    /** Info not fetched yet. */
    data object Unknown : RobotWifi

    /** The dog is on a network. [dbm] null = signal not known. */
    data class Station(
        val dbm: Int?,
    ) : RobotWifi

    /** Hotspot Mode. */
    data object Hotspot : RobotWifi
}
