/*
 * Drives a robot's safety functions over one gRPC channel: an emergency stop that is re-sent until
 * the robot acknowledges it, a control lease whose token rides on motor commands, a motor state
 * stream, and recovery and command actions. Three loops start at construction and share one
 * single-thread dispatcher. Public calls mostly post their work onto that thread, and all of them
 * report through the shared SafetyState flow. A command records a busy label, runs its call, and
 * applyResult turns the returned SafetyStatus into a note chosen by that label.
 */
package com.miralia.allalix.safety

import android.util.Log
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import allalix.robot.v1.NetworkGrpcKt
import allalix.robot.v1.RobotGrpcKt
import allalix.robot.v1.RobotOuterClass
import allalix.robot.v1.acquireControlRequest
import allalix.robot.v1.clearErrorsRequest
import allalix.robot.v1.emergencyStopRequest
import allalix.robot.v1.enableMotorsRequest
import allalix.robot.v1.exportLogsRequest
import allalix.robot.v1.setTalkRequest
import allalix.robot.v1.watchMotorStateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

/**
 * E-STOP and motor-control client over one gRPC channel: the E-STOP
 * request, the motor control lease and the robot's motor state stream.
 *
 * State changes requested by handlers run on [scope]'s single thread
 * ([post]).
 *
 * E-STOP is re-sent until acknowledged. [carryEstop] re-arms a pending
 * request taken over from another state.
 */
class SafetyClient(
    private val channel: ManagedChannel,
    private val clientName: String,
    internal val callTimeoutMs: Long = 2000,
    private val engageRetryMs: Long = 200,
    internal val recoveryTimeoutMs: Long = RECOVERY_TIMEOUT_MS,
) : AutoCloseable {

    /** Single daemon thread behind [scope]. */
    private val executor =
        Executors.newSingleThreadExecutor { r -> Thread(r, "allalix-safety").apply { isDaemon = true; priority = Thread.NORM_PRIORITY + 5 } }
    /**
     * SupervisorJob keeps a failing child, such as one recovery job, from cancelling the loops and
     * the rest of the scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + executor.asCoroutineDispatcher())
    internal val stub = RobotGrpcKt.RobotCoroutineStub(channel)
    internal val netStub = NetworkGrpcKt.NetworkCoroutineStub(channel)

    /**
     * Every change goes through update, which retries its lambda if another writer got in first,
     * so a lambda may run more than once.
     */
    internal val _state = MutableStateFlow(SafetyState())
    val state: StateFlow<SafetyState> = _state.asStateFlow()

    /** CONFLATED: a burst of requests costs one wake, the desired
     * value is re-read from [SafetyState] anyway. */
    private val engageWake = Channel<Unit>(Channel.CONFLATED)

    /**
     * The running controlTask, if any. acquire replaces it, and releaseControl and close cancel
     * it.
     */
    private var control: Job? = null

    /** The drive domain. */
    val motion = Motion(this)

    /** The network domain. */
    val network = RobotNetwork(this)

    /**
     * Construction starts network traffic at once. These loops run until close cancels the scope.
     */
    init {
        scope.launch { engageLoop() }
        scope.launch { watchLoop() }
        scope.launch { motion.watchLoop() }
    }

    // ---- estop: desired state, re-sent until acked ----

    fun estop(source: String) {
        // Replaces any earlier request, including one already acknowledged, with a fresh timestamp
        // and source.
        _state.update { it.copy(estop = EstopReq(atNs = System.nanoTime(), source = source)) }
        Log.w(TAG, "E-STOP ENGAGE requested (${source})")
        // trySend on a conflated channel does not suspend. It only wakes engageLoop if that loop
        // is waiting.
        engageWake.trySend(Unit)
    }

    /**
     * Sleeps on engageWake while no unacknowledged request exists. Otherwise it sends engage=true
     * with a fixed 800 ms deadline, which is separate from callTimeoutMs.
     */
    private suspend fun engageLoop() {
        while (true) {
            val pending = _state.value.estop
            if (pending != null && pending.ackedNs == null) {
                val res = runCatching {
                    stub.withDeadlineAfter(800, TimeUnit.MILLISECONDS).emergencyStop(emergencyStopRequest { engage = true })
                }
                // runCatching also catches cancellation. Rethrowing it lets scope.cancel stop this
                // loop instead of retrying forever.
                res.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                // The request is re-read inside update because it may have been cleared or
                // replaced during the call. Without one, state is left as is. Attempts grow on
                // success and on failure.
                _state.update { s ->
                    val est = s.estop ?: return@update s
                    res.fold(
                        onSuccess = { st ->
                            val ackMs = (System.nanoTime() - est.atNs) / 1e6
                            Log.w(TAG, "E-STOP ENGAGED: acknowledged after %.0f ms (%d attempt(s), %d reader(s))".format(ackMs, est.attempts + 1, st.matchedReaders))
                            s.copy(
                                estop = est.copy(
                                    ackedNs = System.nanoTime(),
                                    ackedRobotUs = st.publishedUnixUs,
                                    attempts = est.attempts + 1,
                                    error = null,
                                ),
                                status = st,
                            )
                        },
                        onFailure = { e -> s.copy(estop = est.copy(attempts = est.attempts + 1, error = explain(e))) },
                    )
                }
                // After a failure, waits at most engageRetryMs (200 ms by default) or until a new
                // estop wakes it, then retries. After success the next pass sleeps on the channel.
                if (_state.value.estop?.ackedNs == null) {
                    withTimeoutOrNull(engageRetryMs) { engageWake.receive() }
                }
            } else {
                engageWake.receive()
            }
        }
    }

    // ---- motor state stream ----

    private suspend fun watchLoop() {
        // Kept in a Ref so that MotorStateCollector receives the same mutable cell as this loop.
        val backoffMs = Ref.LongRef()
        while (true) {
            if (backoffMs.element > 0) delay(backoffMs.element)
            // Trace: the first pass skips the delay because the value is 0, then 0*2 is raised to
            // 250. Later failures wait 250, 500, 1000, then 2000 ms, which is the cap.
            backoffMs.element = (backoffMs.element * 2).coerceIn(250, 2000)
            try {
                // An unacknowledged E-STOP stays; an acknowledged one stays until a frame newer
                // than its acknowledgement reports it released (see MotorStateCollector).
                stub.watchMotorState(watchMotorStateRequest {}).collect(MotorStateCollector<Unit>(backoffMs, this))
                // A stream that ends normally is still shown as an error, and the loop reconnects.
                _state.update { it.copy(watchError = "stream ended") }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.update { it.copy(watchError = explain(e)) }
            }
        }
    }

    /**
     * Thrown to leave collect early. Returning this from fillInStackTrace skips the cost of
     * capturing a stack.
     */
    internal class StopCollecting : RuntimeException() {
        override fun fillInStackTrace(): Throwable = this
    }

    // ---- control lease: one Held token, one acquire at a time ----

    /**
     * Start claiming control; launches the session, returns at once.
     * [takeOver] asks the robot to hand over a lease held elsewhere.
     */
    fun acquire(takeOver: Boolean) = post {
        // Does nothing while control is held. Otherwise it cancels an earlier attempt, so only one
        // controlTask runs at a time.
        if (_state.value.holdsControl) return@post
        control?.cancel()
        _state.update { it.copy(lease = Lease.Requesting(takeOver)) }
        // Requesting is set before the task starts, so the task's StatusException handler can tell
        // a refused request from a lost lease.
        control = scope.launch { controlTask(takeOver) }
    }

    /** End the lease ourselves. With a [reason] the lease reads as lost,
     * without one a note says control was released. */
    fun releaseControl(reason: String? = null) = post {
        // Example: releaseControl("timeout") while Held gives Lost("timeout"). releaseControl()
        // while None gives None and leaves the note unchanged.
        val had = _state.value.lease is Lease.Held || _state.value.lease is Lease.Requesting
        control?.cancel(); control = null
        _state.update {
            it.copy(
                lease = if (reason != null && had) Lease.Lost(reason) else Lease.None,
                token = null,
                note = if (reason == null && had) Note("Control released", true) else it.note,
            )
        }
    }

    /**
     * Collects the acquireControl stream until it ends, then sorts the outcome into Other, Failed
     * or Lost.
     */
    internal suspend fun controlTask(takeOver: Boolean) {
        val reason: String = try {
            // Filled by ControlTaskCollector with the reason the lease ended. Null means the
            // stream finished without one.
            val ended = Ref.ObjectRef<String?>()
            try {
                stub.acquireControl(acquireControlRequest { clientName = this@SafetyClient.clientName; this.takeOver = takeOver })
                    .collect(ControlTaskCollector(ended, this, takeOver))
            } catch (_: StopCollecting) {}
            // A stream that completes without a not-held status still counts as lost.
            ended.element ?: "robot ended the lease"
        } catch (e: CancellationException) {
            throw e
        } catch (e: StatusException) {
            val description = e.status.description.orEmpty()
            // Example: FAILED_PRECONDITION with "held by console (use take_over)" yields
            // Lease.Other("console").
            val heldElsewhere = e.status.code == Status.Code.FAILED_PRECONDITION && description.contains("held by")
            if (heldElsewhere || _state.value.lease is Lease.Requesting) {
                // The robot refused the lease, or failed while we were still
                // requesting: show that rather than a lost connection.
                _state.update {
                    it.copy(
                        lease = if (heldElsewhere)
                            Lease.Other(description.substringAfter("held by ").removeSuffix(" (use take_over)").trim())
                        else Lease.Failed(explain(e)),
                        token = null,
                    )
                }
                // Returning here skips the Lost update below, so the refusal stays visible.
                return
            }
            "connection lost (${explain(e)})"
        } catch (e: Exception) {
            "connection lost (${explain(e)})"
        }
        // Every other ending, including a normal stream end, marks the lease Lost and drops the
        // token.
        Log.w(TAG, "control lost: $reason")
        _state.update { it.copy(lease = Lease.Lost(reason), token = null) }
    }

    // ---- motor commands: state-changing calls carry the lease token ----

    fun release() = command("Releasing E-STOP…") { stub.emergencyStop(emergencyStopRequest { engage = false }, lease()) }
    fun enableMotors(on: Boolean) {
        // Disabling is refused, with a note, while disableBlocker names a reason.
        if (!on) _state.value.disableBlocker()?.let { why -> return post { _state.update { it.copy(note = Note(why, false)) } } }
        command(if (on) "Enabling motors…" else "Disabling motors…") {
            stub.enableMotors(enableMotorsRequest { enable = on; axisMask = 0 }, lease())
        }
    }
    /**
     * Bit i of mask selects axis i, the same layout applyResult uses to build offerEnable.
     */
    fun enableAxes(mask: Int) = command("Enabling axes…") {
        stub.enableMotors(enableMotorsRequest { enable = true; axisMask = mask }, lease())
    }
    fun clearErrors() = command("Clearing errors…") { stub.clearErrors(clearErrorsRequest {}, lease()) }

    /**
     * The old preview is cleared before the new run starts, so a stale result is not shown
     * meanwhile.
     */
    fun clearPreview() = post {
        _state.update { it.copy(clearPreview = null) }
        scope.launch { runClearPreview() }
    }

    /**
     * Guards against starting a second dry run while one is Checking or Running.
     */
    fun recoverStart() = post {
        val rec = _state.value.recovery
        if (rec !is Recovery.Checking && rec !is Recovery.Running) {
            _state.update { it.copy(recovery = Recovery.Checking) }
            scope.launch { RecoverStartDryRun(this@SafetyClient).run() }
        }
    }

    /**
     * Dismissal is ignored while recovery is Running.
     */
    fun recoverDismiss() = post {
        if (_state.value.recovery !is Recovery.Running) _state.update { it.copy(recovery = null) }
    }

    /**
     * Proceeds only from the Confirm step. The first label depends on whether the lease is already
     * held.
     */
    fun recoverConfirm() = post {
        if (_state.value.recovery !is Recovery.Confirm) return@post
        setRecoveryRunning(if (_state.value.holdsControl) "Clearing errors…" else "Taking control…")
        scope.launch { RecoverConfirmJob(this@SafetyClient).run() }
    }

    /** Runs [block] on [scope]'s single thread. */
    internal fun post(block: () -> Unit): Unit = scope.launch { block() }
        .let {}

    internal fun setRecoveryRunning(t: String) = _state.update { it.copy(recovery = Recovery.Running(t)) }
    /**
     * Clearing busy here ends any busy label that recovery left behind.
     */
    internal fun setRecoveryFailed(t: String) = _state.update { it.copy(recovery = Recovery.Failed(t), busy = null) }

    /** Stream the robot's log bundle into [out] as a zip. [timeoutS] is
     * the deadline of the export call. */
    @Throws(IOException::class)
    suspend fun exportLogs(includeVendor: Boolean, out: OutputStream, timeoutS: Long = 120): LogExportResult {
        // The deadline is in seconds, 120 by default. The lease token is attached like on motor
        // commands.
        val req = exportLogsRequest { this.includeVendor = includeVendor }
        return writeLogZip(stub.withDeadlineAfter(timeoutS, TimeUnit.SECONDS).exportLogs(req, lease()), out)
    }

    // ---- robot audio ----

    /** Switches the search light. */
    fun setSearchLight(on: Boolean) = post { scope.launch { SetSearchLightAction(this@SafetyClient, on).run() } }

    /** Arm or disarm robot talk; returns the robot's resulting status. */
    suspend fun setTalk(enabled: Boolean, volume: Float? = null): RobotOuterClass.TalkStatus =
        stub.withDeadlineAfter(callTimeoutMs, TimeUnit.MILLISECONDS).setTalk(
            setTalkRequest { this.enabled = enabled; if (volume != null) this.volume = volume }, lease()
        )

    /**
     * With no token the metadata is empty, so the call goes out without the lease header.
     */
    internal fun lease(): Metadata = Metadata().also { meta -> _state.value.token?.let { meta.put(LEASE_KEY, it) } }

    /**
     * Snapshots the enable flags before the call, shows label as busy, and launches runCommand
     * with that snapshot.
     */
    private fun command(
        label: String,
        call: suspend (RobotGrpcKt.RobotCoroutineStub) -> RobotOuterClass.SafetyStatus,
    ) = post {
        val before = _state.value.enableFlags()
        _state.update { it.copy(busy = label) }
        scope.launch { runCommand(call, label, before) }
    }

    /**
     * The label string selects the branch, so labels passed to command must match these texts
     * exactly. Any other label is treated as clearing errors.
     */
    internal fun applyResult(
        s: SafetyState,
        label: String,
        st: RobotOuterClass.SafetyStatus,
        before: List<Boolean>,
    ): SafetyState {
        var n = s.copy(status = st)
        val text = when (label) {
            "Enabling motors…" ->
                if (st.skippedFaultedAxesCount == 0) "Motors enabled"
                else "Motors enabled, faulted axes left off: " + st.skippedFaultedAxesList
            "Releasing E-STOP…" -> {
                // The E-STOP request is dropped, and the robot timestamp of the release is kept.
                n = n.copy(estop = null, releasedRobotUs = st.publishedUnixUs)
                "E-STOP released"
            }
            "Enabling axes…" ->
                if (st.skippedFaultedAxesCount == 0) "Axes enabled"
                else "Axes enabled, still faulted: " + st.skippedFaultedAxesList
            "Disabling motors…" -> "Motors disabled"
            else -> {
                // The robot's own list of disabled faulted axes is preferred. Without it, the code
                // compares enable flags before and after the call.
                val off: List<Int> =
                    if (st.disabledFaultedAxesCount > 0) st.disabledFaultedAxesList
                    else newlyDisabled(before, st.enableFlagsList)
                // Offer to re-enable the axes that clearing switched off, as a bit mask.
                n = n.copy(offerEnable = off.fold(0) { m, i -> m or (1 shl i) })
                var t = if (off.isEmpty()) "Errors cleared"
                else "Errors cleared; axes " + off.joinToString(", ") + " disabled, enable again?"
                if (st.nonclearableClearedCount > 0) {
                    t = t + " (" + st.nonclearableClearedCount + " non-clearable cleared)"
                }
                t
            }
        }
        Log.i(TAG, text + " (" + st.matchedReaders + " reader(s))")
        // Each successful result ends as a note marked true.
        return n.copy(note = Note(text, true))
    }

    fun dismissEnableOffer() = post {
        _state.update { it.copy(offerEnable = 0) }
    }

    /**
     * Drive is stopped first while the channel is still open. Then the lease task and loops are
     * cancelled, and finally the channel and thread are shut down.
     */
    override fun close() {
        motion.stopDriveNow("closed")
        control?.cancel()
        scope.cancel()
        channel.shutdownNow()
        executor.shutdown()
    }

    /**
     * Does nothing when from has no request. Otherwise keeps atNs and source, resets the
     * acknowledgement, attempts and error so engageLoop sends it again on this channel.
     */
    fun carryEstop(from: SafetyState) {
        val r = from.estop ?: return
        _state.update { it.copy(estop = r.copy(ackedNs = null, attempts = 0, error = null)) }
        engageWake.trySend(Unit)
    }

    internal val settingsOrder = Mutex()

    companion object {
        const val LEASE_HEADER = "x-allalix-lease"
        private const val TAG = "allalix.safety"
        // The ASCII marshaller sends the token as a plain text header under LEASE_HEADER.
        val LEASE_KEY: Metadata.Key<String> = Metadata.Key.of(LEASE_HEADER, Metadata.ASCII_STRING_MARSHALLER)
    }
}
