/*
 * Produces an EnableMotorsRequest from a Dsl block. The leading dash in the JvmName is not a valid
 * Java identifier, so Java code cannot call this initializer by name.
 */
@file:JvmName("EnableMotorsRequestKtKt")
package allalix.robot.v1

@kotlin.jvm.JvmName("-initializeenableMotorsRequest")
inline fun enableMotorsRequest(block: EnableMotorsRequestKt.Dsl.() -> Unit): RobotOuterClass.EnableMotorsRequest  =
  EnableMotorsRequestKt.Dsl._create(RobotOuterClass.EnableMotorsRequest.newBuilder()).apply { block() }._build()

inline fun RobotOuterClass.EnableMotorsRequest.copy(block: EnableMotorsRequestKt.Dsl.() -> kotlin.Unit): RobotOuterClass.EnableMotorsRequest =
  EnableMotorsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
