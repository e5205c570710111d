/*
 * Builds GetTimeRequest values through its Dsl. getTimeRequest uses a new builder, and copy uses
 * the receiver's toBuilder; in both, the block runs once before _build.
 */
@file:kotlin.jvm.JvmName("GetTimeRequestKtKt")

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializegetTimeRequest")
inline fun getTimeRequest(block: allalix.robot.v1.GetTimeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetTimeRequest =
  allalix.robot.v1.GetTimeRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.GetTimeRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun allalix.robot.v1.RobotOuterClass.GetTimeRequest.copy(block: allalix.robot.v1.GetTimeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetTimeRequest {
  // The exactly-once contract permits val initialisation inside the block.
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return allalix.robot.v1.GetTimeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
