/*
 * Groups what a pad controller can ask for: hints, starting and stopping driving or motion, stick
 * input, camera switching, speed steps, the search light, actions and emergency stop.
 */
package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/** The set of command calls a pad controller issues. */
interface PadTarget {
    fun hint(text: String)
    fun startDrive()
    fun stopDrive(reason: String)
    fun stopMotion()
    fun sticks(moveX: Float, moveY: Float, turnX: Float)
    fun camera(next: Boolean)
    fun changeSpeed(delta: Int)
    fun searchLight(on: Boolean)
    fun runAction(action: RobotOuterClass.Action, confirmed: Boolean)
    fun estop(source: String)
}
