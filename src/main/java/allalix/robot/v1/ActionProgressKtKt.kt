/*
 * Produces ActionProgress messages from a Dsl block applied to a builder, which is built at the
 * end.
 */
package allalix.robot.v1

/**
 * Each call builds a new message, and isFinal and success stay false unless the block sets them.
 */
@kotlin.jvm.JvmName("_initializeactionProgress")
public inline fun actionProgress(block: allalix.robot.v1.ActionProgressKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ActionProgress =
  allalix.robot.v1.ActionProgressKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ActionProgress.newBuilder()).apply { block() }._build()

/**
 * Derives a message from an earlier one, for example copy { isFinal = true }, and leaves the
 * original as it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.ActionProgress.copy(block: allalix.robot.v1.ActionProgressKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.ActionProgress =
  allalix.robot.v1.ActionProgressKt.Dsl._create(this.toBuilder()).apply { block() }._build()
