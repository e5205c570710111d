/*
 * Builds an EmergencyStopRequest from a Dsl block. emergencyStopRequest begins empty, so engage
 * stays at its default unless the block sets it. copy begins from the receiver.
 */
@file:JvmName("EmergencyStopRequestKtKt")
package allalix.robot.v1

@kotlin.jvm.JvmName("-initializeemergencyStopRequest")
inline fun emergencyStopRequest(block: EmergencyStopRequestKt.Dsl.() -> Unit): RobotOuterClass.EmergencyStopRequest  =
  EmergencyStopRequestKt.Dsl._create(RobotOuterClass.EmergencyStopRequest.newBuilder()).apply { block() }._build()

inline fun RobotOuterClass.EmergencyStopRequest.copy(block: EmergencyStopRequestKt.Dsl.() -> kotlin.Unit): RobotOuterClass.EmergencyStopRequest =
  EmergencyStopRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
