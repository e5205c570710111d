/*
 * Holds shared teleop helpers: a set of actions that change the robot's posture, a short status
 * label for each teleop phase, and stick-axis shaping that applies a deadzone and then rescales.
 */
@file:JvmName("MotionKt")

package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass
import kotlin.math.abs
import kotlin.math.sign

internal val POSTURE_CHANGES: Set<RobotOuterClass.Action> =
    setOf(
        RobotOuterClass.Action.ACTION_STAND_UP,
        RobotOuterClass.Action.ACTION_CROUCH,
        RobotOuterClass.Action.ACTION_LIE_DOWN,
        RobotOuterClass.Action.ACTION_RECOVERY,
    )

/** Readable teleop-phase label. */
internal fun phaseLabel(p: RobotOuterClass.TeleopPhase): String =
    when (p) {
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_IDLE -> "ready (stick released)"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_DRIVING -> "DRIVING"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_DEADMAN -> "deadman: stopped"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_ESTOP -> "E-STOP engaged"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_NEED_ZERO -> "release the sticks"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_NOT_ENABLED -> "motors not enabled"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_NOT_STANDING -> "not standing: stand up first"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_LEASE_LOST -> "control lost"
        RobotOuterClass.TeleopPhase.TELEOP_PHASE_BUSY -> "action running"
        else -> "connecting\u2026"
    }

/** Per-axis deadzone + linear rescale so edges still reach +/-1. */
internal fun shapeAxis(x: Float, deadzone: Float = 0.10f): Float {
    // A NaN reading returns 0, so it produces no motion.
    if (x.isNaN()) return 0f
    // The magnitude is clamped to 1, so input beyond full scale still maps to plus or minus 1.
    val v = abs(x).coerceAtMost(1f)
    // With deadzone 0.10, x = -0.55 gives v = 0.55, then (0.55 - 0.10) / 0.90 = 0.5, so the result
    // is -0.5; x = 0.05 gives 0; x = 1.2 is clamped and gives 1.
    return if (v < deadzone) 0f else sign(x) * (v - deadzone) / (1f - deadzone)
}
