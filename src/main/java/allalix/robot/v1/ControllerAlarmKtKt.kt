/*
 * Builds ControllerAlarm messages from a Dsl block. The plain function starts empty, and copy
 * starts from the receiver's fields, changing only those the block assigns.
 */
@file:JvmName("ControllerAlarmKtKt")
package allalix.robot.v1

@kotlin.jvm.JvmName("-initializecontrollerAlarm")
inline fun controllerAlarm(block: ControllerAlarmKt.Dsl.() -> Unit): RobotOuterClass.ControllerAlarm  =
  ControllerAlarmKt.Dsl._create(RobotOuterClass.ControllerAlarm.newBuilder()).apply { block() }._build()

inline fun RobotOuterClass.ControllerAlarm.copy(block: ControllerAlarmKt.Dsl.() -> kotlin.Unit): RobotOuterClass.ControllerAlarm =
  ControllerAlarmKt.Dsl._create(this.toBuilder()).apply { block() }._build()
