/*
 * STAND-IN robot (see StandInRobot.kt): motion state, actions, speed and teleop.
 * Its own posture machine (fsm PASSIVE, READY, STAND_UP, WALK, CROUCH, LIE_DOWN, FLYING_TROT,
 * RECOVERY), one running action at a time moved on by its own clock, where it stands (x, y,
 * heading) and its body pose, speed level and mode, obstacle avoidance and the teleop velocity.
 * It starts lying READY; E-STOP leaves it limp (PASSIVE) until Recovery. The control lease and
 * E-STOP are the Safety area's ("what Safety owns" below).
 */
package standin

import allalix.robot.v1.RobotOuterClass.*
import io.grpc.Status
import io.grpc.StatusException
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps the dog's posture state, speed settings, position and teleop velocity behind one lock, and
 * bumps a version counter on each change so that watchMotionState sends at once instead of waiting
 * out its 200 ms tick. runAction checks the lease, then under the lock calls settle, why,
 * needsConfirm and checkParams before it marks the action running and launches perform on its own
 * scope. perform works in slices of at most 100 ms, moving x, y or heading as it goes; when it
 * finishes it sets the spec's target state, and when it is cancelled it goes back to the starting
 * state unless E-STOP has made it PASSIVE, and either way it sends a final progress. teleop clamps
 * each command to limits() and applies it only in the DRIVING phase, needs a zero command after
 * any refusal, and zeroes the velocity when the stream ends. The lease and E-STOP come from
 * robot.safety; settle, called before most reads, turns an engaged E-STOP into PASSIVE and cancels
 * the running job.
 */
class Motion(private val robot: StandInRobot) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val lock = Any()
    /** Bumped on every change, so the watchers send at once. */
    private val version = MutableStateFlow(0L)

    // ---- its own state (under lock) ----
    private var fsm = "READY"
    private val kneeMode = "ALL_ELBOW"
    private var speedLevel = 50
    private var high = false
    private var avoidance = true
    private var running = Action.ACTION_UNSPECIFIED
    private var runJob: Job? = null
    private var teleops = 0
    private var vel = Vel(0f, 0f, 0f)

    /** Where the dog stands, from where it started: metres, and degrees counter-clockwise. */
    @Volatile var x = 0.0; private set
    @Volatile var y = 0.0; private set
    @Volatile var heading = 0.0; private set
    /** Body pose: height (m, below neutral), roll, pitch, yaw (degrees). */
    @Volatile var pose = listOf(0f, 0f, 0f, 0f); private set

    private data class Vel(val vx: Float, val vy: Float, val vyaw: Float) {
        val zero get() = vx == 0f && vy == 0f && vyaw == 0f
    }

    /** One action: its class, the states it runs from, where it ends, how long it takes. */
    private class Spec(
        val action: Action, val label: String, val cls: ActionClass, val from: Set<String>,
        val target: String, val stoppable: Boolean, val ms: Long, val during: String? = null,
        val confirm: Boolean = false, val description: String = "", val warning: String = "",
    )

    private val specs = listOf(
        Spec(Action.ACTION_STAND_UP, "Stand up", ActionClass.ACTION_CLASS_POSTURE, setOf("READY", "CROUCH"), "WALK", false, 1200, "STAND_UP"),
        Spec(Action.ACTION_LIE_DOWN, "Lie down", ActionClass.ACTION_CLASS_POSTURE, setOf("WALK", "CROUCH"), "READY", false, 1200, "LIE_DOWN"),
        Spec(Action.ACTION_CROUCH, "Crouch", ActionClass.ACTION_CLASS_POSTURE, setOf("WALK"), "CROUCH", false, 800),
        Spec(Action.ACTION_RECOVERY, "Recovery", ActionClass.ACTION_CLASS_POSTURE, setOf("PASSIVE", "READY"), "WALK", false, 2000, "RECOVERY", confirm = true),
        Spec(Action.ACTION_LINE_WALK, "Line walk", ActionClass.ACTION_CLASS_MOVE, setOf("WALK"), "WALK", true, 0),
        Spec(Action.ACTION_ROTATE, "Rotate", ActionClass.ACTION_CLASS_MOVE, setOf("WALK"), "WALK", true, 0),
        Spec(Action.ACTION_POSE, "Pose", ActionClass.ACTION_CLASS_MOVE, setOf("WALK"), "WALK", true, 0),
        Spec(Action.ACTION_POSE_NEUTRAL, "Neutral pose", ActionClass.ACTION_CLASS_MOVE, setOf("WALK"), "WALK", true, 0),
        Spec(Action.ACTION_WAVE, "Wave", ActionClass.ACTION_CLASS_TRICK, setOf("WALK"), "", true, 1500, description = "raises a paw and waves"),
        Spec(Action.ACTION_DANCE, "Dance", ActionClass.ACTION_CLASS_TRICK, setOf("WALK"), "", true, 3000),
        Spec(Action.ACTION_FRONT_FLIP, "Front flip", ActionClass.ACTION_CLASS_ADVANCED, setOf("WALK"), "", false, 1000,
            confirm = true, warning = "Needs 2 m of free, flat space in front. Once started it can't be stopped."),
        Spec(Action.ACTION_GAIT_WALK, "Walk", ActionClass.ACTION_CLASS_GAIT, setOf("FLYING_TROT"), "WALK", false, 500),
        Spec(Action.ACTION_GAIT_RUN, "Run", ActionClass.ACTION_CLASS_GAIT, setOf("WALK"), "FLYING_TROT", false, 500, confirm = true),
    ).associateBy { it.action }

    // ---- what Safety owns: the control lease and E-STOP ----

    /** Whether the current call carries the lease that holds control now. */
    private fun holds(): Boolean = runCatching { robot.safety.checkLease() }.isSuccess

    /** Whether anyone holds control (an action needs a holder). */
    private fun anyHolder(): Boolean = robot.safety.holder != null

    /** What keeps the legs from moving now, or null. */
    private fun legsBlocked(): TeleopPhase? = if (robot.safety.estopEngaged) TeleopPhase.TELEOP_PHASE_ESTOP else null

    /** On E-STOP whatever runs ends and the legs go limp (PASSIVE); Recovery gets the dog up again. */
    private fun settle() {
        if (legsBlocked() == null || fsm == "PASSIVE") return
        runJob?.cancel(); fsm = "PASSIVE"; vel = Vel(0f, 0f, 0f); changed()
    }

    fun stop() = scope.cancel()

    /** Its posture state now, as the dog mode endpoint reports it. */
    val fsmState: String get() = synchronized(lock) { settle(); fsm }

    // ---- RPCs ----

    suspend fun getMotionState(request: GetMotionStateRequest): MotionState = snapshot()

    /** The state at once, then on every change and at least every 200 ms. */
    fun watchMotionState(request: WatchMotionStateRequest): Flow<MotionState> = flow {
        while (true) {
            val seen = version.value
            emit(snapshot())
            withTimeoutOrNull(200) { version.first { it != seen } }
        }
    }

    suspend fun listActions(request: ListActionsRequest): ActionCatalog = synchronized(lock) {
        ActionCatalog.newBuilder().addAllActions(infos()).setFsmState(fsm).build()
    }

    fun runAction(request: RunActionRequest): Flow<ActionProgress> = flow {
        robot.safety.checkLease()
        val s = specs[request.action] ?: throw fail(Status.INVALID_ARGUMENT, "unknown action ${request.action}")
        val out = Channel<ActionProgress>(Channel.UNLIMITED)
        synchronized(lock) {
            settle()
            why(s)?.let { throw fail(Status.FAILED_PRECONDITION, it) }
            if (needsConfirm(s) && !request.confirmed) throw fail(Status.FAILED_PRECONDITION, "${s.label} needs confirming")
            val ms = checkParams(s, request)
            val from = fsm
            running = s.action
            s.during?.let { fsm = it }
            changed()
            runJob = scope.launch { perform(s, request, ms, from, out) }
        }
        for (p in out) {
            emit(p)
            if (p.isFinal) break
        }
    }

    fun teleop(requests: Flow<TeleopCommand>): Flow<TeleopAck> = flow {
        synchronized(lock) { teleops++; changed() }
        var needZero = false
        try {
            requests.collect { c ->
                val recvUs = nowUs()
                val ack = synchronized(lock) {
                    settle()
                    val asked = clamp(Vel(c.vx, c.vy, c.vyaw))
                    val phase = when {
                        !holds() -> TeleopPhase.TELEOP_PHASE_LEASE_LOST
                        legsBlocked() != null -> legsBlocked()!!
                        running != Action.ACTION_UNSPECIFIED -> TeleopPhase.TELEOP_PHASE_BUSY
                        fsm != "WALK" && fsm != "FLYING_TROT" -> TeleopPhase.TELEOP_PHASE_NOT_STANDING
                        asked.zero -> TeleopPhase.TELEOP_PHASE_IDLE
                        needZero -> TeleopPhase.TELEOP_PHASE_NEED_ZERO
                        else -> TeleopPhase.TELEOP_PHASE_DRIVING
                    }
                    // After a refusal the sticks must come back to zero before it drives again.
                    if (phase == TeleopPhase.TELEOP_PHASE_IDLE) needZero = false
                    else if (phase != TeleopPhase.TELEOP_PHASE_DRIVING) needZero = true
                    val applied = if (phase == TeleopPhase.TELEOP_PHASE_DRIVING) asked else Vel(0f, 0f, 0f)
                    if (applied != vel) {
                        vel = applied
                        changed()
                    }
                    // Each command starts the next control segment once applied.
                    val segmentUs = nowUs()
                    TeleopAck.newBuilder().setSeq(c.seq).setClientUnixUs(c.clientUnixUs).setRobotRecvUnixUs(recvUs)
                        .setVx(applied.vx).setVy(applied.vy).setVyaw(applied.vyaw).setPhase(phase)
                        .setSegmentStartedUnixUs(segmentUs).setFsmState(fsm).setMessage(phaseText(phase)).build()
                }
                emit(ack)
            }
        } finally {
            // The stream ended: the dog stands still.
            synchronized(lock) { teleops--; vel = Vel(0f, 0f, 0f); changed() }
        }
    }

    /** Ends a stoppable running action and the teleop velocity; a posture change goes on. No lease needed. */
    suspend fun stopMotion(request: StopMotionRequest): MotionState {
        val stopped = synchronized(lock) {
            vel = Vel(0f, 0f, 0f)
            changed()
            runJob?.takeIf { running != Action.ACTION_UNSPECIFIED && specs.getValue(running).stoppable }?.also { it.cancel() }
        }
        // A stopped action settles before the answer.
        stopped?.join()
        return snapshot()
    }

    suspend fun setSpeedLevel(request: SetSpeedLevelRequest): MotionState {
        needLease()
        synchronized(lock) {
            if (request.percent !in 10..100) throw fail(Status.INVALID_ARGUMENT, "speed ${request.percent} % is outside 10..100")
            if (request.percent > cap()) throw fail(Status.FAILED_PRECONDITION, "speed at most ${cap()} % in LOW mode")
            speedLevel = request.percent
            changed()
        }
        return snapshot()
    }

    suspend fun setSpeedMode(request: SetSpeedModeRequest): MotionState {
        needLease()
        synchronized(lock) {
            when (request.mode) {
                SpeedMode.SPEED_MODE_HIGH -> {
                    if (!request.confirmed) throw fail(Status.FAILED_PRECONDITION, "HIGH speed needs confirming")
                    high = true
                }
                SpeedMode.SPEED_MODE_LOW -> { high = false; speedLevel = minOf(speedLevel, cap()) }
                else -> throw fail(Status.INVALID_ARGUMENT, "no speed mode ${request.mode}")
            }
            changed()
        }
        return snapshot()
    }

    suspend fun setObstacleAvoidance(request: SetObstacleAvoidanceRequest): MotionState {
        needLease()
        synchronized(lock) {
            if (!request.enabled && !request.confirmed) throw fail(Status.FAILED_PRECONDITION, "turning obstacle avoidance off needs confirming")
            avoidance = request.enabled
            changed()
        }
        return snapshot()
    }

    // ---- its own workings ----

    private fun changed() = version.update { it + 1 }

    private fun nowUs() = robot.core.nowMs() * 1000

    private fun fail(s: Status, why: String) = StatusException(s.withDescription(why))

    private fun needLease() = robot.safety.checkLease()

    private fun cap() = if (high) 100 else 50

    /** Full-stick speeds at the current speed level (walking 1.0 m/s, running 1.5 m/s at 100 %). */
    private fun limits(): FloatArray {
        val k = speedLevel / 100f
        val vx = if (fsm == "FLYING_TROT") 1.5f else 1.0f
        return floatArrayOf(vx * k, 0.5f * k, 1.5f * k, 0.6f * k)
    }

    private fun clamp(v: Vel): Vel {
        val (mx, my, myaw, mrev) = limits().toList()
        return Vel(v.vx.coerceIn(-mrev, mx), v.vy.coerceIn(-my, my), v.vyaw.coerceIn(-myaw, myaw))
    }

    private fun needsConfirm(s: Spec) = s.confirm || (s.action == Action.ACTION_STAND_UP && fsm == "READY")

    /** Why [s] can't run now, or null. */
    private fun why(s: Spec): String? = when {
        !anyHolder() -> "take control first"
        legsBlocked() != null -> "E-STOP engaged"
        running != Action.ACTION_UNSPECIFIED -> "busy: ${specs.getValue(running).label} runs"
        fsm !in s.from -> "not possible from $fsm"
        s.action == Action.ACTION_GAIT_RUN && kneeMode != "ALL_ELBOW" -> "Run needs the all-elbow legs"
        s.cls == ActionClass.ACTION_CLASS_GAIT && !vel.zero -> "release the stick first"
        else -> null
    }

    /** Checks the parameters of [r] against the limits; the action's length in ms. */
    private fun checkParams(s: Spec, r: RunActionRequest): Long {
        fun bad(why: String): Nothing = throw fail(Status.INVALID_ARGUMENT, why)
        return when (s.action) {
            Action.ACTION_LINE_WALK -> {
                if (r.distanceM <= 0f || r.distanceM > MAX_DISTANCE_M) bad("distance ${r.distanceM} m is outside 0..$MAX_DISTANCE_M")
                if (r.direction !in 0..3) bad("no direction ${r.direction}")
                (r.distanceM / 1.0f * 1000).toLong()
            }
            Action.ACTION_ROTATE -> {
                if (r.angleDeg <= 0f || r.angleDeg > MAX_ANGLE_DEG) bad("angle ${r.angleDeg}° is outside 0..$MAX_ANGLE_DEG")
                if (r.direction !in 0..1) bad("no direction ${r.direction}")
                (r.angleDeg / 90f * 1000).toLong()
            }
            Action.ACTION_POSE, Action.ACTION_POSE_NEUTRAL -> {
                if (r.durationS <= 0f || r.durationS > 5f) bad("duration ${r.durationS} s is outside 0..5")
                if (s.action == Action.ACTION_POSE && (r.heightM !in -0.08f..0f || abs(r.rollDeg) > 17f ||
                        abs(r.pitchDeg) > 11.5f || abs(r.yawDeg) > 11.5f)) bad("pose outside the body's limits")
                (r.durationS * 1000).toLong()
            }
            else -> s.ms
        }
    }

    /** Runs [s] on its own clock; sends progress, then a final result (also when stopped). */
    private suspend fun perform(s: Spec, r: RunActionRequest, ms: Long, from: String, out: SendChannel<ActionProgress>) {
        fun progress(final: Boolean, ok: Boolean, msg: String) = out.trySend(
            ActionProgress.newBuilder().setAction(s.action).setMainMotion(s.label).setFsmState(synchronized(lock) { fsm })
                .setIsFinal(final).setSuccess(ok).setMessage(msg).build())
        progress(false, false, "${s.label} started")
        val startX = x; val startY = y; val startHeading = heading
        var done = 0L
        try {
            while (done < ms) {
                val step = minOf(100L, ms - done)
                delay(step)
                done += step
                move(s, r, done.toDouble() / ms, startX, startY, startHeading)
            }
            synchronized(lock) {
                if (s.target.isNotEmpty()) fsm = s.target
                if (s.action == Action.ACTION_POSE) pose = listOf(r.heightM, r.rollDeg, r.pitchDeg, r.yawDeg)
                if (s.action == Action.ACTION_POSE_NEUTRAL) pose = listOf(0f, 0f, 0f, 0f)
                running = Action.ACTION_UNSPECIFIED
                changed()
            }
            progress(true, true, result(s, r))
        } catch (e: CancellationException) {
            synchronized(lock) {
                if (fsm != "PASSIVE") fsm = from
                running = Action.ACTION_UNSPECIFIED
                changed()
            }
            progress(true, false, "${s.label} stopped")
            throw e
        }
    }

    /** Moves the dog along a line walk or rotation, [part] of the way. */
    private fun move(s: Spec, r: RunActionRequest, part: Double, x0: Double, y0: Double, h0: Double) {
        when (s.action) {
            Action.ACTION_LINE_WALK -> {
                val side = when (r.direction) { 1 -> 180.0; 2 -> 90.0; 3 -> -90.0; else -> 0.0 }
                val a = Math.toRadians(h0 + side)
                x = x0 + cos(a) * r.distanceM * part
                y = y0 + sin(a) * r.distanceM * part
            }
            Action.ACTION_ROTATE -> heading = h0 + (if (r.direction == 1) -1 else 1) * r.angleDeg * part
            else -> {}
        }
    }

    private fun result(s: Spec, r: RunActionRequest): String = when (s.action) {
        Action.ACTION_LINE_WALK -> "walked %.2f m %s".format(r.distanceM, listOf("forward", "back", "left", "right")[r.direction])
        Action.ACTION_ROTATE -> "turned %.0f° %s".format(r.angleDeg, if (r.direction == 1) "right" else "left")
        Action.ACTION_POSE -> "pose height %.2f m roll %.1f° pitch %.1f° yaw %.1f° in %.1f s"
            .format(r.heightM, r.rollDeg, r.pitchDeg, r.yawDeg, r.durationS)
        Action.ACTION_POSE_NEUTRAL -> "neutral pose in %.1f s".format(r.durationS)
        else -> "${s.label} done"
    }

    private fun phaseText(p: TeleopPhase) = when (p) {
        TeleopPhase.TELEOP_PHASE_LEASE_LOST -> "no control"
        TeleopPhase.TELEOP_PHASE_BUSY -> "${specs[running]?.label ?: "an action"} runs"
        TeleopPhase.TELEOP_PHASE_NOT_STANDING -> "not standing ($fsm)"
        TeleopPhase.TELEOP_PHASE_NEED_ZERO -> "release the sticks"
        else -> ""
    }

    private fun infos(): List<ActionInfo> = specs.values.map { s ->
        val why = why(s)
        ActionInfo.newBuilder().setAction(s.action).setLabel(s.label).setClass_(s.cls).setAllowedNow(why == null)
            .setBlock(if (!anyHolder()) ActionBlock.ACTION_BLOCK_NO_LEASE else ActionBlock.ACTION_BLOCK_UNSPECIFIED)
            .setReason(why.orEmpty()).setNeedsConfirm(needsConfirm(s)).setStoppable(s.stoppable)
            .setTargetState(s.target).setDescription(s.description).setWarning(s.warning).build()
    }

    private fun snapshot(): MotionState = synchronized(lock) {
        settle()
        val l = limits()
        val infos = infos()
        MotionState.newBuilder()
            .setFsmState(fsm).setSpeedRatio(100).setSpeedLevel(speedLevel).setBusy(running != Action.ACTION_UNSPECIFIED)
            .setRunningAction(running).setTeleopActive(teleops > 0 && !vel.zero)
            .setMotionAvailable(legsBlocked() == null).setUnavailableReason(if (legsBlocked() == null) "" else "E-STOP engaged")
            .setStateUnixUs(nowUs()).addAllActions(infos)
            .setMaxVx(l[0]).setMaxVy(l[1]).setMaxVyaw(l[2]).setMaxReverseVx(l[3])
            .setKneeMode(kneeMode).setMaxDistanceM(MAX_DISTANCE_M).setMaxAngleDeg(MAX_ANGLE_DEG)
            .setObstacleAvoidance(avoidance).setObstacleAvoidanceKnown(true)
            .setSpeedMode(if (high) SpeedMode.SPEED_MODE_HIGH else SpeedMode.SPEED_MODE_LOW)
            .setMaxSpeedRatio(cap()).setMainSpeedRatio(100)
            .setMainSpeedMode(if (high) SpeedMode.SPEED_MODE_HIGH else SpeedMode.SPEED_MODE_LOW)
            .addAllAllowedActions(infos.filter { it.allowedNow }.map { it.action })
            .build()
    }

    companion object {
        const val MAX_DISTANCE_M = 2f
        const val MAX_ANGLE_DEG = 180f
    }
}
