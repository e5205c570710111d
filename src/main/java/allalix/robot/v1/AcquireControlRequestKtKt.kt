/*
 * Builds AcquireControlRequest messages through the Dsl: a builder is wrapped, the block runs on
 * it as receiver, and then build is called.
 */
package allalix.robot.v1

/**
 * Starts from an empty builder, so any field the block leaves alone, such as takeOver, keeps its
 * proto default.
 */
@kotlin.jvm.JvmName("_initializeacquireControlRequest")
public inline fun acquireControlRequest(block: allalix.robot.v1.AcquireControlRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.AcquireControlRequest =
  allalix.robot.v1.AcquireControlRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.AcquireControlRequest.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder of this message, so only the fields the block assigns change.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.AcquireControlRequest.copy(block: allalix.robot.v1.AcquireControlRequestKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.AcquireControlRequest =
  allalix.robot.v1.AcquireControlRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
