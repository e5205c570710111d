package com.miralia.allalix.ble

import allalix.ble.v1.Ble

/** Log-safe description: the password is reduced to its length. */
fun Ble.WifiConfig.redacted(): String =
    "WifiConfig(ssid=\"$ssid\", psk=${if (psk.isEmpty()) "<open>" else "<${psk.length} chars>"}, hidden=$hidden, priority=$priority)"
