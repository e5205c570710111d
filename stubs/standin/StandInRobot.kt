/*
 * STAND-IN: the robot dog is a device, so this is a plain stand-in for it, not the robot's
 * software. It serves the Robot and Network gRPC services plaintext on 127.0.0.1 and answers from
 * its own state and clock. Each area of the robot lives in its own file (Core, Safety, Motion,
 * Video); this file holds the server and hands each RPC to its area.
 */
package standin

import allalix.robot.v1.NetworkGrpcKt
import allalix.robot.v1.RobotGrpcKt
import allalix.robot.v1.RobotOuterClass.*
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow

class StandInRobot(val id: String = "sim-1", val name: String = "Sim") {
    val core = Core(this)
    val safety = Safety(this)
    val motion = Motion(this)
    val video = Video(this)
    /** Its Bluetooth side while it runs ([Gatt.start] to [Gatt.stop]), or null. */
    @Volatile var gatt: Gatt? = null

    private var server: Server? = null

    /** The gRPC port once started. */
    var port = 0
        private set

    /** Starts the gRPC server on 127.0.0.1 (port 0: any free one) and the areas' own servers. */
    fun start(grpcPort: Int = 0): StandInRobot {
        val s = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", grpcPort), InsecureServerCredentials.create())
            .addService(ServerInterceptors.intercept(RobotService(), LeaseHeader))
            .addService(ServerInterceptors.intercept(NetworkService(), LeaseHeader))
            .build().start()
        server = s
        port = s.port
        core.start()
        return this
    }

    fun stop() {
        core.stop()
        motion.stop()
        video.stop()
        // A moment for the calls it dropped to tell their clients why, then the rest are cut.
        server?.shutdown()?.awaitTermination(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        server?.shutdownNow()
        server = null
    }

    companion object {
        /** The `x-allalix-lease` header of the current call, or null. */
        val LEASE: Context.Key<String?> = Context.key("lease")
        private val LEASE_KEY = Metadata.Key.of("x-allalix-lease", Metadata.ASCII_STRING_MARSHALLER)
    }

    /** Puts the call's lease header where the areas read it ([LEASE]). */
    private object LeaseHeader : ServerInterceptor {
        override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>) =
            Contexts.interceptCall(Context.current().withValue(LEASE, headers.get(LEASE_KEY)), call, headers, next)
    }

    private inner class RobotService : RobotGrpcKt.RobotCoroutineImplBase() {
        override fun openVideo(request: OpenVideoRequest): Flow<VideoStatus> = video.openVideo(request)
        override suspend fun selectStream(request: SelectStreamRequest) = video.selectStream(request)
        override suspend fun requestKeyframe(request: RequestKeyframeRequest) = video.requestKeyframe(request)
        override suspend fun getInfo(request: GetInfoRequest) = core.getInfo(request)
        override suspend fun getTime(request: GetTimeRequest) = core.getTime(request)
        override suspend fun reportReceiver(request: ReceiverReport) = video.reportReceiver(request)
        override suspend fun setAudio(request: SetAudioRequest) = video.setAudio(request)
        override suspend fun setTalk(request: SetTalkRequest) = video.setTalk(request)
        override fun exportLogs(request: ExportLogsRequest): Flow<LogChunk> = safety.exportLogs(request)
        override suspend fun getSystemInfo(request: GetSystemInfoRequest) = core.getSystemInfo(request)
        override fun watchSystemStatus(request: WatchSystemStatusRequest): Flow<SystemStatus> = core.watchSystemStatus(request)
        override suspend fun emergencyStop(request: EmergencyStopRequest) = safety.emergencyStop(request)
        override suspend fun enableMotors(request: EnableMotorsRequest) = safety.enableMotors(request)
        override suspend fun clearErrors(request: ClearErrorsRequest) = safety.clearErrors(request)
        override fun watchMotorState(request: WatchMotorStateRequest): Flow<MotorStateUpdate> = safety.watchMotorState(request)
        override suspend fun setSearchLight(request: SetSearchLightRequest) = safety.setSearchLight(request)
        override fun acquireControl(request: AcquireControlRequest): Flow<ControlStatus> = safety.acquireControl(request)
        override suspend fun getMotionState(request: GetMotionStateRequest) = motion.getMotionState(request)
        override fun watchMotionState(request: WatchMotionStateRequest): Flow<MotionState> = motion.watchMotionState(request)
        override fun runAction(request: RunActionRequest): Flow<ActionProgress> = motion.runAction(request)
        override suspend fun listActions(request: ListActionsRequest) = motion.listActions(request)
        override fun teleop(requests: Flow<TeleopCommand>): Flow<TeleopAck> = motion.teleop(requests)
        override suspend fun stopMotion(request: StopMotionRequest) = motion.stopMotion(request)
        override suspend fun setSpeedLevel(request: SetSpeedLevelRequest) = motion.setSpeedLevel(request)
        override suspend fun setSpeedMode(request: SetSpeedModeRequest) = motion.setSpeedMode(request)
        override suspend fun setObstacleAvoidance(request: SetObstacleAvoidanceRequest) = motion.setObstacleAvoidance(request)
    }

    private inner class NetworkService : NetworkGrpcKt.NetworkCoroutineImplBase() {
        override suspend fun getWifiMode(request: GetWifiModeRequest) = safety.getWifiMode(request)
        override suspend fun getApConfig(request: GetApConfigRequest) = safety.getApConfig(request)
        override suspend fun setApConfig(request: ApConfig) = safety.setApConfig(request)
        override suspend fun setWifiMode(request: SetWifiModeRequest) = safety.setWifiMode(request)
        override suspend fun setSystemTime(request: SetSystemTimeRequest) = safety.setSystemTime(request)
        override suspend fun configureStation(request: StationConfig) = safety.configureStation(request)
    }
}

/** What the generated bases answer for an RPC an area does not serve yet. */
internal fun unimplemented(rpc: String): Nothing =
    throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("$rpc is not served by the stand-in"))
