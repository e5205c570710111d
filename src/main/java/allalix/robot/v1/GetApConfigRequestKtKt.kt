/*
 * Builds GetApConfigRequest values through its Dsl. getApConfigRequest starts from a new builder,
 * while copy starts from the receiver's toBuilder; both run the block and return a fresh message.
 */
@file:kotlin.jvm.JvmName("GetApConfigRequestKtKt")

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializegetApConfigRequest")
inline fun getApConfigRequest(block: allalix.robot.v1.GetApConfigRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetApConfigRequest =
  allalix.robot.v1.GetApConfigRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.GetApConfigRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun allalix.robot.v1.RobotOuterClass.GetApConfigRequest.copy(block: allalix.robot.v1.GetApConfigRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetApConfigRequest {
  // The exactly-once contract lets a caller assign a captured val inside the block and have it
  // count as definitely set.
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return allalix.robot.v1.GetApConfigRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
