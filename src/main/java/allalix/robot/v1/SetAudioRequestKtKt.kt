@file:JvmName("SetAudioRequestKtKt")

package allalix.robot.v1

/**
 * Builds a new [allalix.robot.v1.RobotOuterClass.SetAudioRequest] with nested DSL syntax.
 *
 * @param block A lambda to modify the new message in.
 * @return An immutable [allalix.robot.v1.RobotOuterClass.SetAudioRequest] instance.
 */
@kotlin.jvm.JvmName("-initializesetAudioRequest")
inline fun setAudioRequest(block: allalix.robot.v1.SetAudioRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetAudioRequest =
  allalix.robot.v1.SetAudioRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetAudioRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified in the specified [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.SetAudioRequest.copy(block: allalix.robot.v1.SetAudioRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetAudioRequest =
  allalix.robot.v1.SetAudioRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
