/* STAND-IN robot (see StandInRobot.kt): E-STOP, control lease, motors, logs and its network side. */
package standin

import allalix.robot.v1.RobotOuterClass.*
import kotlinx.coroutines.flow.Flow

class Safety(private val robot: StandInRobot) {
    suspend fun emergencyStop(request: EmergencyStopRequest): SafetyStatus = unimplemented("EmergencyStop")
    suspend fun enableMotors(request: EnableMotorsRequest): SafetyStatus = unimplemented("EnableMotors")
    suspend fun clearErrors(request: ClearErrorsRequest): SafetyStatus = unimplemented("ClearErrors")
    fun watchMotorState(request: WatchMotorStateRequest): Flow<MotorStateUpdate> = unimplemented("WatchMotorState")
    suspend fun setSearchLight(request: SetSearchLightRequest): SearchLightState = unimplemented("SetSearchLight")
    fun acquireControl(request: AcquireControlRequest): Flow<ControlStatus> = unimplemented("AcquireControl")
    fun exportLogs(request: ExportLogsRequest): Flow<LogChunk> = unimplemented("ExportLogs")

    suspend fun getWifiMode(request: GetWifiModeRequest): WifiModeState = unimplemented("GetWifiMode")
    suspend fun getApConfig(request: GetApConfigRequest): ApConfig = unimplemented("GetApConfig")
    suspend fun setApConfig(request: ApConfig): WifiModeState = unimplemented("SetApConfig")
    suspend fun setWifiMode(request: SetWifiModeRequest): WifiModeState = unimplemented("SetWifiMode")
    suspend fun setSystemTime(request: SetSystemTimeRequest): SetSystemTimeResponse = unimplemented("SetSystemTime")
    suspend fun configureStation(request: StationConfig): WifiModeState = unimplemented("ConfigureStation")
}
