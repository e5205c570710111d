package com.miralia.allalix.safety

import android.util.Log

import allalix.robot.v1.RobotOuterClass
import com.miralia.allalix.grpc.RobotEndpoint

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Switches the robot into hotspot (AP) mode and back to its station Wi-Fi, publishing the
 * progress in [view]. Collaborators are injected:
 *  - [joiner] - joins and leaves the robot's hotspot on the phone (see [ApJoiner]).
 *  - [probeAp] - reads the robot's Wi-Fi mode from inside the hotspot.
 *  - [nowMs] / [pollMs] and the delays - overridable for tests.
 *
 * The switch to AP, in order:
 *  1. Read the robot's current mode (for its `grpc_port`, falling back to [DEFAULT_GRPC_PORT])
 *     and its hotspot config (SSID/PSK).
 *  2. Ask for AP mode with the given confirm timeout.
 *  3. Until the deadline, poll the robot over the current link; once that link fails or
 *     [joinAfterMs] has passed, join the hotspot from the phone as well.
 *  4. Once joined, [probeAp] asks the robot over the hotspot; confirmation on either path ends
 *     the switch.
 * Without confirmation before the deadline the phone leaves the hotspot and the view reports
 * that the robot returns to its station Wi-Fi by itself.
 */
class HotspotSwitcher(
    private val scope: CoroutineScope,
    private val joiner: ApJoiner,
    /** Reads the robot's Wi-Fi mode over the hotspot, on the given gRPC port. */
    private val probeAp: suspend (port: Int) -> RobotOuterClass.WifiModeState,
    private val nowMs: () -> Long = System::currentTimeMillis,
    private val pollMs: Long = 2_000,
    /** Wait after asking for station mode before the phone leaves the hotspot. */
    private val leaveDelayMs: Long = 1_500,
    /** How long the current link may keep answering before the phone joins the hotspot anyway. */
    private val joinAfterMs: Long = 8_000,
) {

    private var job: Job? = null
    private val _view = MutableStateFlow<HotspotView>(HotspotView.Idle())
    val view: StateFlow<HotspotView> = _view.asStateFlow()

    /**
     * Only Switching and Leaving count as busy; from On, Failed or Idle a new switch may start.
     */
    val busy: Boolean
        get() = _view.value is HotspotView.Switching || _view.value is HotspotView.Leaving

    /**
     * Fetch the robot's hotspot config + grpc_port, ask for AP mode with [confirmTimeoutS]
     * and walk the join/confirm sequence. All long-lived work happens in [scope]; the UI only
     * observes [view].
     */
    fun toAp(c: SafetyClient, confirmTimeoutS: Int = DEFAULT_CONFIRM_S) {
        // A second request during a switch or leave is ignored, not queued.
        if (busy) return
        // Keeps at most one job; a finished job is cancelled harmlessly.
        job?.cancel()
        job = scope.launch {
            try {
                runToAp(c, confirmTimeoutS)
            } catch (e: CancellationException) {
                // Rethrown so that cancel(), forget() or a new request ends the job silently
                // instead of being turned into a Failed view by the catch below.
                throw e
            } catch (e: Exception) {
                // The phone leaves the hotspot before the error is shown, so it does not stay on a
                // half-switched network.
                joiner.leave()
                _view.value = HotspotView.Failed(explainNet(e))
            }
        }
    }

    private suspend fun runToAp(c: SafetyClient, confirmTimeoutS: Int) {
        var joining: Job? = null
        try {
            val t0 = nowMs()
            _view.value = HotspotView.Switching(
                "",
                t0 + confirmTimeoutS * 1_000L,
                null,
                "Reading the hotspot settings…",
            )
            val before = c.network.mode()
            val cfg = c.network.apConfig()
            val ssid = cfg.ssid
            // Fall back to the standard port when the robot reports none in range.
            val port = before.grpcPort.takeIf { it in 1..65_535 } ?: DEFAULT_GRPC_PORT

            c.network.setMode(RobotOuterClass.WifiMode.WIFI_MODE_AP, confirmTimeoutS)

            // The confirm window counts from the request, not from t0; for 180 s it ends 180_000
            // ms after setMode returns.
            val deadline = nowMs() + confirmTimeoutS * 1_000L
            Log.i(TAG, "switch to AP '$ssid' asked, confirm within $confirmTimeoutS s")
            _view.value = HotspotView.Switching(
                ssid = ssid,
                deadlineMs = deadline,
                joined = null, step = "Robot is switching; joining its hotspot…",
            )

            // Result of the phone-side join: null while pending.
            val joined = MutableStateFlow<Boolean?>(null)
            // With the default joinAfterMs, a link that keeps answering still starts the join 8 s
            // after the request.
            val switchedAt = nowMs()

            while (nowMs() < deadline) {
                // Ask over the current link; a failure counts as no answer.
                val viaOld = runCatching { c.network.mode(1_500) }
                    .onFailure { if (it is CancellationException) throw it }
                // Confirmed without the hotspot, so any pending or finished phone-side join is
                // dropped.
                if (viaOld.getOrNull()?.apConfirmed == true) {
                    joining?.cancel()
                    joiner.leave()
                    Log.i(TAG, "AP confirmed on the old route")
                    _view.value = HotspotView.On(ssid, viaAp = false, port = port)
                    return
                }
                // Start the phone-side join once the current link fails, or after joinAfterMs.
                if (joining == null && (viaOld.isFailure || nowMs() - switchedAt >= joinAfterMs)) {
                    // Launched in scope rather than as a child of the switch job, so cancelling
                    // the switch alone would not stop it; the finally below cancels it.
                    joining = scope.launch {
                        // The deadline may already have passed since the loop check, so the join
                        // timeout is kept at least 1 ms.
                        joined.value = joiner.join(ssid, cfg.psk, maxOf(deadline - nowMs(), 1L))
                    }
                }
                // The hotspot is probed only after the phone has joined; a failed probe counts as
                // unconfirmed.
                if (joined.value == true) {
                    val apState = runCatching { probeAp(port) }
                        .onFailure { if (it is CancellationException) throw it }
                        .getOrNull()
                    if (apState?.apConfirmed == true) {
                        Log.i(TAG, "AP confirmed on the hotspot")
                        _view.value = HotspotView.On(ssid, viaAp = true, port = port)
                        return
                    }
                }
                val step = when {
                    joining == null -> "Robot is switching to its hotspot “$ssid”…"
                    joined.value == null -> "Joining hotspot “$ssid”…"
                    joined.value == true -> "Joined; reaching the robot at $AP_HOST…"
                    else -> "Phone did not join “$ssid”"
                }
                _view.value = HotspotView.Switching(ssid, deadline, joined.value, step)
                delay(pollMs)
            }

            // No confirmation before the deadline: drop the phone's side of the switch.
            joining?.cancel()
            joiner.leave()
            // Only an explicit false blames the join; pending (null) or joined (true) means the
            // robot never confirmed in time.
            val reason = if (joined.value == false) {
                "the phone did not join “$ssid”"
            } else {
                "no confirmation in $confirmTimeoutS s"
            }
            _view.value = HotspotView.Failed(
                "Hotspot not confirmed ($reason). The robot goes back to its station Wi-Fi by itself.",
            )
        } finally {
            // No join job outlives this call, however it ends.
            joining?.cancel()
        }
    }

    /**
     * Stop waiting: cancel the running switch, drop the phone-side network and write a neutral
     * view. The robot is not contacted.
     */
    fun cancel() {
        job?.cancel()
        joiner.leave()
        _view.value = HotspotView.Idle(
            note = "Stopped waiting. Unless confirmed, the robot goes back to its station Wi-Fi by itself.",
        )
    }

    /**
     * Ask the robot for station mode, then drop the joined network so the phone returns to its
     * own Wi-Fi.
     */
    fun toStation(c: SafetyClient) {
        if (busy) return
        job?.cancel()
        job = scope.launch {
            // Keep the port only when the robot was reached over its hotspot.
            val port = (_view.value as? HotspotView.On)?.takeIf { it.viaAp }?.port
            _view.value = HotspotView.Leaving(nowMs(), port)
            try {
                c.network.setMode(RobotOuterClass.WifiMode.WIFI_MODE_STATION)
                delay(leaveDelayMs)
                joiner.leave()
                _view.value = HotspotView.Idle(
                    note = "Robot goes back to its station Wi-Fi. It shows up in the list once it has joined; if not within a minute, it went back to its hotspot.",
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _view.value = HotspotView.Failed(explainNet(e))
            }
        }
    }

    /** Cancel any switch, forget the joined network and reset the view. */
    fun forget(note: String? = null) {
        job?.cancel()
        joiner.leave()
        _view.value = HotspotView.Idle(note)
    }

    /** Dismiss a Failed result. */
    fun dismiss() {
        // Any other state is left untouched.
        if (_view.value is HotspotView.Failed) _view.value = HotspotView.Idle()
    }

    companion object {
        private const val TAG = "allalix.hotspot"
        /** The robot's address inside its hotspot; the system property `allalix.apHost` points it
         *  elsewhere (a stand-in robot on this machine: 127.0.0.1). */
        val AP_HOST: String = System.getProperty("allalix.apHost") ?: "10.42.0.1"
        /** Fallback when the robot reports no usable gRPC port. */
        const val DEFAULT_GRPC_PORT = RobotEndpoint.DEFAULT_PORT
        /** Default confirm timeout in seconds for the hotspot switch. */
        const val DEFAULT_CONFIRM_S = 180
    }
}
