@file:JvmName("SetSearchLightRequestKtKt")

package allalix.robot.v1

/**
 * Builds a new [allalix.robot.v1.RobotOuterClass.SetSearchLightRequest] with nested DSL syntax.
 *
 * @param block A lambda to modify the new message in.
 * @return An immutable [allalix.robot.v1.RobotOuterClass.SetSearchLightRequest] instance.
 */
@kotlin.jvm.JvmName("-initializesetSearchLightRequest")
inline fun setSearchLightRequest(block: allalix.robot.v1.SetSearchLightRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSearchLightRequest =
  allalix.robot.v1.SetSearchLightRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetSearchLightRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified in the specified [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.SetSearchLightRequest.copy(block: allalix.robot.v1.SetSearchLightRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSearchLightRequest =
  allalix.robot.v1.SetSearchLightRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
