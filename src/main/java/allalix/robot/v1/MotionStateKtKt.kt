@file:kotlin.jvm.JvmName("MotionStateKtKt")

package allalix.robot.v1

/**
 * Construct a [MotionState].
 */
@kotlin.jvm.JvmName("-initializemotionState")
public inline fun motionState(block: allalix.robot.v1.MotionStateKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.MotionState =
  allalix.robot.v1.MotionStateKt.Dsl._create(allalix.robot.v1.RobotOuterClass.MotionState.newBuilder()).apply { block() }._build()
/**
 * Use the [copy] extension function on the type [MotionState] to create a new instance with some fields updated.
 */
public inline fun allalix.robot.v1.RobotOuterClass.MotionState.copy(block: allalix.robot.v1.MotionStateKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.MotionState =
  allalix.robot.v1.MotionStateKt.Dsl._create(this.toBuilder()).apply { block() }._build()
