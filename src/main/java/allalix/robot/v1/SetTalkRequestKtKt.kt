@file:kotlin.jvm.JvmName("SetTalkRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Returns a copy of this message with the changes made in [block] applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.SetTalkRequest.copy(block: allalix.robot.v1.SetTalkRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetTalkRequest =
  allalix.robot.v1.SetTalkRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
