@file:JvmName("SetSystemTimeRequestKtKt")

package allalix.robot.v1

/**
 * Builds a new [allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest] with nested DSL syntax.
 *
 * @param block A lambda to modify the new message in.
 * @return An immutable [allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest] instance.
 */
@kotlin.jvm.JvmName("-initializesetSystemTimeRequest")
inline fun setSystemTimeRequest(block: allalix.robot.v1.SetSystemTimeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest =
  allalix.robot.v1.SetSystemTimeRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified in the specified [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest.copy(block: allalix.robot.v1.SetSystemTimeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest =
  allalix.robot.v1.SetSystemTimeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
