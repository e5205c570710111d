/*
 * Copies the robot's TalkStatus protobuf message field by field into a plain immutable value the
 * app can hold and compare.
 */
package com.miralia.allalix.video

import allalix.robot.v1.RobotOuterClass

data class TalkInfo(
    val available: Boolean,
    val active: Boolean,
    val talker: String,
    val uplinkPort: Int,
    val volume: Float,
    val receiving: Boolean,
    val reason: String,
) {
    companion object {
        fun of(t: RobotOuterClass.TalkStatus) = TalkInfo(
            t.available, t.active, t.talker, t.uplinkPort, t.volume, t.receiving, t.reason,
        )
    }
}
