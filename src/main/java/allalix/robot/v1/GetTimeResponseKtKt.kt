/*
 * Builds GetTimeResponse messages by running a DSL block over a protobuf builder and then building
 * the result.
 */
package allalix.robot.v1

@kotlin.jvm.JvmName("-initializegetTimeResponse")
@kotlin.jvm.JvmSynthetic
public inline fun getTimeResponse(block: allalix.robot.v1.GetTimeResponseKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetTimeResponse =
  allalix.robot.v1.GetTimeResponseKt.Dsl._create(allalix.robot.v1.RobotOuterClass.GetTimeResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so fields the block does not touch keep this message's values, and the
 * receiver stays unchanged.
 */
public inline fun allalix.robot.v1.RobotOuterClass.GetTimeResponse.copy(block: allalix.robot.v1.GetTimeResponseKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetTimeResponse =
  allalix.robot.v1.GetTimeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
