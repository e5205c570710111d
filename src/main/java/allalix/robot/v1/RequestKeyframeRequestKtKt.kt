@file:kotlin.jvm.JvmName("RequestKeyframeRequestKtKt")

package allalix.robot.v1

/**
 * Builds a [RobotOuterClass.RequestKeyframeRequest] by applying [block] to a new builder.
 */
@kotlin.jvm.JvmName("-initializerequestKeyframeRequest")
public inline fun requestKeyframeRequest(block: allalix.robot.v1.RequestKeyframeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest =
  allalix.robot.v1.RequestKeyframeRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
public inline fun RobotOuterClass.RequestKeyframeRequest.copy(block: allalix.robot.v1.RequestKeyframeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest =
  allalix.robot.v1.RequestKeyframeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
