package com.miralia.allalix.safety

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import allalix.robot.v1.RobotOuterClass

/** FSM states that count as lying down. */
val LYING_DOWN = setOf("PASSIVE", "READY")

/** Human word for an estop echo. */
fun echoLabel(e: RobotOuterClass.EstopEcho): String = when (e) {
    RobotOuterClass.EstopEcho.ESTOP_ECHO_ENGAGED -> "engaged"
    RobotOuterClass.EstopEcho.ESTOP_ECHO_RELEASED -> "released"
    else -> "unknown"
}

/** Indices of motors that were enabled before and are disabled after. */
fun newlyDisabled(before: List<Boolean>, after: List<Boolean>): List<Int> =
    before.zip(after).withIndex()
        .filter { (_, p) -> p.first && !p.second }
        .map { it.index }

/** Axis indices set in a 32-bit axis mask ("0, 2, 5"). */
fun axesList(mask: Int): String =
    (0 until 32).filter { ((1 shl it) and mask) != 0 }.joinToString(", ")

/** Indices of every non-virtual motor reporting a fault (error code, error
 *  mode, or offline). */
fun faultedAxes(m: RobotOuterClass.MotorStateUpdate): List<Int> =
    m.motorsList
        .filter { !it.isVirtual && (it.errorCode != 0 ||
            it.mode == RobotOuterClass.MotorMode.MOTOR_MODE_ERROR ||
            it.mode == RobotOuterClass.MotorMode.MOTOR_MODE_OFFLINE) }
        .map { it.index }

/** Why a motor can't be disabled right now, or null when it can: only
 *  while the robot is lying down. */
fun SafetyState.disableBlocker(): String? {
    // A missing motion state and an empty FSM name both count as unknown posture, so disabling
    // stays blocked.
    val fsm = motion.state?.fsmState.orEmpty()
    return when {
        fsm.isEmpty() -> "Posture unknown: lie the dog down first (or use E-STOP)"
        fsm !in LYING_DOWN -> "Lie the dog down first (or use E-STOP)"
        else -> null
    }
}

/** The search light state, when the motors report one and it is available. */
fun SafetyState?.searchLight(): RobotOuterClass.SearchLightState? =
    this?.motors
        ?.takeIf { it.hasSearchLight() }
        ?.searchLight
        ?.takeIf { it.available }

/** Human error line for an RPC status code and its message.
 *  FAILED_PRECONDITION relays the daemon's own reason. */
fun explain(code: Status.Code, msg: String?): String {
    val m = msg.orEmpty()
    // Added only when there is a message; for example, "busy" gives "No control: take control
    // first: busy".
    val detail = if (m.isNotEmpty()) ": $m" else ""
    // The first matching branch wins. A blank or whitespace-only FAILED_PRECONDITION reason falls
    // back to "Refused by the robot".
    return when {
        code == Status.Code.PERMISSION_DENIED -> "No control: take control first$detail"
        // Relay the daemon's reason, capitalized.
        code == Status.Code.FAILED_PRECONDITION ->
            m.trim().replaceFirstChar { it.uppercase() }.ifEmpty { "Refused by the robot" }
        // This must stay ahead of the general UNAVAILABLE branch, which would report it as "Robot
        // safety unavailable".
        code == Status.Code.UNAVAILABLE && m.contains("--safety") -> "Robot safety is off (robotd --safety)"
        code == Status.Code.UNAVAILABLE -> when {
            m.lowercase().contains("connect") -> "Robot not reachable"
            // An UNAVAILABLE status with no message is also treated as not reachable.
            m.lowercase().contains("transport") || m.isEmpty() -> "Robot not reachable"
            else -> "Robot safety unavailable$detail"
        }
        code == Status.Code.DEADLINE_EXCEEDED -> "No answer from robot"
        code == Status.Code.UNIMPLEMENTED -> "Robot software has no safety API"
        else -> "${code}$detail"
    }
}

/** Explain an RPC failure; gRPC status errors go through their status code,
 *  anything else shows its message or class name. */
fun explain(e: Throwable): String = when (e) {
    is StatusException -> explain(e.status.code, e.status.description ?: e.cause?.message)
    is StatusRuntimeException -> explain(e.status.code, e.status.description ?: e.cause?.message)
    else -> e.message ?: e.javaClass.simpleName
}

/** The prompt before Clear: which axes get disabled (the first four with
 *  their error code and alarm, when faulted), and which non-clearable
 *  faults get cleared too. */
fun clearConfirmText(p: RobotOuterClass.SafetyStatus,
                     m: RobotOuterClass.MotorStateUpdate?): String {
    val lines = mutableListOf<String>()
    if (p.disabledFaultedAxesList.isEmpty()) {
        lines += "No axis gets disabled."
    } else {
        lines += "Clearing disables, until you enable again:"
        for (i in p.disabledFaultedAxesList.take(4)) {
            // Looks the motor up by its axis index i. With no update, no motor with that index, or
            // error code 0, the line is just "axis i".
            val ms = m?.motorsList?.firstOrNull { it.index == i }?.takeIf { it.errorCode != 0 }
            // The code is padded to four hex digits, so 26 becomes "0x001a".
            lines += if (ms == null) "axis $i"
            else "axis $i " + "0x%04x".format(ms.errorCode) + " ${ms.alarm}"
        }
        if (p.disabledFaultedAxesCount > 4)
            // For example, faulted axes 1, 2, 3, 5, 7 and 9 list the first four above, then "and
            // axes 7, 9".
            lines += "and axes " + p.disabledFaultedAxesList.drop(4).joinToString(", ")
    }
    if (p.nonclearableClearedCount > 0)
        lines += "Non-clearable, cleared too: " + p.nonclearableClearedList.joinToString("; ")
    lines += "Robot should be lying down. Clear?"
    // Each entry gets its own line, and the question is always last.
    return lines.joinToString("\n")
}
