package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.EstopEcho
import allalix.robot.v1.RobotOuterClass.MotorStateUpdate
import allalix.robot.v1.RobotOuterClass.SafetyStatus

/**
 * Safety console state. Every view check ([estopView], [warnings], ...) takes
 * an injected `nowNs` for its freshness decisions.
 */
data class SafetyState(
    val estop: EstopReq? = null,
    val status: SafetyStatus? = null,
    val motors: MotorStateUpdate? = null,
    val motorsAtNs: Long = 0,
    /** Last motor-state watch error. */
    val watchError: String? = null,
    val lease: Lease = Lease.None,
    /** Internal: the current session's lease token. */
    internal val token: String? = null,
    val busy: String? = null,
    val note: Note? = null,
    /**
     * Robot clock (unix µs) of the last observed release. Motor frames stamped
     * at or before it don't count as engaged in [estopView].
     */
    val releasedRobotUs: Long = 0,
    /** Pending enable offer. */
    val offerEnable: Int = 0,
    /** Last clear-interlock preview read (not a committed clear). */
    val clearPreview: Result<SafetyStatus>? = null,
    val motion: MotionView = MotionView(),
    val recovery: Recovery? = null,
) {
    /** Last motor-state snapshot, gated by freshness (null past the window). */
    fun motorsFresh(nowNs: Long = System.nanoTime()): MotorStateUpdate? =
        motors?.takeIf { nowNs - motorsAtNs < STALE_AFTER_NS }

    /**
     * Local enable bits: a status published after the last motor frame wins,
     * otherwise the motor frame's per-motor flags, otherwise the status.
     */
    internal fun enableFlags(): List<Boolean> {
        val m = motors
        val s = status
        // Strict less-than: when the motor frame and the status carry the same robot timestamp,
        // the motor frame's per-motor flags win.
        return if (m != null && s != null && m.unixUs < s.publishedUnixUs) {
            s.enableFlagsList
        } else if (m != null) {
            m.motorsList.map { it.enableFlag }
        } else if (s != null) {
            s.enableFlagsList
        } else {
            emptyList()
        }
    }

    /** True once THIS session holds a lease. */
    val holdsControl: Boolean get() = lease is Lease.Held

    /**
     * E-stop state as the screen shows it: a local request first, otherwise a
     * fresh motor frame newer than [releasedRobotUs] that reports engaged.
     */
    fun estopView(nowNs: Long = System.nanoTime()): EstopView {
        val req = estop
        // A local request always overrides motor frames, so an unacked request shows as
        // Unconfirmed even if the robot already reports engaged.
        if (req != null) return if (req.ackedNs == null) {
            EstopView.Unconfirmed(req.atNs, req.error)
        } else {
            EstopView.Engaged(req.atNs)
        }
        // Stale or absent motor state reads as Off, never as engaged.
        val m = motorsFresh(nowNs) ?: return EstopView.Off
        // Strict greater-than: a frame stamped exactly at the release instant counts as released.
        // Either the robotd flag or the host echo alone is enough to show engaged.
        return if (
            m.unixUs > releasedRobotUs &&
            (m.estopEngaged || m.estopEcho == EstopEcho.ESTOP_ECHO_ENGAGED)
        ) EstopView.EngagedOnRobot else EstopView.Off
    }

    /** Inline not-confirmed note for a requested e-stop, or null. */
    fun estopNotConfirmed(): String? {
        val req = estop
        if (req == null) return null
        if (req.ackedNs == null) {
            return "E-STOP NOT CONFIRMED · ${req.error ?: "sending…"}"
        }
        val s = status
        // A status whose publishedUnixUs is 0 never triggers the zero-readers note.
        return if (s != null && s.publishedUnixUs != 0L && s.matchedReaders == 0) {
            "E-STOP NOT CONFIRMED · host isn't listening (0 readers)"
        } else null
    }

    /**
     * The daemon's own e-stop alarm, fresh motor state first, then status;
     * null when blank.
     */
    fun estopAlarm(nowNs: Long = System.nanoTime()): String? =
        (motorsFresh(nowNs)?.estopAlarm ?: status?.estopAlarm)?.trim()?.takeIf { it.isNotEmpty() }

    /** Non-blocking advisories shown on the card. */
    fun warnings(nowNs: Long = System.nanoTime()): List<String> = buildList {
        val s = status
        if (s != null && s.publishedUnixUs != 0L && s.matchedReaders == 0) {
            add("sent, but host isn't listening (0 readers)")
        }
        val m = motorsFresh(nowNs)
        if (m != null) {
            if (m.estopMismatch) add(
                "e-stop mismatch: robotd ${if (m.estopEngaged) "engaged" else "released"}" +
                    ", host echo ${echoLabel(m.estopEcho)}",
            )
            if (m.stateAgeMs > HOST_STATE_MAX_AGE_MS) {
                add("host state ${m.stateAgeMs} ms old: enable/clear refused")
            }
        }
        // An acked e-stop the host still doesn't echo after STALE_AFTER_NS.
        val acked = estop?.ackedNs
        // Uses the fresh snapshot only, so stale motor state never raises this warning. Both sides
        // are nanoTime values.
        if (acked != null && m != null &&
            nowNs - acked > STALE_AFTER_NS && m.estopEcho != EstopEcho.ESTOP_ECHO_ENGAGED
        ) {
            add("host doesn't echo the e-stop (${echoLabel(m.estopEcho)})")
        }
        // With a watch error, the "no motor state" line is left out because the error itself is
        // listed below.
        if (motors == null && watchError == null) {
            add("no motor state yet")
        } else if (motors != null && nowNs - motorsAtNs >= STALE_AFTER_NS) {
            add("motor state stale (${"%.0f".format((nowNs - motorsAtNs) / 1e9)} s)")
        }
        watchError?.let { add("motor state: $it") }
    }

    companion object {
        /** Motor state older than this counts as stale. */
        const val STALE_AFTER_NS = 1_000_000_000L
        /** Host state older than this (ms) gets enable/clear refused. */
        const val HOST_STATE_MAX_AGE_MS = 500
    }
}
