package com.miralia.allalix.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.miralia.allalix.ble.AndroidGattLink
import com.miralia.allalix.ble.BleScanner
import com.miralia.allalix.ble.NearbyDog
import com.miralia.allalix.ble.ProvisioningSession
import com.miralia.allalix.ble.WifiInput
import allalix.ble.v1.Ble
import allalix.ble.v1.wifiConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Drives the provisioning flow: find a dog over BLE, connect to it, list the Wi-Fi networks it
 * sees and send the credentials the user picks.
 */
class OnboardingViewModel(app: Application) : AndroidViewModel(app) {

    private val scanner = BleScanner(app)
    private var session: ProvisioningSession? = null
    private var scanJob: Job? = null

    private val _ui = MutableStateFlow(OnboardUi())
    val ui: StateFlow<OnboardUi> = _ui.asStateFlow()

    /** Begin scanning for the unit and keep the live list pruned. */
    fun startScan() {
        // Only the FIND step may scan, so calls during connect, join or done are ignored.
        if (_ui.value.step != OnboardStep.FIND) return
        scanner.start()
        // Cancel any earlier polling loop so repeated calls never run two loops.
        scanJob?.cancel()
        scanJob = viewModelScope.launch {
            while (isActive) {
                scanner.prune()
                _ui.update {
                    it.copy(dogs = scanner.dogs.value, bleError = scanner.error.value)
                }
                // Every 500 ms, stale entries are pruned and the scanner's list and error are
                // copied into the UI state.
                delay(500)
            }
        }
    }

    fun stopScan() {
        scanJob?.cancel()
        scanner.stop()
    }

    /** Connect to a unit and read the device info. */
    fun connect(dog: NearbyDog) {
        // Scanning stops before the GATT connection is opened.
        stopScan()
        _ui.update { it.copy(step = OnboardStep.CONNECTING, dog = dog, error = null) }
        viewModelScope.launch {
            try {
                val link = AndroidGattLink.connect(getApplication(), dog)
                val s = ProvisioningSession(link, viewModelScope)
                session = s
                val info = s.readInfo()
                _ui.update { it.copy(step = OnboardStep.CONNECTED, info = info) }
                // Keep the view fresh as notifications land.
                launch { s.info.collect { if (it != null) _ui.update { u -> u.copy(info = it) } } }
                launch {
                    link.disconnected.collect { reason ->
                        if (reason != null && reason != "closed") {
                            _ui.update { it.copy(error = "Bluetooth: $reason") }
                        }
                    }
                }
                scanWifi(true)
            } catch (e: Exception) {
                session?.close()
                session = null
                // Return to the scan list with the error shown, so the user can pick the unit again.
                _ui.update { it.copy(step = OnboardStep.FIND, error = e.message ?: e.javaClass.simpleName) }
                // This must come after the step is set to FIND, because startScan does nothing in
                // any other step.
                startScan()
            }
        }
    }

    fun scanWifi(rescan: Boolean) {
        // With no session this returns quietly without touching the UI.
        val s = session ?: return
        _ui.update { it.copy(scanningWifi = true, error = null) }
        viewModelScope.launch {
            try {
                val r = s.scan(rescan)
                _ui.update {
                    // An empty error string from the dog is stored as null, so no error is shown.
                    it.copy(networks = r.networksList, error = r.error.ifEmpty { null })
                }
            } catch (e: Exception) {
                _ui.update { it.copy(error = e.message) }
            } finally {
                // Cleared in finally so the spinner also stops when the scan throws.
                _ui.update { it.copy(scanningWifi = false) }
            }
        }
    }

    /**
     * Send the credentials. Returns a validation error without talking to the dog, so the page
     * can show it inline.
     */
    fun join(ssid: String, psk: String, open: Boolean, hidden: Boolean): String? {
        WifiInput.ssidError(ssid)?.let { return it }
        WifiInput.pskError(psk, open)?.let { return it }
        val s = session ?: return "Not connected to the dog"

        val cfg = wifiConfig {
            this.ssid = ssid
            // An open network always sends an empty key, whatever was typed.
            this.psk = if (open) "" else psk
            this.hidden = hidden
        }
        _ui.update { it.copy(step = OnboardStep.JOINING, status = null, error = null) }
        viewModelScope.launch {
            try {
                val end = s.configure(cfg) { st -> _ui.update { u -> u.copy(status = st) } }
                _ui.update {
                    it.copy(
                        step = if (end.state == Ble.WifiState.WIFI_STATE_CONNECTED) OnboardStep.DONE
                        else OnboardStep.CONNECTED,
                        status = end,
                    )
                }
            } catch (e: Exception) {
                // A BLE error here does not prove the Wi-Fi attempt failed, so try to read the
                // final status back and show it along with the error.
                val status = runCatching { s.readStatus() }.getOrNull()
                _ui.update {
                    it.copy(
                        step = if (status?.state == Ble.WifiState.WIFI_STATE_CONNECTED) OnboardStep.DONE
                        else OnboardStep.CONNECTED,
                        status = status,
                        error = e.message,
                    )
                }
            }
        }
        // Null means the input passed validation, not that the join worked; the outcome arrives
        // through ui.
        return null
    }

    fun disconnect() {
        // The session is closed before it is dropped, and the UI goes back to its defaults.
        session?.close()
        session = null
        _ui.value = OnboardUi()
    }

    override fun onCleared() {
        stopScan()
        session?.close()
    }
}
