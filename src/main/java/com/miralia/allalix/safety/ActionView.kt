package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/**
 * An Action as the panel renders it: the [action] plus its statechart [fsm]
 * position and, once [final], whether it ended in [success], with a [message].
 * [startedNs] defaults to the [System.nanoTime] at creation.
 */
data class ActionView(
	val action: RobotOuterClass.Action,
	val fsm: String = "",
	val final: Boolean = false,
	val success: Boolean = false,
	val message: String = "",
	val startedNs: Long = System.nanoTime(),
)
