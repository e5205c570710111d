@file:kotlin.jvm.JvmName("StopMotionRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Returns a copy of this message with the changes made in [block] applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.StopMotionRequest.copy(block: allalix.robot.v1.StopMotionRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.StopMotionRequest =
  allalix.robot.v1.StopMotionRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
