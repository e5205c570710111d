@file:kotlin.jvm.JvmName("ReceiverReportKtKt")

package allalix.robot.v1

/**
 * Builds a [RobotOuterClass.ReceiverReport] by applying [block] to a new builder.
 */
@kotlin.jvm.JvmName("-initializereceiverReport")
public inline fun receiverReport(block: allalix.robot.v1.ReceiverReportKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ReceiverReport =
  allalix.robot.v1.ReceiverReportKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ReceiverReport.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to its builder.
 */
public inline fun RobotOuterClass.ReceiverReport.copy(block: allalix.robot.v1.ReceiverReportKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ReceiverReport =
  allalix.robot.v1.ReceiverReportKt.Dsl._create(this.toBuilder()).apply { block() }._build()
