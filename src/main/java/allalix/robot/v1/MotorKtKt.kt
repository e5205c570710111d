@file:kotlin.jvm.JvmName("MotorKtKt")

package allalix.robot.v1

/**
 * Construct a [Motor].
 */
@kotlin.jvm.JvmName("-initializemotor")
public inline fun motor(block: allalix.robot.v1.MotorKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.Motor =
  allalix.robot.v1.MotorKt.Dsl._create(allalix.robot.v1.RobotOuterClass.Motor.newBuilder()).apply { block() }._build()
/**
 * Use the [copy] extension function on the type [Motor] to create a new instance with some fields updated.
 */
public inline fun allalix.robot.v1.RobotOuterClass.Motor.copy(block: allalix.robot.v1.MotorKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.Motor =
  allalix.robot.v1.MotorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
