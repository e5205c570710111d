@file:JvmName("SetSpeedModeRequestKtKt")

package allalix.robot.v1

/**
 * Builds a new [allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest] with nested DSL syntax.
 *
 * @param block A lambda to modify the new message in.
 * @return An immutable [allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest] instance.
 */
@kotlin.jvm.JvmName("-initializesetSpeedModeRequest")
inline fun setSpeedModeRequest(block: allalix.robot.v1.SetSpeedModeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest =
  allalix.robot.v1.SetSpeedModeRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified in the specified [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest.copy(block: allalix.robot.v1.SetSpeedModeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest =
  allalix.robot.v1.SetSpeedModeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
