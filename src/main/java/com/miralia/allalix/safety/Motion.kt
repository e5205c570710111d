package com.miralia.allalix.safety

import android.util.Log
import io.grpc.Status
import io.grpc.StatusException
import java.util.concurrent.CancellationException
import allalix.robot.v1.RobotOuterClass.Action
import allalix.robot.v1.RobotOuterClass.MotionState
import allalix.robot.v1.RobotOuterClass.RunActionRequest
import allalix.robot.v1.RobotOuterClass.SpeedMode
import allalix.robot.v1.teleopCommand
import allalix.robot.v1.watchMotionStateRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Robot motion: mirrors the motion state, streams stick driving and runs
 * discrete actions and settings. UI entry points run through [SafetyClient.post].
 */
class Motion(internal val c: SafetyClient) {

    val sticks = Sticks()

    /** Stick scaling for the drive stream; null falls back to the current motion state */
    @Volatile var scale: StickScale? = null

    /** Why the drive was asked to stop; null while driving */
    @Volatile private var stopReason: String? = null

    /** nanoTime until which streamed commands are forced to zero */
    @Volatile private var zeroUntilNs = 0L

    /** Command rate of the drive stream, clamped to 10..50 Hz when streaming */
    @Volatile var rateHz: Int = 50

    private var action: Job? = null // running action job
    private var drive: Job? = null // running drive job

    /**
     * StateFlow.update may run the transform again under contention, so t must not have side
     * effects.
     */
    internal fun update(t: (MotionView) -> MotionView) =
        c._state.update { it.copy(motion = t(it.motion)) }

    internal fun note(text: String, ok: Boolean) =
        update { it.copy(note = Note(text, ok)) }

    /** Shows [text] as a non-success note */
    fun hint(text: String) = note(text, false)

    /**
     * Mirrors the robot motion state; reconnects with a growing backoff
     * whenever the stream ends or fails.
     */
    internal suspend fun watchLoop() {
        val delayMs = Ref.LongRef()
        while (true) {
            if (delayMs.element > 0) delay(delayMs.element)
            // Backoff sequence: no wait before the first try, then 250, 500, 1000 and 2000 ms,
            // capped at 2000. Each received state resets it to 0, so a stream that delivered
            // anything reconnects at once, and the next failure starts again at 250.
            delayMs.element = (delayMs.element * 2).coerceIn(250L, 2000L)
            try {
                c.stub.watchMotionState(watchMotionStateRequest {}).collect(WatchLoopCollector(delayMs, this))
                update { it.copy(watchError = "stream ended") }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope ends the loop instead of reconnecting.
                throw e
            } catch (e: Exception) {
                update { it.copy(watchError = explain(e)) }
            }
        }
    }

    /** Take control and start streaming the current stick position at [rateHz] */
    fun startDrive() = c.post {
        if (drive?.isActive == true) return@post // already driving
        val lease = c.state.value.lease
        (lease as? Lease.Other)?.let { other ->
            update { it.copy(drive = DriveView(
                message = "held by ${other.holder}: take over on the safety screen")) }
            return@post
        }
        // Ask for control unless already held or requested; the drive loop waits for Held.
        if (lease !is Lease.Held && lease !is Lease.Requesting) {
            c.acquire(false)
        }
        sticks.reset()
        // Must be cleared before launching, or a stale reason would end the new drive's wait loop
        // and command flow at once.
        stopReason = null
        update { it.copy(drive = DriveView(active = true)) }
        drive = c.scope.launch { DriveLoopAction(this@Motion).run() }
    }

    /** Stop streaming; the drive job reports the end reason */
    fun stopDrive(reason: String) = c.post { stopDriveNow(reason) }

    /** Stop streaming without posting; the command flow still sends its final zero frame */
    internal fun stopDriveNow(reason: String) {
        // Without a running drive, no reason is stored, so a later drive cannot pick up a stale
        // one.
        if (drive?.isActive != true) return // not driving: keeps a stale reason out
        sticks.reset()
        // A set stopReason ends the commands loop after its current delay. The flow then sends its
        // zero frame and completes, and driveLoop reports this reason.
        stopReason = reason
        Log.i(TAG, "drive off: $reason")
    }

    /**
     * Drive job: waits up to [LEASE_WAIT_MS] for control, then streams
     * teleop commands until stopped, the lease is lost or the stream fails.
     */
    internal suspend fun driveLoop() {
        val deadline = System.nanoTime() + LEASE_WAIT_MS * 1_000_000
        while (c.state.value.lease !is Lease.Held) {
            val lease = c.state.value.lease
            // Keep waiting only while nobody asked to stop, no other holder or failure is
            // reported, and the 3 s deadline (3e9 ns) has not passed.
            val waiting = stopReason == null && lease !is Lease.Other && lease !is Lease.Failed && lease !is Lease.Lost && System.nanoTime() <= deadline
            if (!waiting) {
                val r = stopReason ?: when (lease) {
                    is Lease.Other -> "held by ${lease.holder}: take over on the safety screen"
                    is Lease.Failed -> lease.msg
                    is Lease.Lost -> "control lost: ${lease.reason}"
                    else -> "no control"
                }
                update { it.copy(drive = DriveView(message = r)) }
                return
            }
            delay(20)
        }
        var endReason = ""
        try {
            // DriveLoop turns each ack into the drive view and ends the stream on LEASE_LOST.
            c.stub.teleop(commands(), c.lease()).collect(DriveLoop(Ref.ObjectRef(), Ref.ObjectRef(), this))
            endReason = stopReason ?: "robot ended the stream"
        } catch (l: LeaseLost) {
            // An empty message gives just "control lost".
            endReason = "control lost" + l.message?.takeIf { it.isNotEmpty() }?.let { ": $it" }.orEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            endReason = stopReason ?: "connection lost (${explain(e)})"
        }
        // Cleared so the next drive does not resume the last stick position.
        sticks.reset()
        update { it.copy(drive = it.drive.copy(
            active = false, vx = 0f, vy = 0f, vyaw = 0f, ended = endReason)) }
        Log.i(TAG, "drive ended: $endReason")
    }

    /** Thrown to end the drive stream when control is lost */
    internal class LeaseLost(msg: String) : RuntimeException(msg) {
        /**
         * Skips stack capture, since the throw only ends the collect.
         */
        override fun fillInStackTrace(): Throwable = this // control-flow throw: no stack trace needed
    }

    /**
     * Teleop command stream: an initial frame without velocities, then sampled
     * sticks at the clamped rate until [stopReason] is set, then a final zero frame.
     */
    private fun commands() = flow {
        var seq = 0L
        fun cmd(v: Triple<Float, Float, Float>?) = teleopCommand {
            // seq starts at 1 and grows by one per frame within one stream.
            seq += 1
            this.seq = seq
            clientUnixUs = nowUs()
            if (v != null) {
                vx = v.first
                vy = v.second
                vyaw = v.third
            }
        }
        // Read once per stream, so later rateHz changes apply only on the next drive. For example,
        // 50 Hz gives 20 ms, 10 Hz gives 100 ms, and 30 Hz gives 33 ms through integer division.
        val periodMs = 1000L / rateHz.coerceIn(10, 50)
        // The first frame carries no velocities; the sampled sticks start one period later.
        emit(cmd(null))
        delay(periodMs)
        // zeroUntilNs wins over the live stick vector
        while (stopReason == null) {
            // zeroUntilNs applies even while sticks are deflected.
            val v = if (System.nanoTime() < zeroUntilNs) {
                Triple(0f, 0f, 0f)
            } else {
                // A null scale falls back to the scale derived from the latest motion state.
                sticks.command(scale ?: StickScale.of(c.state.value.motion.state))
            }
            emit(cmd(v))
            delay(periodMs)
        }
        emit(cmd(null)) // zero frame
    }

    /** Runs a discrete action (stand up, lie down, wave, dance, …) */
    fun runAction(a: Action, confirmed: Boolean) = run(Move.Plain(a, confirmed))

    /**
     * Two-phase action: runs [via], waits up to [timeoutMs] for the dog to
     * report WALK, idle, with [a] allowed, then runs [a] (runViaWalk).
     */
    fun runVia(via: Action, a: Action, confirmed: Boolean, timeoutMs: Long = 8_000L) {
        runAction(via, false)
        c.scope.launch { runViaWalk(this@Motion, timeoutMs, a, confirmed) }
    }

    /**
     * Switches to the walking gait, taking control if needed; a running drive
     * streams zero for [WALK_ZERO_MS] meanwhile.
     */
    fun backToWalk() = c.post {
        val a = Action.ACTION_GAIT_WALK
        // a walk request is still pending: ignore the repeat
        c.state.value.motion.action?.let { e ->
            if (e.action == a && !e.final && System.nanoTime() - e.startedNs < 2_000_000_000L) return@post
        }
        val lease = c.state.value.lease
        if (lease !is Lease.Held && lease !is Lease.Requesting) c.acquire(false)
        // Forces streamed commands to zero for 1.5 s (1.5e9 ns) so stick input does not fight the
        // gait change.
        if (drive?.isActive == true) zeroUntilNs = System.nanoTime() + WALK_ZERO_MS * 1_000_000
        action?.cancel()
        update { it.copy(action = ActionView(action = a)) }
        // BackToWalk.kt: sent once the lease is held.
        action = c.scope.launch { backToWalk(a) }
    }

    /** Runs the action request and mirrors its progress into the action view */
    internal suspend fun stream(a: Action, req: RunActionRequest) {
        c.stub.runAction(req, c.lease()).collect { p ->
            update {
                val v = it.action
                // Keeps the start time already in the view; a new time is taken only when no view
                // exists.
                it.copy(action = ActionView(a, p.fsmState, p.isFinal, p.success, p.message,
                    v?.startedNs ?: System.nanoTime()))
            }
        }
        val v = c.state.value.motion.action
        if (v != null && v.final) {
            note(if (v.success) "${label(a)} done (${v.fsm})" else "${label(a)}: ${v.message}", v.success)
        } else {
            // The stream ended without a final update. The view is marked final so the repeat
            // guard in backToWalk sees an end.
            update { it.copy(action = v?.copy(final = true)) }
        }
    }

    /** Runs [m] if the motion state allows it, replacing any running action */
    fun run(m: Move) = c.post {
        val a = m.action
        // Refused moves send nothing, and the running action keeps going.
        if (!c.state.value.motion.allowed(a)) {
            note("${label(a)}: ${c.state.value.motion.whyNot(a) ?: "not possible now"}", false)
            return@post
        }
        // Cancels the previous action's stream so only one mirrors into the action view.
        action?.cancel() // one action at a time
        update { it.copy(action = ActionView(action = a)) }
        // RunAndReport.kt sends m.request(): the move's parameters with its confirmed flag.
        action = c.scope.launch { runAndReport(this@Motion, a, m) }
    }

    /** Stops the robot's motion */
    fun stopMotion() = c.post {
        // Launched so post returns without waiting for the RPC; only StatusException is turned
        // into a note.
        c.scope.launch { StopMotionAction(this@Motion).run() }
    }

    /**
     * Changes the speed by [delta] in steps of ten, up to the current maximum;
     * raising it at a maximum below 100 is refused with a note.
     */
    fun changeSpeed(delta: Int) = c.post {
        val s = c.state.value.motion.state ?: return@post
        val cur = speedLevel(s)
        val cap = maxSpeedRatio(s)
        // For example, with cap 50 and speed 50, +10 is refused with a note; lowering the speed is
        // still allowed.
        if (delta > 0 && cur >= cap && cap < 100) {
            note("Speed at most $cap % in LOW mode: switch to HIGH first", false)
            return@post
        }
        // Rounds down to a multiple of ten, then clamps to 10..cap. For example, cur 35 with +10
        // gives 40, and cur 35 with -10 gives 20. cap is at least 10 (maxSpeedRatio), so coerceIn
        // cannot see an empty range.
        val next = ((cur + delta) / 10 * 10).coerceIn(10, cap)
        // Unchanged level after rounding and clamping: no request is sent.
        if (next == cur) return@post
        c.scope.launch { changeSpeedTo(next) }
    }

    /** Sets the robot's speed mode */
    fun setSpeedMode(mode: SpeedMode, confirmed: Boolean) = c.post {
        c.scope.launch { SetSpeedModeAction(this@Motion, mode, confirmed).run() }
    }

    /** Turns obstacle avoidance on or off */
    fun setObstacleAvoidance(enabled: Boolean, confirmed: Boolean) = c.post {
        c.scope.launch { obstacleAvoidanceStep(this@Motion, enabled, confirmed) }
    }

    /** Like [explain], but says so when the robot lacks the command */
    internal fun explainNew(e: StatusException, what: String): String =
        if (e.status.code == Status.Code.UNIMPLEMENTED) "This robot software has no $what yet"
        else explain(e)

    companion object {
        private const val TAG = "allalix.motion"

        /** How long the drive waits for control */
        const val LEASE_WAIT_MS = 3_000L

        /** How long a running drive streams zero after switching back to walk */
        const val WALK_ZERO_MS = 1_500L

        /** speed_level when present, else speed_ratio */
        fun speedLevel(s: MotionState): Int = if (s.speedLevel > 0) s.speedLevel else s.speedRatio

        /** Short warning when the applied speed ratio differs from the shown speed, or null */
        fun ratioWarning(s: MotionState): String? = if (s.speedLevel > 0) {
            // With speed_level set, a speed_ratio in 1..99 means the robot moves slower than the
            // level shown.
            if (s.speedRatio in 1..99) "main ratio ${s.speedRatio} %: slower than shown" else null
        } else {
            if (s.mainSpeedRatio > 0 && s.mainSpeedRatio != s.speedRatio)
                "main applies ${s.mainSpeedRatio} %" else null
        }

        /** Speed ceiling from the state; 100 when missing or outside 10..100 */
        fun maxSpeedRatio(s: MotionState?): Int =
            s?.maxSpeedRatio?.takeIf { it in 10..100 } ?: 100

        /** Whether the state reports a speed mode */
        fun hasSpeedMode(s: MotionState?): Boolean =
            s != null && s.speedMode != SpeedMode.SPEED_MODE_UNSPECIFIED

        // Wall-clock time at millisecond resolution expressed in µs, matching the echoed
        // clientUnixUs.
        fun nowUs(): Long = System.currentTimeMillis() * 1000

        /** Display name of an action; unlisted ones are derived from the enum name */
        fun label(a: Action): String = when (a) {
            Action.ACTION_STAND_UP -> "Stand up"
            Action.ACTION_LIE_DOWN -> "Lie down"
            Action.ACTION_CROUCH -> "Crouch"
            Action.ACTION_BALANCE_STAND -> "Balance stand"
            Action.ACTION_RECOVERY -> "Recovery"
            Action.ACTION_LINE_WALK -> "Line walk"
            Action.ACTION_ROTATE -> "Rotate"
            Action.ACTION_POSE -> "Pose"
            Action.ACTION_POSE_NEUTRAL -> "Neutral pose"
            Action.ACTION_WAVE -> "Wave"
            Action.ACTION_CHOREO -> "Bow"
            Action.ACTION_DANCE -> "Dance"
            Action.ACTION_JUMP -> "Jump"
            Action.ACTION_FRONT_FLIP -> "Front flip"
            else -> a.name.removePrefix("ACTION_").lowercase()
                .replace('_', ' ').replaceFirstChar { it.uppercase() }
        }
    }
}
