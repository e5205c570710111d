package allalix.robot.v1

/**
 * The dash in the JVM name hides this builder from Java callers, leaving it for Kotlin use only.
 */
@kotlin.jvm.JvmName("-initializelistActionsRequest")
@kotlin.jvm.JvmSynthetic
public inline fun listActionsRequest(block: allalix.robot.v1.ListActionsRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ListActionsRequest =
  allalix.robot.v1.ListActionsRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ListActionsRequest.newBuilder()).apply { block() }._build()
/**
 * Builds from toBuilder(), so the result starts as an exact copy and the original message is left
 * untouched.
 */
public inline fun allalix.robot.v1.RobotOuterClass.ListActionsRequest.copy(block: allalix.robot.v1.ListActionsRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ListActionsRequest =
  allalix.robot.v1.ListActionsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
