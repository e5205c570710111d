@file:kotlin.jvm.JvmName("SetWifiModeRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Returns a copy of this message with the changes made in [block] applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.SetWifiModeRequest.copy(block: allalix.robot.v1.SetWifiModeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetWifiModeRequest =
  allalix.robot.v1.SetWifiModeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
