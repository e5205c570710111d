package com.miralia.allalix.grpc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Polls a dog's mode endpoint for the pill, and runs a switch to a target
 * mode, following it until it lands, fails or times out.
 */
class DogSwitcher(
    private val scope: CoroutineScope,
    internal val client: ModeClient = ModeClient(),
    private val pollMs: Long = 5_000,
    private val switchPollMs: Long = 1_000,
    private val switchTimeoutMs: Long = 90_000,
    private val now: () -> Long = { System.currentTimeMillis() },
) {
    private val _state = MutableStateFlow<DogSwitch>(DogSwitch.Idle)
    val state: StateFlow<DogSwitch> = _state

    private var watchJob: Job? = null
    private var switchJob: Job? = null
    private var watchedHost: String? = null

    /**
     * Start (or no-op, if already running for this host) polling [host]'s mode;
     * a null host stops polling. New host → fresh Checking, unless a switch is
     * running. Stopping keeps a switch's state or outcome; otherwise it goes
     * back to Idle.
     */
    @Synchronized
    fun watch(host: String?) {
        // A dead poll job for the same host is restarted rather than skipped.
        if (host == watchedHost && (host == null || watchJob?.isActive == true)) return
        watchJob?.cancel()
        watchedHost = host
        if (host == null) {
            if (_state.value !is DogSwitch.Switching && _state.value !is DogSwitch.Done && _state.value !is DogSwitch.Failed) {
                _state.value = DogSwitch.Idle
            }
            return
        }
        // A re-attach mid-switch keeps following the attempt the process is
        // already running, not a fresh state probe.
        if (switchJob?.isActive != true) _state.value = DogSwitch.Checking(host)
        watchJob = scope.launch {
            while (isActive) {
                if (switchJob?.isActive == true) { delay(pollMs); continue } // following the attempt
                val st = withContext(Dispatchers.IO) { client.status(host) }
                // The status call can take a while, so recheck after it: a switch may have started
                // or the host changed while it ran, and this stale result must not overwrite their
                // state.
                if (switchJob?.isActive == true || watchedHost != host) { delay(pollMs); continue } // raced a switch
                // Don't clobber a switch outcome the user hasn't dismissed —
                // unless a poll shows the dog actually moved on (it says
                // Seen{mode != target}), so "failed" dies when the dog says
                // so, not only when dismissed.
                val current = _state.value
                // For Failed, "(current as? Done)?.target" is null, so it stays only while polls
                // carry no mode; any reported mode replaces it. Done stays while the dog reports
                // no mode or still the target.
                val sticky = (current is DogSwitch.Failed || current is DogSwitch.Done) &&
                    (st?.mode?.mode == null || st.mode.mode == (current as? DogSwitch.Done)?.target)
                if (!sticky) {
                    _state.value = if (st == null) DogSwitch.NoAnswer(host)
                    else DogSwitch.Seen(host, st.port, st.mode)
                }
                delay(pollMs)
            }
        }
    }

    /**
     * Switch [host] to [target] and follow it to Done/Failed: locate the mode
     * port (the one last seen first), send the switch, then poll mode every
     * [switchPollMs] until mode == target (for ycontrol also robotd active and
     * its port open), tolerating unreachable polls, giving up after
     * [switchTimeoutMs]. Owns the attempt's state entirely.
     */
    @Synchronized
    fun switchTo(host: String, target: String, token: String, robotdPort: Int = RobotEndpoint.DEFAULT_PORT) {
        // Only one attempt at a time; a second call while one runs is ignored.
        if (switchJob?.isActive == true) return
        switchJob = scope.launch {
            val t0 = now()
            // The last seen port is reused only if it came from this host. Until the port is
            // found, Switching shows 0.
            val known = (_state.value as? DogSwitch.Seen)?.takeIf { it.host == host }?.port
            _state.value = DogSwitch.Switching(host, known ?: 0, target, t0)

            val port = known
                ?: withContext(Dispatchers.IO) { client.status(host) }?.port
                ?: run {
                    _state.value = DogSwitch.Failed(
                        host, target,
                        "the dog's mode endpoint doesn't answer (:${client.ports.joinToString("/:")})",
                        badToken = false,
                    )
                    return@launch
                }

            when (val r = withContext(Dispatchers.IO) { client.switch(host, port, target, token) }) {
                SwitchResult.BadToken -> _state.value = DogSwitch.Failed(host, target, "wrong switch token", badToken = true)
                is SwitchResult.Refused -> _state.value = DogSwitch.Failed(host, target, r.reason, badToken = false)
                is SwitchResult.Failed -> _state.value = DogSwitch.Failed(host, target, r.message, badToken = false)
                SwitchResult.Accepted -> {
                    var firstBadPollAt: Long? = null
                    var lastGood: DogMode? = null
                    _state.value = DogSwitch.Switching(host, port, target, t0)
                    while (true) {
                        // Measured from t0, so locating the port and the switch call count too.
                        // With the defaults (90_000 ms limit, 1_000 ms polls) that is at most
                        // about 90 polls.
                        if (now() - t0 >= switchTimeoutMs) {
                            val err = lastGood?.lastError?.ifEmpty { null }?.let { ": $it" } ?: ""
                            val last = lastGood?.let { " (dog says ${it.mode}$err)" } ?: " (no answer)"
                            _state.value = DogSwitch.Failed(
                                host, target,
                                "no $target after ${switchTimeoutMs / 1000} s$last",
                                badToken = false,
                            )
                            return@launch
                        }
                        delay(switchPollMs)
                        val st = withContext(Dispatchers.IO) { client.status(host) }
                        val m = st?.mode
                        if (m == null) {
                            // No answer — keep polling; the timeout covers a sustained outage.
                            if (firstBadPollAt == null) firstBadPollAt = now()
                        } else {
                            // Any answer ends the outage, so this always holds the start of the
                            // current run of missed polls.
                            firstBadPollAt = null
                            // The target mode still counts as pending while the dog reports it is
                            // switching.
                            if (m.mode == target && !m.switching) {
                                val up = if (target == "ycontrol") {
                                    // For ycontrol, the mode alone isn't enough. If robotd is
                                    // inactive or its port is closed, this poll falls through and
                                    // polling continues.
                                    m.robotdActive && withContext(Dispatchers.IO) { client.tcpUp(host, robotdPort) }
                                } else true
                                if (up) { _state.value = DogSwitch.Done(host, target); return@launch }
                            }
                            // A lastError counts only once switching has stopped; mid-switch
                            // errors are kept waiting.
                            if (!m.switching && m.lastError.isNotEmpty()) {
                                _state.value = DogSwitch.Failed(host, target, m.lastError, badToken = false); return@launch
                            }
                            lastGood = m
                        }
                        _state.value = DogSwitch.Switching(host, port, target, t0, lastGood, firstBadPollAt)
                    }
                }
            }
        }
    }

    /** Clear a finished attempt's result; re-probe so the pill shows real truth. */
    @Synchronized
    fun dismiss() {
        // An attempt still running can't be dismissed.
        if (switchJob?.isActive == true) return
        val host = watchedHost
        _state.value = if (host == null) DogSwitch.Idle else DogSwitch.Checking(host)
        // Clearing watchedHost first makes watch() skip its same-host early return and start a new
        // polling loop.
        if (host != null) { watchJob?.cancel(); watchedHost = null; watch(host) }
    }
}
