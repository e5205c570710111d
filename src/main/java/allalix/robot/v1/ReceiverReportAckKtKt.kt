@file:kotlin.jvm.JvmName("ReceiverReportAckKtKt")

package allalix.robot.v1

/**
 * Builds a [RobotOuterClass.ReceiverReportAck] by applying [block] to a new builder.
 */
@kotlin.jvm.JvmName("-initializereceiverReportAck")
public inline fun receiverReportAck(block: allalix.robot.v1.ReceiverReportAckKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ReceiverReportAck =
  allalix.robot.v1.ReceiverReportAckKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ReceiverReportAck.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
public inline fun RobotOuterClass.ReceiverReportAck.copy(block: allalix.robot.v1.ReceiverReportAckKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ReceiverReportAck =
  allalix.robot.v1.ReceiverReportAckKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null when active is unset. getActive alone would return a default VideoParams, which a caller
 * could not tell apart from one sent with every field empty.
 */
public val allalix.robot.v1.RobotOuterClass.ReceiverReportAckOrBuilder.activeOrNull: allalix.robot.v1.RobotOuterClass.VideoParams?
  get() = if (hasActive()) getActive() else null
