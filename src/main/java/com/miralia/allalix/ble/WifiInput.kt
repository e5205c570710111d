/*
 * Checks Wi-Fi form input and returns a message for the first failed check, or null when the value
 * is acceptable.
 */
package com.miralia.allalix.ble

import allalix.ble.v1.Ble

/** Network name and credential checks for the Wi-Fi form. */
object WifiInput {
    fun ssidError(ssid: String): String? = when {
        ssid.toByteArray().isEmpty() -> "Enter the network name"
        // The limit counts UTF-8 bytes, not characters: 30 plain letters plus one two-byte letter
        // make 32 bytes and still pass.
        ssid.toByteArray().size > 32 -> "Network name is longer than 32 bytes"
        else -> null
    }

    fun pskError(psk: String, open: Boolean): String? = if (open) {
        if (psk.isEmpty()) null else "This network is open: no password"
    } else when {
        // A 64-character value is accepted only as a hex key, in either letter case.
        psk.length == 64 && psk.all { it in '0'..'9' || it.lowercaseChar() in 'a'..'f' } ->
            null

        psk.length == 64 -> "A 64-character key must be hex"
        psk.length < 8 -> "Password: at least 8 characters"
        psk.length > 63 -> "Password: at most 63 characters (or a 64-hex key)"
        else -> null
    }

    fun isOpen(s: Ble.Security) = s == Ble.Security.SECURITY_OPEN
    fun supported(s: Ble.Security) = s != Ble.Security.SECURITY_ENTERPRISE
}
