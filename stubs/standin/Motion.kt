/* STAND-IN robot (see StandInRobot.kt): motion state, actions, speed and teleop. */
package standin

import allalix.robot.v1.RobotOuterClass.*
import kotlinx.coroutines.flow.Flow

class Motion(private val robot: StandInRobot) {
    suspend fun getMotionState(request: GetMotionStateRequest): MotionState = unimplemented("GetMotionState")
    fun watchMotionState(request: WatchMotionStateRequest): Flow<MotionState> = unimplemented("WatchMotionState")
    fun runAction(request: RunActionRequest): Flow<ActionProgress> = unimplemented("RunAction")
    suspend fun listActions(request: ListActionsRequest): ActionCatalog = unimplemented("ListActions")
    fun teleop(requests: Flow<TeleopCommand>): Flow<TeleopAck> = unimplemented("Teleop")
    suspend fun stopMotion(request: StopMotionRequest): MotionState = unimplemented("StopMotion")
    suspend fun setSpeedLevel(request: SetSpeedLevelRequest): MotionState = unimplemented("SetSpeedLevel")
    suspend fun setSpeedMode(request: SetSpeedModeRequest): MotionState = unimplemented("SetSpeedMode")
    suspend fun setObstacleAvoidance(request: SetObstacleAvoidanceRequest): MotionState = unimplemented("SetObstacleAvoidance")
}
