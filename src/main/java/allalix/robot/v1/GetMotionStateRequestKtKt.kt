/*
 * Builds GetMotionStateRequest values through its Dsl. getMotionStateRequest uses a new builder,
 * while copy uses the receiver's toBuilder so its fields carry over. Both run the block and then
 * return the built message.
 */
@file:kotlin.jvm.JvmName("GetMotionStateRequestKtKt")

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializegetMotionStateRequest")
inline fun getMotionStateRequest(block: allalix.robot.v1.GetMotionStateRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetMotionStateRequest =
  allalix.robot.v1.GetMotionStateRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.GetMotionStateRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun allalix.robot.v1.RobotOuterClass.GetMotionStateRequest.copy(block: allalix.robot.v1.GetMotionStateRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetMotionStateRequest {
  // The exactly-once promise lets callers assign captured vals inside the block.
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return allalix.robot.v1.GetMotionStateRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
