package com.miralia.allalix.ui

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.net.AndroidApJoiner
import com.miralia.allalix.safety.HotspotSwitcher
import com.miralia.allalix.safety.HotspotView
import com.miralia.allalix.safety.Note
import com.miralia.allalix.safety.SafetyClient
import com.miralia.allalix.safety.SafetyState
import com.miralia.allalix.safety.explain
import com.miralia.allalix.safety.explainNet
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import allalix.robot.v1.NetworkGrpcKt
import allalix.robot.v1.RobotOuterClass
import allalix.robot.v1.getWifiModeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Holds the one [SafetyClient] for the current robot endpoint. Changing the
 * endpoint builds a new client on a fresh channel and closes the old one.
 */
class SafetyViewModel(app: Application) : AndroidViewModel(app) {

    private val clientName = "allalix-android (${Build.MANUFACTURER} ${Build.MODEL})"

    /**
     * Endpoint and client sit in one value so readers never see one without the other.
     */
    private val current = MutableStateFlow<Pair<RobotEndpoint, SafetyClient>?>(null)

    val endpoint: RobotEndpoint? get() = current.value?.first
    val client: SafetyClient? get() = current.value?.second

    /** The current client's state; follows robot changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<SafetyState?> = current.flatMapLatest { it?.second?.state ?: flowOf(null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * An E-STOP pressed while there is no robot. [setEndpoint] replays it on
     * the next client.
     */
    val pendingWithoutRobot = MutableStateFlow(false)

    /** Switches to and joins the robot's access point, probing it with [probeAp]. */
    val hotspot = HotspotSwitcher(
        viewModelScope + Dispatchers.IO,
        AndroidApJoiner(app),
        { port -> probeAp(port) },
    )

    fun setEndpoint(ep: RobotEndpoint?) {
        val old = current.value
        // Same endpoint, or null to null, keeps the current channel; no client is rebuilt.
        if (old?.first == ep) return
        // The new client is built and given the old latch before the swap, and the old one is
        // closed only afterwards, so its last state can still be read.
        val fresh = ep?.let { SafetyClient(Channels.android(getApplication<Application>(), it), clientName) }
        if (fresh != null) {
            // carryEstop reads the old client's state value at this moment; a latch arriving later
            // on the old client is not carried.
            old?.second?.let { fresh.carryEstop(it.state.value) } // a robot swap must not forget a latch
            if (pendingWithoutRobot.value) {
                // Replay the deferred E-STOP.
                fresh.estop("button (before a robot was selected)")
                pendingWithoutRobot.value = false
            }
        }
        // fresh is non-null exactly when ep is, so clearing the endpoint leaves no client and the
        // old one is still closed below.
        current.value = if (ep != null && fresh != null) ep to fresh else null
        old?.second?.close()
    }

    /** E-STOP entry point. Without a robot, the press is kept pending for the next one. */
    fun estop(source: String = "phone button") {
        val c = client
        // Repeated presses without a robot collapse into one pending E-STOP.
        if (c == null) pendingWithoutRobot.value = true else c.estop(source)
    }

    /** Stops driving and releases control when the app goes to the background. */
    fun onBackground() {
        // Drive is stopped before control is released.
        client?.motion?.stopDrive("app in background")
        client?.releaseControl("app in background")
    }

    /** Stops driving, if a robot is connected. */
    fun stopDrive(reason: String) {
        client?.motion?.stopDrive(reason)
    }

    // ── Logs ─────────────────────────────────────────────────────────

    /** null = never exported; otherwise the outcome of the last attempt. */
    val logExport = MutableStateFlow<LogExport?>(null)

    sealed interface LogExport {
        data object Running : LogExport
        data class Done(val file: File, val summary: String) : LogExport
        data class Failed(val message: String) : LogExport
    }

    /**
     * Writes a zip of the current robot's logs into the cache directory,
     * keeping only the three newest archives.
     */
    fun exportLogs(robotName: String, includeVendor: Boolean) {
        val c = client ?: return
        // Running is set before the coroutine starts, so the check holds even if the work has not
        // begun.
        if (logExport.value is LogExport.Running) return // a second tap must not start a second zip
        logExport.value = LogExport.Running
        viewModelScope.launch(Dispatchers.IO) {
            val dir = File(getApplication<Application>().cacheDir, "logs").apply { mkdirs() }
            val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(Date())
            // Each disallowed character becomes one underscore, e.g. "Allalix #2" gives "Allalix__2";
            // only an empty name becomes "robot".
            val safeName = robotName.replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "robot" }
            val file = File(dir, "allalix-logs-$safeName-$stamp.zip")
            logExport.value = try {
                val r = file.outputStream().use { c.exportLogs(includeVendor, it) }
                // Keep the three most recent; they accumulate otherwise.
                dir.listFiles()?.sortedByDescending { it.lastModified() }?.drop(3)?.forEach { it.delete() }
                val cut = if (r.truncated.isEmpty()) "" else ", ${r.truncated.size} cut to their newest part"
                // Bytes shown in decimal megabytes, e.g. 2_500_000 bytes gives "2.5 MB".
                LogExport.Done(file, "${r.files} files, %.1f MB$cut".format(r.bytes / 1e6))
            } catch (e: Exception) {
                file.delete() // a half-written archive is not a file worth offering
                LogExport.Failed(explain(e))
            }
        }
    }

    // ── Wi-Fi management ─────────────────────────────────────────────

    /** Result of the last Wi-Fi mode poll. Null = never asked. */
    val wifi = MutableStateFlow<Result<RobotOuterClass.WifiModeState>?>(null)

    val wifiNote = MutableStateFlow<Note?>(null)

    suspend fun pollWifi() {
        val c = client ?: return
        val r = runCatching { c.network.mode() }
        wifi.value = r

        // The robot is back on its station Wi-Fi: drop the hotspot.
        val now = r.getOrNull() ?: return
        if (hotspot.view.value is HotspotView.On &&
            now.mode == RobotOuterClass.WifiMode.WIFI_MODE_STATION
        ) {
            hotspot.forget("The robot is back on its station Wi-Fi.")
        }
    }

    /** Set the robot clock from the tablet. */
    fun setRobotClock() {
        val c = client ?: return
        viewModelScope.launch(Dispatchers.IO) {
            wifiNote.value = try {
                val r = c.network.setTime(System.currentTimeMillis())
                when {
                    r.applied -> Note(
                        "Robot clock set (was off by %.1f s)".format(r.offsetMs / 1000.0),
                        true,
                    )
                    // Not applied: only a problem when the robot is neither
                    // NTP-synced nor within 2 s of the tablet.
                    else -> Note("Robot clock not set: ${r.reason}", r.ntpSynchronized || r.offsetMs.let { kotlin.math.abs(it) } <= 2_000)
                }
            } catch (e: Exception) {
                Note(explainNet(e), false)
            }
        }
    }

    suspend fun apConfig(): Result<RobotOuterClass.ApConfig> =
        client?.let { c ->
            runCatching { c.network.apConfig() }
                .recoverCatching { throw IllegalStateException(explainNet(it)) }
        }
            ?: Result.failure(IllegalStateException("No robot selected"))

    /** Saves the robot's hotspot SSID and PSK. */
    fun saveApConfig(ssid: String, psk: String) {
        val c = client ?: return
        viewModelScope.launch(Dispatchers.IO) {
            wifiNote.value = try {
                c.network.setApConfig(ssid, psk)
                Note("Hotspot settings saved", true)
            } catch (e: Exception) {
                Note(explainNet(e), false)
            }
        }
    }

    /**
     * Asks the robot's access point, at its address [HotspotSwitcher.AP_HOST], for its
     * Wi-Fi mode over a plaintext channel.
     */
    private suspend fun probeAp(port: Int): RobotOuterClass.WifiModeState {
        val ch = com.miralia.allalix.grpc.Channels.plaintext(
            com.miralia.allalix.grpc.RobotEndpoint(HotspotSwitcher.AP_HOST, port),
        )
        return try {
            // A short deadline so a missing access point fails fast.
            NetworkGrpcKt.NetworkCoroutineStub(ch)
                .withDeadlineAfter(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
                .getWifiMode(getWifiModeRequest { })
        } finally {
            // Runs on success, failure and cancellation, so no probe channel is left open.
            ch.shutdownNow()
        }
    }

    override fun onCleared() {
        // Drop the hotspot and close the client together with the model.
        hotspot.forget()
        current.value?.second?.close()
    }
}
