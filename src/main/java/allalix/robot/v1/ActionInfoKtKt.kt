/*
 * Turns a Dsl block into an ActionInfo message, using a new builder on each call.
 */
package allalix.robot.v1

/**
 * Fields the block does not assign, for example allowedNow, stay at proto defaults.
 */
@kotlin.jvm.JvmName("_initializeactionInfo")
public inline fun actionInfo(block: allalix.robot.v1.ActionInfoKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ActionInfo =
  allalix.robot.v1.ActionInfoKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ActionInfo.newBuilder()).apply { block() }._build()

/**
 * Copies through toBuilder, so the block overrides only the fields it assigns.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.ActionInfo.copy(block: allalix.robot.v1.ActionInfoKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.ActionInfo =
  allalix.robot.v1.ActionInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
