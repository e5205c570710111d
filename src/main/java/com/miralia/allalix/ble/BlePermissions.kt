package com.miralia.allalix.ble

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Runtime permissions needed to use Bluetooth, per API level. */
object BlePermissions {

    /** What to request on this device. */
    val required: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and later ask for the nearby-devices permissions instead of location.
            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            // Pre-12 BLE scanning needs location.
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    /**
     * True only if every permission in required is granted. One missing one gives false.
     */
    fun granted(ctx: Context): Boolean =
        required.all { ctx.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** Why the permission is needed — shown before the system asks. */
    val rationale: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            "Nearby devices permission is needed to find and set up the dog over Bluetooth."
        } else {
            "Location permission is needed on this Android version to scan for Bluetooth devices (the app does not use your location)."
        }
}
