/*
 * Builds GetInfoRequest values through its Dsl. getInfoRequest begins with an empty builder, and
 * copy begins with the receiver's toBuilder; the block runs once before _build.
 */
@file:kotlin.jvm.JvmName("GetInfoRequestKtKt")

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializegetInfoRequest")
inline fun getInfoRequest(block: allalix.robot.v1.GetInfoRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetInfoRequest =
  allalix.robot.v1.GetInfoRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.GetInfoRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun allalix.robot.v1.RobotOuterClass.GetInfoRequest.copy(block: allalix.robot.v1.GetInfoRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetInfoRequest {
  // The contract declares the block runs exactly once, which allows val initialisation inside it.
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return allalix.robot.v1.GetInfoRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
