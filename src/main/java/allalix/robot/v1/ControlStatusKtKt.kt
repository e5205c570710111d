/*
 * Turns a Dsl block into a ControlStatus. controlStatus starts from an empty builder; copy starts
 * from this message's fields, and the original message stays unchanged.
 */
@file:JvmName("ControlStatusKtKt")
package allalix.robot.v1

@kotlin.jvm.JvmName("-initializecontrolStatus")
inline fun controlStatus(block: ControlStatusKt.Dsl.() -> Unit): RobotOuterClass.ControlStatus  =
  ControlStatusKt.Dsl._create(RobotOuterClass.ControlStatus.newBuilder()).apply { block() }._build()

inline fun RobotOuterClass.ControlStatus.copy(block: ControlStatusKt.Dsl.() -> kotlin.Unit): RobotOuterClass.ControlStatus =
  ControlStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
