package com.miralia.allalix.safety

/** Narrow seam to the Wi-Fi join; [join] reports whether joining
 *  succeeded within timeoutMs, [leave] drops the network again. */
interface ApJoiner {
    /**
     * A false result means the network was not joined within timeoutMs.
     */
    suspend fun join(ssid: String, psk: String, timeoutMs: Long): Boolean
    fun leave()
}
