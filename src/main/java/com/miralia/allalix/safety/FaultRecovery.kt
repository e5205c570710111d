package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

const val RECOVERY_FAILED =
    "Didn't recover: power-cycle the dog."

/** Time budget for a recovery attempt. */
const val RECOVERY_TIMEOUT_MS = 20_000L

/** The one-glance summary, or null when everything is OK. Counts the faulted
 * drives: virtual axes and open `enable_flag` wires are not counted. */
fun faultBanner(s: SafetyState, nowNs: Long = System.nanoTime()): FaultBanner? {
    // Stale motor data yields an empty list, so only a down main controller can then raise the
    // banner.
    val motors = s.motorsFresh(nowNs)?.motorsList.orEmpty()
        .filter { !it.isVirtual }
        .filter{ it.errorCode != 0
                || it.mode == RobotOuterClass.MotorMode.MOTOR_MODE_ERROR }
    val motion = s.motion.state
    val fsm = motion?.fsmState.orEmpty()
    // The reason match ignores case, so any reason text containing "main" counts.
    val mainDown = fsm == "COMM_FAILED"
            || (motion?.let { !it.motionAvailable
                && it.unavailableReason.contains("main", true) } ?: false)
    if (motors.isEmpty() && !mainDown) return null

    val title = if (motors.isEmpty()) {
        "Main controller not reachable" +
            (if (fsm == "COMM_FAILED") " (COMM_FAILED)" else "")
    } else {
        // The largest group of equal code and trimmed alarm names the title; on a tie the first in
        // motor order wins, as the sort is stable.
        val byCode = motors.groupBy { it.errorCode to it.alarm.trim() }
            .entries.sortedByDescending { it.value.size }
        val (code, alarm) = byCode.first().key
        val n = byCode.first().value.size
        val where = if (n == 1) "axis ${byCode.first().value.first().index}" else "$n axes"
        // Example: codes 0x12, 0x12, 0x7 with no alarm text give "Drives in fault: 2 axes 0x0012
        // in error + 1 other".
        val what = (if (code != 0) " 0x%04x".format(code) else "") +
            (if (alarm.isNotEmpty()) " $alarm" else " in error")
        "Drives in fault: $where$what" +
            (if (motors.size - n > 0) " + ${motors.size - n} other" else "") +
            (if (mainDown) " · main down" else "")
    }

    val laying = fsm in LYING_DOWN
    val hint = when {
        laying -> "The dog lies down: clear and enable now"
        !mainDown && fsm.isNotEmpty() -> "Lay the dog down first (now $fsm), then clear"
        else -> "Make sure the dog lies on the ground, then clear"
    }
    return FaultBanner(title = title, hint = hint, axes = motors.size, mainDown = mainDown)
}

/** Confirm text: the standard clear warning with its last line replaced
 * by the lying-down note. */
fun recoveryConfirmText(p: RobotOuterClass.SafetyStatus, s: SafetyState): String {
    val base = clearConfirmText(p, s.motors).lines().dropLast(1)
    return (base + "The dog must be lying down. The motors switch back on.")
        .joinToString("\n")
}

/** Recovered: no error, all drivable axes enabled AND the dog lies down.
 * Without fresh motor data nothing is recovered; without motion data the
 * motors alone count. */
fun recovered(s: SafetyState, nowNs: Long = System.nanoTime()): Boolean {
    val m = s.motorsFresh(nowNs) ?: return false
    if (m.motorsList.any { !it.isVirtual
            && (it.errorCode != 0 || it.mode == RobotOuterClass.MotorMode.MOTOR_MODE_ERROR) }
    ) return false
    // All drivable axes must be enabled.
    if (m.motorsList.any { !it.isVirtual && !it.enableFlag }
    ) return false
    val motion = s.motion.state ?: return true
    // An empty state with motion unavailable means no motion telemetry, so the motors alone
    // decide.
    if (!motion.motionAvailable && motion.fsmState.isEmpty()) return true   // no motion telemetry
    return motion.fsmState in LYING_DOWN
}
