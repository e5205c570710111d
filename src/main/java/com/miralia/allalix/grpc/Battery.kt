package com.miralia.allalix.grpc

import allalix.robot.v1.RobotOuterClass

/**
 * The robot battery as the status screen shows it.
 */
data class Battery(val percent: Float, val charging: Boolean)

/**
 * Without `battery_known`, a reading only counts when it shows a charge
 * above 0 or the robot is charging; otherwise the battery is unknown.
 */
fun RobotOuterClass.RobotInfo.battery(): Battery? = if (batteryKnown) {
    Battery(batteryPercent, charging)
} else if (batteryPercent > 0f || charging) {
    Battery(batteryPercent, charging)
} else {
    // Unknown, zero and not charging means no reading, not an empty battery.
    null
}
