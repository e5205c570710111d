@file:JvmName("SetObstacleAvoidanceRequestKtKt")

package allalix.robot.v1

/**
 * Builds a new [allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest] with nested DSL syntax.
 *
 * @param block A lambda to modify the new message in.
 * @return An immutable [allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest] instance.
 */
@kotlin.jvm.JvmName("-initializesetObstacleAvoidanceRequest")
inline fun setObstacleAvoidanceRequest(block: allalix.robot.v1.SetObstacleAvoidanceRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest =
  allalix.robot.v1.SetObstacleAvoidanceRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified in the specified [block].
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest.copy(block: allalix.robot.v1.SetObstacleAvoidanceRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest =
  allalix.robot.v1.SetObstacleAvoidanceRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
