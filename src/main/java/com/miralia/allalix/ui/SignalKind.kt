package com.miralia.allalix.ui

/**
 * Per-link signal policy (bars out of 4, dBm cuts best-to-zero), named
 * by medium because the scales differ.
 */
enum class SignalKind(
    private val cuts: IntArray,
) {
    WIFI(intArrayOf(-55, -67, -75, -85)),
    BLE(intArrayOf(-60, -72, -80, -90)),
    ;

    /** 4 bars on a strong link, 0 below the weakest cut. Null = no reading. */
    fun bars(dbm: Int?): Int? {
        if (dbm == null) return null
        // Cuts run strongest first, so the first cut met sets the bars; e.g. WIFI at -70 dBm first
        // meets -75 at index 2, giving 2 bars.
        return when (val hit = cuts.indexOfFirst { dbm >= it }) {
            -1 -> 0
            else -> 4 - hit
        }
    }

    /** 3 or 4 bars is OK, 2 bars is WEAK, fewer is BAD; no reading is UNKNOWN. */
    fun level(dbm: Int?): SignalLevel =
        when (bars(dbm)) {
            null -> SignalLevel.UNKNOWN
            4, 3 -> SignalLevel.OK
            2 -> SignalLevel.WEAK
            else -> SignalLevel.BAD
        }
}
