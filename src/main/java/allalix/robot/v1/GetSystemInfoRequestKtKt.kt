/*
 * Builds GetSystemInfoRequest values through its Dsl. getSystemInfoRequest starts empty, and copy
 * starts from the receiver's toBuilder. Each runs the block once and returns a new message,
 * leaving the receiver as it was.
 */
@file:kotlin.jvm.JvmName("GetSystemInfoRequestKtKt")

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializegetSystemInfoRequest")
inline fun getSystemInfoRequest(block: allalix.robot.v1.GetSystemInfoRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest =
  allalix.robot.v1.GetSystemInfoRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest.copy(block: allalix.robot.v1.GetSystemInfoRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest {
  // The contract says the block runs exactly once, so vals assigned in it are definitely
  // initialised.
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return allalix.robot.v1.GetSystemInfoRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
