@file:JvmName("SetSpeedLevelRequestKtKt")

package allalix.robot.v1

/**
 * Builds a new [allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest] with nested DSL syntax.
 *
 * @param block A lambda to modify the new message in.
 * @return An immutable [allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest] instance.
 */
@kotlin.jvm.JvmName("-initializesetSpeedLevelRequest")
inline fun setSpeedLevelRequest(block: allalix.robot.v1.SetSpeedLevelRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest =
  allalix.robot.v1.SetSpeedLevelRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified in the specified [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest.copy(block: allalix.robot.v1.SetSpeedLevelRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest =
  allalix.robot.v1.SetSpeedLevelRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
