/*
 * Scans for BLE devices advertising AllalixGatt.SERVICE, exposing them as a StateFlow sorted
 * strongest signal first, plus the latest error text. start clears the list and begins a filtered
 * scan; each result replaces any entry with the same address; prune drops entries by age; stop
 * ends scanning. The scanning flag makes repeated start or stop calls do nothing.
 */
package com.miralia.allalix.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Finds Kobots by the one thing they all advertise: the provisioning
 * service UUID.
 */
@SuppressLint("MissingPermission")
class BleScanner(context: Context) {

    private val adapter =
        context.getSystemService(BluetoothManager::class.java)?.adapter

    private val _dogs = MutableStateFlow<List<NearbyDog>>(emptyList())
    val dogs: StateFlow<List<NearbyDog>> = _dogs.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var scanning = false

    val bluetoothOn: Boolean get() = adapter?.isEnabled == true

    private val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, r: ScanResult) {
            // Advertised name first, then the cached device name, whose lookup may throw, then the
            // address, so a name is always present.
            val name = r.scanRecord?.deviceName
                ?: runCatching { r.device.name }.getOrNull()
                ?: r.device.address
            val dog = NearbyDog(
                address = r.device.address,
                name = name,
                rssi = r.rssi,
                seenNs = System.nanoTime(),
                device = r.device,
            )
            // Replacing by address keeps one entry per device; an RSSI of -40 sorts ahead of -70.
            _dogs.value = (_dogs.value.filterNot { it.address == dog.address } + dog)
                .sortedByDescending { it.rssi }
        }

        override fun onScanFailed(errorCode: Int) {
            _error.value = "Bluetooth scan failed (code $errorCode)"
            // Clearing the flag lets a later start retry.
            scanning = false
        }
    }

    fun start(lowPower: Boolean = false) {
        if (scanning) return
        val scanner = adapter?.bluetoothLeScanner
        if (adapter == null) { _error.value = "This phone has no Bluetooth"; return }
        if (!adapter.isEnabled || scanner == null) { _error.value = "Bluetooth is off"; return }
        _error.value = null
        // Fresh list per scan: a dog that is gone should fade, not linger.
        _dogs.value = emptyList()
        val filter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(AllalixGatt.SERVICE))
            .build()
        val settings = ScanSettings.Builder()
            .setScanMode(
                if (lowPower) ScanSettings.SCAN_MODE_LOW_POWER else ScanSettings.SCAN_MODE_LOW_LATENCY,
            )
            .build()
        try {
            scanner.startScan(listOf(filter), settings, callback)
            // Set only after startScan returns without throwing.
            scanning = true
        } catch (e: SecurityException) {
            _error.value = "Bluetooth permission missing"
        }
    }

    fun stop() {
        if (!scanning) return
        scanning = false
        // Failures from stopScan are swallowed.
        runCatching { adapter?.bluetoothLeScanner?.stopScan(callback) }
    }

    /** Drop entries not seen within [maxAgeNs]. */
    fun prune(maxAgeNs: Long = 10_000_000_000) {
        val now = System.nanoTime()
        // With the 10 s default, an entry last seen 12 s ago is removed.
        _dogs.value = _dogs.value.filter { now - it.seenNs < maxAgeNs }
    }
}
