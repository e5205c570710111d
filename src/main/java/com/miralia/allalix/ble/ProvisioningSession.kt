package com.miralia.allalix.ble

import android.util.Log
import com.google.protobuf.InvalidProtocolBufferException
import java.util.UUID
import allalix.ble.v1.Ble.Info
import allalix.ble.v1.Ble.WifiConfig
import allalix.ble.v1.Ble.WifiScanResult
import allalix.ble.v1.Ble.WifiState
import allalix.ble.v1.Ble.WifiStatus
import allalix.ble.v1.wifiScanRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The phone side of a provisioning conversation, in plain methods instead of
 * callbacks: [scan] and [configure] are suspend functions.
 *
 * Correlation is by the `request_id` the *session* assigns, not by passing IDs
 * around; that way two overlapping operations cannot mistake each other's
 * answer.
 *
 * The connection dying mid-operation is an error, never silence.
 */
class ProvisioningSession(
    private val link: GattLink,
    scope: CoroutineScope,
) {
    private val _info = MutableStateFlow<Info?>(null)
    val info: StateFlow<Info?> = _info.asStateFlow()

    /** Scan results by request_id. */
    private val scans = MutableStateFlow<Map<Int, WifiScanResult>>(emptyMap())

    /** Latest WifiStatus, from notifications or [readStatus]. */
    private val _status = MutableStateFlow<WifiStatus?>(null)
    val status: StateFlow<WifiStatus?> = _status.asStateFlow()

    /** The last 32 notified WifiStatus messages. [configure] derives its
     *  progress from this log rather than from the latest value, so an
     *  intermediate state followed quickly by a terminal one is not missed. */
    private val statusLog = MutableStateFlow<List<WifiStatus>>(emptyList())

    private val ids = MsgIds()
    private val reassemblers = HashMap<java.util.UUID, Reassembler>()
    private val collector: Job = scope.launch {
        link.notifications.collect { (char, frame) ->
            val msg = reassemblers.getOrPut(char) { Reassembler() }.push(frame) ?: return@collect
            // A malformed message is logged and dropped; the collector keeps running.
            try {
                when (char) {
                    AllalixGatt.INFO -> _info.value = Info.parseFrom(msg.payload)
                    AllalixGatt.WIFI_SCAN -> {
                        // A repeated request_id replaces its entry but keeps its insertion slot,
                        // so trimming to 8 drops by first arrival.
                        val r = WifiScanResult.parseFrom(msg.payload)
                        // Keep only the 8 most recent scan results.
                        scans.update { (it + (r.requestId to r)).entries.toList().takeLast(8).associate { e -> e.key to e.value } }
                    }
                    AllalixGatt.WIFI_STATUS -> {
                        val s = WifiStatus.parseFrom(msg.payload)
                        _status.value = s
                        statusLog.update { (it + s).takeLast(32) }
                    }
                }
            } catch (e: InvalidProtocolBufferException) {
                Log.w(TAG, "bad message on $char: $e")
            }
        }
    }

    private suspend fun send(ch: java.util.UUID, payload: ByteArray): Int {
        // The id is taken before writing so the waiter can filter answers by it; every frame
        // carries it.
        val id = ids.next()
        Framing.encode(id, payload, link.mtu).forEach { link.write(ch, it) }
        return id
    }

    /** The link is gone: the explicit "disconnected" error, not a timeout. */
    private fun linkGone(): Nothing =
        throw BleException(link.disconnected.value ?: "disconnected")

    /** Reads Info and publishes it to [info]. */
    suspend fun readInfo(): Info = Info.parseFrom(link.read(AllalixGatt.INFO)).also { _info.value = it }

    suspend fun readStatus(): WifiStatus = WifiStatus.parseFrom(link.read(AllalixGatt.WIFI_STATUS)).also { _status.value = it }

    /** Requests a scan and waits for the result with this request's ID that
     *  is complete or carries an error. Errors from the firmware surface as
     *  the result's own `error` field. */
    suspend fun scan(rescan: Boolean, timeoutMs: Long = 15_000): WifiScanResult {
        val id = send(AllalixGatt.WIFI_SCAN, wifiScanRequest { this.rescan = rescan }.toByteArray())
        val result = withTimeoutOrNull(timeoutMs) {
            // Watching disconnected lets the wait end as soon as the link drops instead of running
            // out the timeout.
            combine(scans, link.disconnected) { map, gone -> map to gone }
                .first { (map, gone) -> gone != null || map[id]?.let { it.complete || it.error.isNotEmpty() } == true }
                .first[id]
        }
        // Unlike configure, a dropped link here throws even if a complete result already arrived.
        if (link.disconnected.value != null) linkGone()
        return result ?: throw BleException("Wi-Fi scan: no answer from the robot (timeout)")
    }

    /**
     * Hands the credentials over and returns the terminal status the robot
     * reports for this request: CONNECTED, FAILED or DISABLED. Completion is
     * the robot reporting, not this library guessing.
     *
     * Every status for this request is passed to [onProgress] as it enters
     * the log, including ones that arrive together.
     */
    suspend fun configure(
        cfg: WifiConfig,
        timeoutMs: Long = 45_000,
        onProgress: (WifiStatus) -> Unit = {},
    ): WifiStatus {
        // Only the redacted form is logged, keeping credentials out of the log.
        Log.i(TAG, "configure ${cfg.redacted()}")
        val id = send(AllalixGatt.WIFI_CONFIG, cfg.toByteArray())
        // Number of statuses already passed to onProgress, so each is reported once.
        var reported = 0
        // statusLog is cumulative and combine also re-emits when disconnected changes, so
        // drop(reported) hands onProgress only statuses it has not yet seen for this id.
        val terminal = withTimeoutOrNull(timeoutMs) {
            combine(statusLog, link.disconnected) { log, gone -> log to gone }
                .first { (log, gone) ->
                    val mine = log.filter { it.requestId == id }
                    mine.drop(reported).forEach(onProgress)
                    reported = mine.size
                    gone != null || mine.any { it.state.terminal() }
                }
                .first.lastOrNull { it.requestId == id && it.state.terminal() }
        }
        // A terminal status wins even if the link dropped right after; the disconnect error is
        // raised only when no terminal status arrived.
        if (terminal == null && link.disconnected.value != null) linkGone()
        return terminal
            ?: throw BleException("No answer from the robot within ${timeoutMs / 1000} s; read the status again")
    }

    /**
     * Stop collecting before closing the link, so nothing is parsed after close.
     */
    fun close() {
        collector.cancel()
        link.close()
    }

    companion object {
        private const val TAG = "allalix.ble"
        /**
         * These three end a configure wait; any other state counts as progress.
         */
        fun WifiState.terminal() = this == WifiState.WIFI_STATE_CONNECTED ||
            this == WifiState.WIFI_STATE_FAILED ||
            this == WifiState.WIFI_STATE_DISABLED
    }
}
