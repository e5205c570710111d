package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/** The gait chip: what it shows and what tapping it would do. */
data class GaitChip(
    val run: Boolean,
    val label: String,
    val target: RobotOuterClass.Action?,
    val hint: String,                   // why not, shown in the status line
    val confirm: Boolean,               // the action asks first
    // Optional action taken on the way to `target`.
    val via: RobotOuterClass.Action? = null,
)
