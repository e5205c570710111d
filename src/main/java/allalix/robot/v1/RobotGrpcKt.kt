package allalix.robot.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.bidiStreamingRpc
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.bidiStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import allalix.robot.v1.RobotOuterClass.AcquireControlRequest
import allalix.robot.v1.RobotOuterClass.ActionCatalog
import allalix.robot.v1.RobotOuterClass.ActionProgress
import allalix.robot.v1.RobotOuterClass.ClearErrorsRequest
import allalix.robot.v1.RobotOuterClass.ControlStatus
import allalix.robot.v1.RobotOuterClass.EmergencyStopRequest
import allalix.robot.v1.RobotOuterClass.EnableMotorsRequest
import allalix.robot.v1.RobotOuterClass.ExportLogsRequest
import allalix.robot.v1.RobotOuterClass.GetInfoRequest
import allalix.robot.v1.RobotOuterClass.GetMotionStateRequest
import allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest
import allalix.robot.v1.RobotOuterClass.GetTimeRequest
import allalix.robot.v1.RobotOuterClass.GetTimeResponse
import allalix.robot.v1.RobotOuterClass.ListActionsRequest
import allalix.robot.v1.RobotOuterClass.LogChunk
import allalix.robot.v1.RobotOuterClass.MotionState
import allalix.robot.v1.RobotOuterClass.MotorStateUpdate
import allalix.robot.v1.RobotOuterClass.OpenVideoRequest
import allalix.robot.v1.RobotOuterClass.ReceiverReport
import allalix.robot.v1.RobotOuterClass.ReceiverReportAck
import allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest
import allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse
import allalix.robot.v1.RobotOuterClass.RobotInfo
import allalix.robot.v1.RobotOuterClass.RunActionRequest
import allalix.robot.v1.RobotOuterClass.SafetyStatus
import allalix.robot.v1.RobotOuterClass.SearchLightState
import allalix.robot.v1.RobotOuterClass.SelectStreamRequest
import allalix.robot.v1.RobotOuterClass.SetAudioRequest
import allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest
import allalix.robot.v1.RobotOuterClass.SetSearchLightRequest
import allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest
import allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest
import allalix.robot.v1.RobotOuterClass.SetTalkRequest
import allalix.robot.v1.RobotOuterClass.StopMotionRequest
import allalix.robot.v1.RobotOuterClass.SystemInfo
import allalix.robot.v1.RobotOuterClass.SystemStatus
import allalix.robot.v1.RobotOuterClass.TalkStatus
import allalix.robot.v1.RobotOuterClass.TeleopAck
import allalix.robot.v1.RobotOuterClass.TeleopCommand
import allalix.robot.v1.RobotOuterClass.VideoStatus
import allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest
import allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest
import allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for allalix.robot.v1.Robot.
 */
public object RobotGrpcKt {
  /**
   * gRPC addresses a method by this name, a slash and the method name, as in
   * allalix.robot.v1.Robot/GetInfo. The UNIMPLEMENTED messages below spell the same names with a dot
   * instead of the slash.
   */
  public const val SERVICE_NAME: String = "allalix.robot.v1.Robot"

  /**
   * bindService passes this same descriptor to the server builder, and that builder requires every
   * bound method to be the instance listed in it. That is why each getter here delegates to
   * RobotGrpc instead of building its own descriptor.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
    get() = RobotGrpc.getServiceDescriptor()

  public val openVideoMethod: MethodDescriptor<OpenVideoRequest, VideoStatus>
    @JvmStatic
    get() = RobotGrpc.getOpenVideoMethod()

  /**
   * Unary, so the stub call suspends for one VideoStatus. SetAudio also answers with VideoStatus.
   */
  public val selectStreamMethod: MethodDescriptor<SelectStreamRequest, VideoStatus>
    @JvmStatic
    get() = RobotGrpc.getSelectStreamMethod()

  public val requestKeyframeMethod:
      MethodDescriptor<RequestKeyframeRequest, RequestKeyframeResponse>
    @JvmStatic
    get() = RobotGrpc.getRequestKeyframeMethod()

  public val getInfoMethod: MethodDescriptor<GetInfoRequest, RobotInfo>
    @JvmStatic
    get() = RobotGrpc.getGetInfoMethod()

  public val getTimeMethod: MethodDescriptor<GetTimeRequest, GetTimeResponse>
    @JvmStatic
    get() = RobotGrpc.getGetTimeMethod()

  /**
   * The request type is ReceiverReport itself, not a ...Request wrapper, and the answer is a
   * ReceiverReportAck.
   */
  public val reportReceiverMethod: MethodDescriptor<ReceiverReport, ReceiverReportAck>
    @JvmStatic
    get() = RobotGrpc.getReportReceiverMethod()

  public val setAudioMethod: MethodDescriptor<SetAudioRequest, VideoStatus>
    @JvmStatic
    get() = RobotGrpc.getSetAudioMethod()

  public val setTalkMethod: MethodDescriptor<SetTalkRequest, TalkStatus>
    @JvmStatic
    get() = RobotGrpc.getSetTalkMethod()

  /**
   * Server-streaming: the log export arrives as a sequence of LogChunk messages, ending when the
   * server's flow completes.
   */
  public val exportLogsMethod: MethodDescriptor<ExportLogsRequest, LogChunk>
    @JvmStatic
    get() = RobotGrpc.getExportLogsMethod()

  public val getSystemInfoMethod: MethodDescriptor<GetSystemInfoRequest, SystemInfo>
    @JvmStatic
    get() = RobotGrpc.getGetSystemInfoMethod()

  /**
   * Server-streaming. GetSystemInfo is its single-reply unary counterpart.
   */
  public val watchSystemStatusMethod: MethodDescriptor<WatchSystemStatusRequest, SystemStatus>
    @JvmStatic
    get() = RobotGrpc.getWatchSystemStatusMethod()

  /**
   * EmergencyStop, EnableMotors and ClearErrors all answer with SafetyStatus and are unary, so
   * each returns one status or throws StatusException in the stub.
   */
  public val emergencyStopMethod: MethodDescriptor<EmergencyStopRequest, SafetyStatus>
    @JvmStatic
    get() = RobotGrpc.getEmergencyStopMethod()

  public val enableMotorsMethod: MethodDescriptor<EnableMotorsRequest, SafetyStatus>
    @JvmStatic
    get() = RobotGrpc.getEnableMotorsMethod()

  public val clearErrorsMethod: MethodDescriptor<ClearErrorsRequest, SafetyStatus>
    @JvmStatic
    get() = RobotGrpc.getClearErrorsMethod()

  /**
   * Server-streaming, like WatchSystemStatus and WatchMotionState.
   */
  public val watchMotorStateMethod: MethodDescriptor<WatchMotorStateRequest, MotorStateUpdate>
    @JvmStatic
    get() = RobotGrpc.getWatchMotorStateMethod()

  public val setSearchLightMethod: MethodDescriptor<SetSearchLightRequest, SearchLightState>
    @JvmStatic
    get() = RobotGrpc.getSetSearchLightMethod()

  /**
   * AcquireControl is server-streaming, unlike the other control RPCs. The stub returns a Flow of
   * ControlStatus, and the call stays open until the server's flow completes or the collector
   * cancels.
   */
  public val acquireControlMethod: MethodDescriptor<AcquireControlRequest, ControlStatus>
    @JvmStatic
    get() = RobotGrpc.getAcquireControlMethod()

  public val getMotionStateMethod: MethodDescriptor<GetMotionStateRequest, MotionState>
    @JvmStatic
    get() = RobotGrpc.getGetMotionStateMethod()

  /**
   * Shares MotionState with GetMotionState, StopMotion and the speed and obstacle settings. One
   * response type covers both the single reply and each streamed update.
   */
  public val watchMotionStateMethod: MethodDescriptor<WatchMotionStateRequest, MotionState>
    @JvmStatic
    get() = RobotGrpc.getWatchMotionStateMethod()

  /**
   * Server-streaming: ActionProgress messages arrive while the action runs, and ListActions is the
   * unary way to get the ActionCatalog.
   */
  public val runActionMethod: MethodDescriptor<RunActionRequest, ActionProgress>
    @JvmStatic
    get() = RobotGrpc.getRunActionMethod()

  public val listActionsMethod: MethodDescriptor<ListActionsRequest, ActionCatalog>
    @JvmStatic
    get() = RobotGrpc.getListActionsMethod()

  /**
   * The only bidi descriptor. The stub sends a Flow of TeleopCommand and receives a Flow of
   * TeleopAck, and bindService uses the bidi helper.
   */
  public val teleopMethod: MethodDescriptor<TeleopCommand, TeleopAck>
    @JvmStatic
    get() = RobotGrpc.getTeleopMethod()

  public val stopMotionMethod: MethodDescriptor<StopMotionRequest, MotionState>
    @JvmStatic
    get() = RobotGrpc.getStopMotionMethod()

  public val setSpeedLevelMethod: MethodDescriptor<SetSpeedLevelRequest, MotionState>
    @JvmStatic
    get() = RobotGrpc.getSetSpeedLevelMethod()

  public val setSpeedModeMethod: MethodDescriptor<SetSpeedModeRequest, MotionState>
    @JvmStatic
    get() = RobotGrpc.getSetSpeedModeMethod()

  public val setObstacleAvoidanceMethod:
      MethodDescriptor<SetObstacleAvoidanceRequest, MotionState>
    @JvmStatic
    get() = RobotGrpc.getSetObstacleAvoidanceMethod()

  /**
   * A stub for issuing RPCs to a(n) allalix.robot.v1.Robot service as suspending coroutines.
   */
  @StubFor(RobotGrpc::class)
  public class RobotCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<RobotCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls build from withDeadline, withInterceptors and similar methods to
    // make a copy carrying new call options. Returning RobotCoroutineStub keeps the RPC methods on
    // that copy. Every RPC below reads callOptions from the stub it is called on, so options set
    // on a copy apply to all calls made through it and leave the original stub unchanged. Each
    // method's headers default is a new Metadata per call, so entries added for one call never
    // reach another. The streaming methods return a cold Flow: no call starts until it is
    // collected, and collecting it again opens a new call.
    override fun build(channel: Channel, callOptions: CallOptions): RobotCoroutineStub =
        RobotCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns a flow of responses.
     */
    public fun openVideo(request: OpenVideoRequest, headers: Metadata = Metadata()):
        Flow<VideoStatus> = serverStreamingRpc(
      channel,
      RobotGrpc.getOpenVideoMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun selectStream(request: SelectStreamRequest, headers: Metadata = Metadata()):
        VideoStatus = unaryRpc(
      channel,
      RobotGrpc.getSelectStreamMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun requestKeyframe(request: RequestKeyframeRequest, headers: Metadata =
        Metadata()): RequestKeyframeResponse = unaryRpc(
      channel,
      RobotGrpc.getRequestKeyframeMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getInfo(request: GetInfoRequest, headers: Metadata = Metadata()): RobotInfo =
        unaryRpc(
      channel,
      RobotGrpc.getGetInfoMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getTime(request: GetTimeRequest, headers: Metadata = Metadata()):
        GetTimeResponse = unaryRpc(
      channel,
      RobotGrpc.getGetTimeMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun reportReceiver(request: ReceiverReport, headers: Metadata = Metadata()):
        ReceiverReportAck = unaryRpc(
      channel,
      RobotGrpc.getReportReceiverMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setAudio(request: SetAudioRequest, headers: Metadata = Metadata()):
        VideoStatus = unaryRpc(
      channel,
      RobotGrpc.getSetAudioMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setTalk(request: SetTalkRequest, headers: Metadata = Metadata()):
        TalkStatus = unaryRpc(
      channel,
      RobotGrpc.getSetTalkMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns a flow of responses.
     */
    public fun exportLogs(request: ExportLogsRequest, headers: Metadata = Metadata()):
        Flow<LogChunk> = serverStreamingRpc(
      channel,
      RobotGrpc.getExportLogsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getSystemInfo(request: GetSystemInfoRequest, headers: Metadata = Metadata()):
        SystemInfo = unaryRpc(
      channel,
      RobotGrpc.getGetSystemInfoMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns a flow of responses.
     */
    public fun watchSystemStatus(request: WatchSystemStatusRequest, headers: Metadata =
        Metadata()): Flow<SystemStatus> = serverStreamingRpc(
      channel,
      RobotGrpc.getWatchSystemStatusMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun emergencyStop(request: EmergencyStopRequest, headers: Metadata =
        Metadata()): SafetyStatus = unaryRpc(
      channel,
      RobotGrpc.getEmergencyStopMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun enableMotors(request: EnableMotorsRequest, headers: Metadata = Metadata()):
        SafetyStatus = unaryRpc(
      channel,
      RobotGrpc.getEnableMotorsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun clearErrors(request: ClearErrorsRequest, headers: Metadata = Metadata()):
        SafetyStatus = unaryRpc(
      channel,
      RobotGrpc.getClearErrorsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns a flow of responses.
     */
    public fun watchMotorState(request: WatchMotorStateRequest, headers: Metadata = Metadata()):
        Flow<MotorStateUpdate> = serverStreamingRpc(
      channel,
      RobotGrpc.getWatchMotorStateMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setSearchLight(request: SetSearchLightRequest, headers: Metadata =
        Metadata()): SearchLightState = unaryRpc(
      channel,
      RobotGrpc.getSetSearchLightMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns a flow of responses.
     */
    public fun acquireControl(request: AcquireControlRequest, headers: Metadata = Metadata()):
        Flow<ControlStatus> = serverStreamingRpc(
      channel,
      RobotGrpc.getAcquireControlMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getMotionState(request: GetMotionStateRequest, headers: Metadata =
        Metadata()): MotionState = unaryRpc(
      channel,
      RobotGrpc.getGetMotionStateMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns a flow of responses.
     */
    public fun watchMotionState(request: WatchMotionStateRequest, headers: Metadata = Metadata()):
        Flow<MotionState> = serverStreamingRpc(
      channel,
      RobotGrpc.getWatchMotionStateMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns a flow of responses.
     */
    public fun runAction(request: RunActionRequest, headers: Metadata = Metadata()):
        Flow<ActionProgress> = serverStreamingRpc(
      channel,
      RobotGrpc.getRunActionMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun listActions(request: ListActionsRequest, headers: Metadata = Metadata()):
        ActionCatalog = unaryRpc(
      channel,
      RobotGrpc.getListActionsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes a bidirectional streaming RPC.  The [Flow] collected from the returned
     * object will receive the responses from the server.  The collection can be cancelled
     * to send a cancellation signal to the server.  Cancelling the [Flow] after it has
     * completed is a no-op.  If the collection of responses and the collection of requests
     * are cancelled, the RPC will be cancelled without a reason.
     *
     * The [requests] [Flow] can only be collected once.  To stop sending requests, complete
     * the flow normally.  Failing, or cancelling the flow before it has completed is
     * undefined behavior and will result in an invalid RPC.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun teleop(requests: Flow<TeleopCommand>, headers: Metadata = Metadata()):
        Flow<TeleopAck> = bidiStreamingRpc(
      channel,
      RobotGrpc.getTeleopMethod(),
      requests,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun stopMotion(request: StopMotionRequest, headers: Metadata = Metadata()):
        MotionState = unaryRpc(
      channel,
      RobotGrpc.getStopMotionMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setSpeedLevel(request: SetSpeedLevelRequest, headers: Metadata =
        Metadata()): MotionState = unaryRpc(
      channel,
      RobotGrpc.getSetSpeedLevelMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setSpeedMode(request: SetSpeedModeRequest, headers: Metadata = Metadata()):
        MotionState = unaryRpc(
      channel,
      RobotGrpc.getSetSpeedModeMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setObstacleAvoidance(request: SetObstacleAvoidanceRequest, headers: Metadata
        = Metadata()): MotionState = unaryRpc(
      channel,
      RobotGrpc.getSetObstacleAvoidanceMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the allalix.robot.v1.Robot service based on Kotlin coroutines.
   */
  public abstract class RobotCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Streaming handlers are not suspend functions; they return a Flow whose emitted values are
     * sent to the client one message each. Normal completion of the flow ends the call with OK,
     * and an exception ends it with a failing status. This default throws while the flow is being
     * created, so the client gets UNIMPLEMENTED with the description below and no messages.
     */
    public open fun openVideo(request: OpenVideoRequest): Flow<VideoStatus> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.OpenVideo is unimplemented"))

    /**
     * Unary handlers suspend until the single response is ready. A StatusException thrown here, as
     * this default does, ends the call with that status and no response body, and the client stub
     * rethrows it as a StatusException.
     */
    public open suspend fun selectStream(request: SelectStreamRequest): VideoStatus = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.SelectStream is unimplemented"))

    public open suspend fun requestKeyframe(request: RequestKeyframeRequest):
        RequestKeyframeResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.RequestKeyframe is unimplemented"))

    public open suspend fun getInfo(request: GetInfoRequest): RobotInfo = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.GetInfo is unimplemented"))

    public open suspend fun getTime(request: GetTimeRequest): GetTimeResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.GetTime is unimplemented"))

    public open suspend fun reportReceiver(request: ReceiverReport): ReceiverReportAck = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.ReportReceiver is unimplemented"))

    public open suspend fun setAudio(request: SetAudioRequest): VideoStatus = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.SetAudio is unimplemented"))

    public open suspend fun setTalk(request: SetTalkRequest): TalkStatus = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.SetTalk is unimplemented"))

    public open fun exportLogs(request: ExportLogsRequest): Flow<LogChunk> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.ExportLogs is unimplemented"))

    public open suspend fun getSystemInfo(request: GetSystemInfoRequest): SystemInfo = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.GetSystemInfo is unimplemented"))

    public open fun watchSystemStatus(request: WatchSystemStatusRequest): Flow<SystemStatus> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.WatchSystemStatus is unimplemented"))

    /**
     * If the client cancels or its deadline passes, the coroutine running the override is
     * cancelled, so steps after a suspension point may not run.
     */
    public open suspend fun emergencyStop(request: EmergencyStopRequest): SafetyStatus = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.EmergencyStop is unimplemented"))

    public open suspend fun enableMotors(request: EnableMotorsRequest): SafetyStatus = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.EnableMotors is unimplemented"))

    public open suspend fun clearErrors(request: ClearErrorsRequest): SafetyStatus = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.ClearErrors is unimplemented"))

    public open fun watchMotorState(request: WatchMotorStateRequest): Flow<MotorStateUpdate> =
        throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.WatchMotorState is unimplemented"))

    public open suspend fun setSearchLight(request: SetSearchLightRequest): SearchLightState = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.SetSearchLight is unimplemented"))

    public open fun acquireControl(request: AcquireControlRequest): Flow<ControlStatus> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.AcquireControl is unimplemented"))

    public open suspend fun getMotionState(request: GetMotionStateRequest): MotionState = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.GetMotionState is unimplemented"))

    public open fun watchMotionState(request: WatchMotionStateRequest): Flow<MotionState> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.WatchMotionState is unimplemented"))

    public open fun runAction(request: RunActionRequest): Flow<ActionProgress> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.RunAction is unimplemented"))

    public open suspend fun listActions(request: ListActionsRequest): ActionCatalog = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.ListActions is unimplemented"))

    /**
     * The only bidirectional RPC. The requests flow carries the client's TeleopCommand stream, and
     * the returned flow carries the acks, so an override can emit acks before or after reading
     * commands. This default throws without collecting requests, so the call ends with
     * UNIMPLEMENTED.
     */
    public open fun teleop(requests: Flow<TeleopCommand>): Flow<TeleopAck> = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.Teleop is unimplemented"))

    public open suspend fun stopMotion(request: StopMotionRequest): MotionState = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.StopMotion is unimplemented"))

    public open suspend fun setSpeedLevel(request: SetSpeedLevelRequest): MotionState = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.SetSpeedLevel is unimplemented"))

    public open suspend fun setSpeedMode(request: SetSpeedModeRequest): MotionState = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.SetSpeedMode is unimplemented"))

    public open suspend fun setObstacleAvoidance(request: SetObstacleAvoidanceRequest):
        MotionState = throw
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Robot.SetObstacleAvoidance is unimplemented"))

    /**
     * Every method in the service descriptor must be added here exactly once. The builder rejects
     * a second method with the same name, and build() throws if any descriptor entry has no
     * handler. So a new RPC needs both an open method above and an addMethod call here. build()
     * also requires each bound descriptor to be the same instance listed in
     * RobotGrpc.getServiceDescriptor(), which is why every entry fetches its descriptor from
     * RobotGrpc. Each helper checks that the descriptor's method type matches it (unary, server
     * streaming or bidi streaming), so pairing an RPC with the wrong helper fails when the service
     * is bound, not on the first call. The function is final: subclasses change behaviour by
     * overriding the per-RPC methods, and registration stays fixed. References such as ::openVideo
     * dispatch virtually, so the subclass override is what runs. Every handler runs in
     * this.context, built from the constructor's coroutineContext, which defaults to
     * EmptyCoroutineContext.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(RobotGrpc.getServiceDescriptor())
      .addMethod(
        serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getOpenVideoMethod(),
      implementation = ::openVideo
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getSelectStreamMethod(),
      implementation = ::selectStream
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getRequestKeyframeMethod(),
      implementation = ::requestKeyframe
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getGetInfoMethod(),
      implementation = ::getInfo
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getGetTimeMethod(),
      implementation = ::getTime
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getReportReceiverMethod(),
      implementation = ::reportReceiver
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getSetAudioMethod(),
      implementation = ::setAudio
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getSetTalkMethod(),
      implementation = ::setTalk
    ))
      .addMethod(
        serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getExportLogsMethod(),
      implementation = ::exportLogs
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getGetSystemInfoMethod(),
      implementation = ::getSystemInfo
    ))
      .addMethod(
        serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getWatchSystemStatusMethod(),
      implementation = ::watchSystemStatus
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getEmergencyStopMethod(),
      implementation = ::emergencyStop
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getEnableMotorsMethod(),
      implementation = ::enableMotors
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getClearErrorsMethod(),
      implementation = ::clearErrors
    ))
      .addMethod(
        serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getWatchMotorStateMethod(),
      implementation = ::watchMotorState
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getSetSearchLightMethod(),
      implementation = ::setSearchLight
    ))
      .addMethod(
        serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getAcquireControlMethod(),
      implementation = ::acquireControl
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getGetMotionStateMethod(),
      implementation = ::getMotionState
    ))
      .addMethod(
        serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getWatchMotionStateMethod(),
      implementation = ::watchMotionState
    ))
      .addMethod(
        serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getRunActionMethod(),
      implementation = ::runAction
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getListActionsMethod(),
      implementation = ::listActions
    ))
      .addMethod(
        bidiStreamingServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getTeleopMethod(),
      implementation = ::teleop
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getStopMotionMethod(),
      implementation = ::stopMotion
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getSetSpeedLevelMethod(),
      implementation = ::setSpeedLevel
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getSetSpeedModeMethod(),
      implementation = ::setSpeedMode
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = RobotGrpc.getSetObstacleAvoidanceMethod(),
      implementation = ::setObstacleAvoidance
    )).build()
  }
}
