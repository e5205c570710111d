/*
 * Entry points for the ExportLogsRequest Dsl. exportLogsRequest starts from an empty builder,
 * while copy starts from the receiver's toBuilder so untouched fields keep their values; both
 * return a new message.
 */
@file:kotlin.jvm.JvmName("ExportLogsRequestKtKt")

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializeexportLogsRequest")
inline fun exportLogsRequest(block: allalix.robot.v1.ExportLogsRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ExportLogsRequest =
  allalix.robot.v1.ExportLogsRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ExportLogsRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun allalix.robot.v1.RobotOuterClass.ExportLogsRequest.copy(block: allalix.robot.v1.ExportLogsRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ExportLogsRequest {
  // The contract promises the block runs exactly once, so callers may initialise captured vals
  // inside it.
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return allalix.robot.v1.ExportLogsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
