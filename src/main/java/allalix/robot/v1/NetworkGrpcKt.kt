package allalix.robot.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import allalix.robot.v1.NetworkGrpc.getServiceDescriptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Holder for Kotlin coroutine-based client and server APIs for allalix.robot.v1.Network.
 */
object NetworkGrpcKt {
  /**
   * This is the fully qualified service name. RPC paths on the wire start with it, as in
   * "allalix.robot.v1.Network/GetWifiMode". It must equal the name held in the service descriptor.
   */
  const val SERVICE_NAME: String = "allalix.robot.v1.Network"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = NetworkGrpc.getServiceDescriptor()

  /**
   * GetWifiMode takes GetWifiModeRequest and returns WifiModeState. WifiModeState is also the
   * reply of SetApConfig, SetWifiMode and ConfigureStation.
   */
  val getWifiModeMethod: MethodDescriptor<RobotOuterClass.GetWifiModeRequest, RobotOuterClass.WifiModeState>
    @JvmStatic
    get() = NetworkGrpc.getGetWifiModeMethod()

  /**
   * GetApConfig returns an ApConfig, the same message type that SetApConfig accepts.
   */
  val getApConfigMethod: MethodDescriptor<RobotOuterClass.GetApConfigRequest, RobotOuterClass.ApConfig>
    @JvmStatic
    get() = NetworkGrpc.getGetApConfigMethod()

  /**
   * SetApConfig takes the ApConfig message itself as its request, with no wrapper. Its reply is
   * the resulting WifiModeState, not the config.
   */
  val setApConfigMethod: MethodDescriptor<RobotOuterClass.ApConfig, RobotOuterClass.WifiModeState>
    @JvmStatic
    get() = NetworkGrpc.getSetApConfigMethod()

  /**
   * SetWifiMode has its own request type but shares the WifiModeState reply.
   */
  val setWifiModeMethod: MethodDescriptor<RobotOuterClass.SetWifiModeRequest, RobotOuterClass.WifiModeState>
    @JvmStatic
    get() = NetworkGrpc.getSetWifiModeMethod()

  /**
   * SetSystemTime is the only RPC here with its own response type.
   */
  val setSystemTimeMethod: MethodDescriptor<RobotOuterClass.SetSystemTimeRequest, RobotOuterClass.SetSystemTimeResponse>
    @JvmStatic
    get() = NetworkGrpc.getSetSystemTimeMethod()

  /**
   * ConfigureStation takes StationConfig directly as its request and returns WifiModeState.
   */
  val configureStationMethod: MethodDescriptor<RobotOuterClass.StationConfig, RobotOuterClass.WifiModeState>
    @JvmStatic
    get() = NetworkGrpc.getConfigureStationMethod()

  /**
   * A stub for issuing RPCs to a(n) allalix.robot.v1.Network service as suspending coroutines.
   */
  @StubFor(NetworkGrpc::class)
  class NetworkCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<NetworkCoroutineStub>(channel, callOptions) {
    // The base stub calls this to build a copy with changed call options, for example a new
    // deadline. The copy keeps the same channel and the original stub stays as it was. This must
    // return a new NetworkCoroutineStub so the chained calls keep their type.
    override fun build(channel: Channel, callOptions: CallOptions): NetworkCoroutineStub =
        NetworkCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun getWifiMode(request: RobotOuterClass.GetWifiModeRequest, headers: Metadata =
        Metadata()): RobotOuterClass.WifiModeState = unaryRpc(
      channel,
      NetworkGrpc.getGetWifiModeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun getApConfig(request: RobotOuterClass.GetApConfigRequest, headers: Metadata =
        Metadata()): RobotOuterClass.ApConfig = unaryRpc(
      channel,
      NetworkGrpc.getGetApConfigMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun setApConfig(request: RobotOuterClass.ApConfig, headers: Metadata = Metadata()):
        RobotOuterClass.WifiModeState = unaryRpc(
      channel,
      NetworkGrpc.getSetApConfigMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun setWifiMode(request: RobotOuterClass.SetWifiModeRequest, headers: Metadata =
        Metadata()): RobotOuterClass.WifiModeState = unaryRpc(
      channel,
      NetworkGrpc.getSetWifiModeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun setSystemTime(request: RobotOuterClass.SetSystemTimeRequest, headers: Metadata =
        Metadata()): RobotOuterClass.SetSystemTimeResponse = unaryRpc(
      channel,
      NetworkGrpc.getSetSystemTimeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun configureStation(request: RobotOuterClass.StationConfig, headers: Metadata =
        Metadata()): RobotOuterClass.WifiModeState = unaryRpc(
      channel,
      NetworkGrpc.getConfigureStationMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the allalix.robot.v1.Network service based on Kotlin coroutines.
   */
  abstract class NetworkCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for allalix.robot.v1.Network.GetWifiMode.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getWifiMode(request: RobotOuterClass.GetWifiModeRequest):
        RobotOuterClass.WifiModeState = throw
        /**
         * This default makes a partial server possible: clients calling an RPC that is not
         * overridden get UNIMPLEMENTED rather than UNKNOWN. The description carries the full
         * method name so the client can tell which call was refused.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Network.GetWifiMode is unimplemented"))

    /**
     * Returns the response to an RPC for allalix.robot.v1.Network.GetApConfig.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getApConfig(request: RobotOuterClass.GetApConfigRequest):
        RobotOuterClass.ApConfig = throw
        /**
         * Same default as GetWifiMode: this RPC answers UNIMPLEMENTED until it is overridden.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Network.GetApConfig is unimplemented"))

    /**
     * Returns the response to an RPC for allalix.robot.v1.Network.SetApConfig.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun setApConfig(request: RobotOuterClass.ApConfig): RobotOuterClass.WifiModeState
        = throw
        /**
         * Same UNIMPLEMENTED default as the other RPCs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Network.SetApConfig is unimplemented"))

    /**
     * Returns the response to an RPC for allalix.robot.v1.Network.SetWifiMode.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun
        setWifiMode(request: RobotOuterClass.SetWifiModeRequest): RobotOuterClass.WifiModeState =
          throw
        /**
         * Same UNIMPLEMENTED default as the other RPCs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Network.SetWifiMode is unimplemented"))

    /**
     * Returns the response to an RPC for allalix.robot.v1.Network.SetSystemTime.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun
        setSystemTime(request: RobotOuterClass.SetSystemTimeRequest):
        RobotOuterClass.SetSystemTimeResponse = throw
        /**
         * Same UNIMPLEMENTED default as the other RPCs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Network.SetSystemTime is unimplemented"))

    /**
     * Returns the response to an RPC for allalix.robot.v1.Network.ConfigureStation.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun configureStation(request: RobotOuterClass.StationConfig):
        RobotOuterClass.WifiModeState = throw
        /**
         * Same UNIMPLEMENTED default as the other RPCs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method allalix.robot.v1.Network.ConfigureStation is unimplemented"))

    /**
     * Every handler is registered with the same coroutine context, the one given to the
     * constructor. This method is final, so subclasses change behaviour only by overriding the
     * open suspend functions above. An RPC whose function is not overridden still gets a handler
     * and answers with UNIMPLEMENTED. The gRPC builder rejects a method registered twice or one
     * from another service. build() also fails if any method in the service descriptor is left
     * without a handler, so adding an RPC to the descriptor requires another addMethod here.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NetworkGrpc.getGetWifiModeMethod(),
      implementation = ::getWifiMode
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NetworkGrpc.getGetApConfigMethod(),
      implementation = ::getApConfig
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NetworkGrpc.getSetApConfigMethod(),
      implementation = ::setApConfig
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NetworkGrpc.getSetWifiModeMethod(),
      implementation = ::setWifiMode
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NetworkGrpc.getSetSystemTimeMethod(),
      implementation = ::setSystemTime
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = NetworkGrpc.getConfigureStationMethod(),
      implementation = ::configureStation
    ))
        .build()
  }
}
