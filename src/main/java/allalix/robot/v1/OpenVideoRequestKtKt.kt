@file:kotlin.jvm.JvmName("OpenVideoRequestKtKt")

package allalix.robot.v1

/**
 * Builds a [RobotOuterClass.OpenVideoRequest] by applying [block] to a new builder.
 */
@kotlin.jvm.JvmName("-initializeopenVideoRequest")
public inline fun openVideoRequest(block: allalix.robot.v1.OpenVideoRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.OpenVideoRequest =
  allalix.robot.v1.OpenVideoRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.OpenVideoRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
public inline fun RobotOuterClass.OpenVideoRequest.copy(block: allalix.robot.v1.OpenVideoRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.OpenVideoRequest =
  allalix.robot.v1.OpenVideoRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * getParams returns a default VideoParams when the field is unset, so hasParams is checked first
 * to give null, keeping an absent params distinct from empty ones.
 */
public inline val allalix.robot.v1.RobotOuterClass.OpenVideoRequestOrBuilder.paramsOrNull: allalix.robot.v1.RobotOuterClass.VideoParams?
  get() = if (hasParams()) getParams() else null
