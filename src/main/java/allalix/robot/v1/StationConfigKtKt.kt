@file:kotlin.jvm.JvmName("StationConfigKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Returns a copy of this message with the changes made in [block] applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.StationConfig.copy(block: allalix.robot.v1.StationConfigKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.StationConfig =
  allalix.robot.v1.StationConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
