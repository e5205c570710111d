/* STAND-IN robot (see StandInRobot.kt): identity, clock, system info and the dog mode endpoint. */
package standin

import allalix.robot.v1.RobotOuterClass.*
import kotlinx.coroutines.flow.Flow

class Core(private val robot: StandInRobot) {
    fun start() {}
    fun stop() {}

    suspend fun getInfo(request: GetInfoRequest): RobotInfo = unimplemented("GetInfo")
    suspend fun getTime(request: GetTimeRequest): GetTimeResponse = unimplemented("GetTime")
    suspend fun getSystemInfo(request: GetSystemInfoRequest): SystemInfo = unimplemented("GetSystemInfo")
    fun watchSystemStatus(request: WatchSystemStatusRequest): Flow<SystemStatus> = unimplemented("WatchSystemStatus")
}
