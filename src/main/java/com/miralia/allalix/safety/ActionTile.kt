package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/**
 * One Action tile: a [RobotOuterClass.ActionInfo] plus local panel state.
 * [description] is an optional extra line, null by default.
 */
data class ActionTile(
	val info: RobotOuterClass.ActionInfo,
	val label: String,
	val ready: Boolean,
	val hint: String?,
	val running: Boolean,
	val current: Boolean,
	val ask: Ask,
	val description: String? = null,
)
