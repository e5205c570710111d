package com.miralia.allalix.ble

import android.bluetooth.BluetoothDevice

/** A Allalix found by the BLE scan. */
data class NearbyDog(val address: String, val name: String, val rssi: Int, val seenNs: Long, internal val device: BluetoothDevice)
