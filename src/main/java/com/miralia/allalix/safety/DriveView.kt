package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/**
 * Display state of the "run" teleop stream: the ack numbers show the
 * connection, the phase says whether the drive can engage. [ended] is set
 * when a stream ends on its own.
 */
data class DriveView(
    val active: Boolean = false,
    val phase: RobotOuterClass.TeleopPhase = RobotOuterClass.TeleopPhase.TELEOP_PHASE_UNSPECIFIED,
    val fsm: String = "",
    /** Round-trip time (ms) of the last ack. */
    val ackRttMs: Float? = null,
    /** One-way estimate (ms) of the last ack. */
    val appliedMs: Float? = null,
    /** Applied velocity components of the last ack. */
    val vx: Float = 0f,
    val vy: Float = 0f,
    val vyaw: Float = 0f,
    /** Start feedback. */
    val message: String = "",
    /** One-shot end message after a self-stop. */
    val ended: String? = null,
)
