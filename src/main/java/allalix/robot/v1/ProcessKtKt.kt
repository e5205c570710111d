@file:kotlin.jvm.JvmName("ProcessKtKt")

package allalix.robot.v1

/**
 * Builds a [RobotOuterClass.Process] by applying [block] to a new builder.
 */
@kotlin.jvm.JvmName("-initializeprocess")
public inline fun process(block: allalix.robot.v1.ProcessKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.Process =
  allalix.robot.v1.ProcessKt.Dsl._create(allalix.robot.v1.RobotOuterClass.Process.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
public inline fun RobotOuterClass.Process.copy(block: allalix.robot.v1.ProcessKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.Process =
  allalix.robot.v1.ProcessKt.Dsl._create(this.toBuilder()).apply { block() }._build()
