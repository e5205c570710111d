@file:kotlin.jvm.JvmName("SetSystemTimeResponseKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Returns a copy of this message with the changes made in [block] applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse.copy(block: allalix.robot.v1.SetSystemTimeResponseKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse =
  allalix.robot.v1.SetSystemTimeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
