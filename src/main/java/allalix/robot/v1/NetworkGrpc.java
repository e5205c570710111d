/*
 * Defines the client and server bindings for a unary gRPC service named allalix.robot.v1.Network,
 * whose six calls exchange Wi-Fi mode, access-point configuration, station configuration and
 * system-time messages. Method descriptors are built lazily into volatile static fields. The
 * async, blocking and ListenableFuture client stubs all share them, and so does the server side,
 * where bindService pairs each descriptor with a MethodHandlers instance that dispatches by
 * integer id into an AsyncService implementation. getServiceDescriptor gathers all six descriptors
 * under the service name. No call order is required, because every getter builds what it needs on
 * first use.
 */
package allalix.robot.v1;

/**
 * Holds only static members and nested types; the private constructor below stops anyone from
 * creating an instance, so every caller goes through the static getters and stub factories.
 */
public final class NetworkGrpc {

  private NetworkGrpc() {}

  /**
   * Serves as the prefix of every full method name, which generateFullMethodName joins with a
   * slash (for example allalix.robot.v1.Network/GetWifiMode), and as the name of the service
   * descriptor; a server and a client must agree on it exactly for calls to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "allalix.robot.v1.Network";

  /**
   * Cache for the GetWifiMode descriptor, null until first requested. It is volatile so that a
   * thread which reads it without the lock sees a fully built descriptor rather than a partly
   * published one.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetWifiModeRequest,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getGetWifiModeMethod;

  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetWifiModeRequest,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getGetWifiModeMethod() {
    // Reads the volatile field once into a local, so the common path after initialisation costs
    // one volatile read and never takes the lock.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetWifiModeRequest, allalix.robot.v1.RobotOuterClass.WifiModeState> getGetWifiModeMethod;
    if ((getGetWifiModeMethod = NetworkGrpc.getGetWifiModeMethod) == null) {
      // Locks on the class object; every descriptor getter and getServiceDescriptor use this same
      // monitor, and because the lock is reentrant, getServiceDescriptor can call these getters
      // while already holding it.
      synchronized (NetworkGrpc.class) {
        // Checks again under the lock because another thread may have built the descriptor while
        // this one waited; without the second check two descriptors could be built, and callers
        // could end up holding different instances.
        if ((getGetWifiModeMethod = NetworkGrpc.getGetWifiModeMethod) == null) {
          // Builds a UNARY descriptor (one request, one response) whose request and response
          // marshallers use protobuf lite with each message's default instance as the parsing
          // prototype, and marks it as sampled for local tracing. It is assigned to the field and
          // the local in one step, so this call returns exactly what was published.
          NetworkGrpc.getGetWifiModeMethod = getGetWifiModeMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.GetWifiModeRequest, allalix.robot.v1.RobotOuterClass.WifiModeState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetWifiMode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.GetWifiModeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.WifiModeState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than rereading the field, so the value checked above is the value
    // handed back.
    return getGetWifiModeMethod;
  }

  /**
   * Cache for the GetApConfig descriptor, filled by the same double-checked pattern as the
   * GetWifiMode cache above.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetApConfigRequest,
      allalix.robot.v1.RobotOuterClass.ApConfig> getGetApConfigMethod;

  /**
   * Returns the GetApConfig descriptor, whose response type ApConfig is also the request type of
   * SetApConfig, so a configuration that has been read can be sent back unchanged.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetApConfigRequest,
      allalix.robot.v1.RobotOuterClass.ApConfig> getGetApConfigMethod() {
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetApConfigRequest, allalix.robot.v1.RobotOuterClass.ApConfig> getGetApConfigMethod;
    if ((getGetApConfigMethod = NetworkGrpc.getGetApConfigMethod) == null) {
      synchronized (NetworkGrpc.class) {
        if ((getGetApConfigMethod = NetworkGrpc.getGetApConfigMethod) == null) {
          NetworkGrpc.getGetApConfigMethod = getGetApConfigMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.GetApConfigRequest, allalix.robot.v1.RobotOuterClass.ApConfig>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetApConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.GetApConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ApConfig.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetApConfigMethod;
  }

  /**
   * Cache for the SetApConfig descriptor; volatile for the same publication reason as the other
   * descriptor caches.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ApConfig,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getSetApConfigMethod;

  /**
   * Returns the SetApConfig descriptor, which takes an ApConfig and answers with a WifiModeState.
   * That is the same response type as GetWifiMode, SetWifiMode and ConfigureStation, so four of
   * the six calls report back through WifiModeState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ApConfig,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getSetApConfigMethod() {
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ApConfig, allalix.robot.v1.RobotOuterClass.WifiModeState> getSetApConfigMethod;
    if ((getSetApConfigMethod = NetworkGrpc.getSetApConfigMethod) == null) {
      synchronized (NetworkGrpc.class) {
        if ((getSetApConfigMethod = NetworkGrpc.getSetApConfigMethod) == null) {
          NetworkGrpc.getSetApConfigMethod = getSetApConfigMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.ApConfig, allalix.robot.v1.RobotOuterClass.WifiModeState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetApConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ApConfig.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.WifiModeState.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetApConfigMethod;
  }

  /**
   * Cache for the SetWifiMode descriptor, built on first use under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetWifiModeRequest,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getSetWifiModeMethod;

  /**
   * Returns the SetWifiMode descriptor, which maps a SetWifiModeRequest to the resulting
   * WifiModeState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetWifiModeRequest,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getSetWifiModeMethod() {
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetWifiModeRequest, allalix.robot.v1.RobotOuterClass.WifiModeState> getSetWifiModeMethod;
    if ((getSetWifiModeMethod = NetworkGrpc.getSetWifiModeMethod) == null) {
      synchronized (NetworkGrpc.class) {
        if ((getSetWifiModeMethod = NetworkGrpc.getSetWifiModeMethod) == null) {
          NetworkGrpc.getSetWifiModeMethod = getSetWifiModeMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetWifiModeRequest, allalix.robot.v1.RobotOuterClass.WifiModeState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetWifiMode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetWifiModeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.WifiModeState.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetWifiModeMethod;
  }

  /**
   * Cache for the SetSystemTime descriptor, built on first use under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest,
      allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse> getSetSystemTimeMethod;

  /**
   * Returns the SetSystemTime descriptor, the only call here whose response,
   * SetSystemTimeResponse, is a type no other call uses.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest,
      allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse> getSetSystemTimeMethod() {
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest, allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse> getSetSystemTimeMethod;
    if ((getSetSystemTimeMethod = NetworkGrpc.getSetSystemTimeMethod) == null) {
      synchronized (NetworkGrpc.class) {
        if ((getSetSystemTimeMethod = NetworkGrpc.getSetSystemTimeMethod) == null) {
          NetworkGrpc.getSetSystemTimeMethod = getSetSystemTimeMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest, allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetSystemTime"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetSystemTimeMethod;
  }

  /**
   * Cache for the ConfigureStation descriptor, built on first use under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.StationConfig,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getConfigureStationMethod;

  /**
   * Returns the ConfigureStation descriptor, which takes a StationConfig directly as its request
   * message and answers with a WifiModeState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.StationConfig,
      allalix.robot.v1.RobotOuterClass.WifiModeState> getConfigureStationMethod() {
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.StationConfig, allalix.robot.v1.RobotOuterClass.WifiModeState> getConfigureStationMethod;
    if ((getConfigureStationMethod = NetworkGrpc.getConfigureStationMethod) == null) {
      synchronized (NetworkGrpc.class) {
        if ((getConfigureStationMethod = NetworkGrpc.getConfigureStationMethod) == null) {
          NetworkGrpc.getConfigureStationMethod = getConfigureStationMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.StationConfig, allalix.robot.v1.RobotOuterClass.WifiModeState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ConfigureStation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.StationConfig.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.WifiModeState.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfigureStationMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NetworkStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create the first stub from the channel with default
    // call options. Later copies with changed options come from the stub's own build method
    // instead.
    io.grpc.stub.AbstractStub.StubFactory<NetworkStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NetworkStub>() {
        @java.lang.Override
        public NetworkStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NetworkStub(channel, callOptions);
        }
      };
    // Hands the factory to AbstractStub, which constructs the stub; the constructors are private,
    // so this is the only public way to obtain one.
    return NetworkStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NetworkBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory arrangement as newStub, producing a stub whose calls block the calling thread
    // until the reply arrives.
    io.grpc.stub.AbstractStub.StubFactory<NetworkBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NetworkBlockingStub>() {
        @java.lang.Override
        public NetworkBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NetworkBlockingStub(channel, callOptions);
        }
      };
    return NetworkBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NetworkFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory arrangement again, producing a stub whose calls return a ListenableFuture
    // instead of blocking or taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<NetworkFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NetworkFutureStub>() {
        @java.lang.Override
        public NetworkFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NetworkFutureStub(channel, callOptions);
        }
      };
    return NetworkFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Each default method ignores its request and answers through
   * asyncUnimplementedUnaryCall with an UNIMPLEMENTED status. An implementation therefore only
   * overrides the calls it supports, and clients get a clean error for the rest rather than a
   * hang.
   */
  public interface AsyncService {

    default void getWifiMode(allalix.robot.v1.RobotOuterClass.GetWifiModeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      // Passes the descriptor so the UNIMPLEMENTED status can name the full method that was
      // called.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWifiModeMethod(), responseObserver);
    }

    default void getApConfig(allalix.robot.v1.RobotOuterClass.GetApConfigRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ApConfig> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetApConfigMethod(), responseObserver);
    }

    default void setApConfig(allalix.robot.v1.RobotOuterClass.ApConfig request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetApConfigMethod(), responseObserver);
    }

    default void setWifiMode(allalix.robot.v1.RobotOuterClass.SetWifiModeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetWifiModeMethod(), responseObserver);
    }

    default void setSystemTime(allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetSystemTimeMethod(), responseObserver);
    }

    default void configureStation(allalix.robot.v1.RobotOuterClass.StationConfig request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getConfigureStationMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Network.
   */
  public static abstract class NetworkImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final so every subclass binds through the shared static bindService, which wires
     * each of the six calls to this object's overrides or to the UNIMPLEMENTED defaults.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return NetworkGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Network.
   */
  public static final class NetworkStub
      extends io.grpc.stub.AbstractAsyncStub<NetworkStub> {
    /**
     * Private, so instances come only from the newStub factory or from build when call options are
     * changed.
     */
    private NetworkStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with-style methods (deadlines, interceptors and similar) to
     * return a new stub carrying the changed options; the original stub keeps its own options.
     */
    @java.lang.Override
    protected NetworkStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NetworkStub(channel, callOptions);
    }

    /**
     * Starts the GetWifiMode call and returns at once; the reply or the failure status is
     * delivered later to responseObserver on a gRPC thread.
     */
    public void getWifiMode(allalix.robot.v1.RobotOuterClass.GetWifiModeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      // Creates a new ClientCall for every invocation from this stub's current call options, so
      // options set on one stub never leak into calls made through another.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetWifiModeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetApConfig; the ApConfig reply arrives on the observer, not as a return value.
     */
    public void getApConfig(allalix.robot.v1.RobotOuterClass.GetApConfigRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ApConfig> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetApConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous SetApConfig; the observer receives the WifiModeState reported after the change.
     */
    public void setApConfig(allalix.robot.v1.RobotOuterClass.ApConfig request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetApConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous SetWifiMode; same observer-based delivery as the other async calls.
     */
    public void setWifiMode(allalix.robot.v1.RobotOuterClass.SetWifiModeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetWifiModeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous SetSystemTime; the observer receives a SetSystemTimeResponse.
     */
    public void setSystemTime(allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetSystemTimeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous ConfigureStation; the observer receives a WifiModeState.
     */
    public void configureStation(allalix.robot.v1.RobotOuterClass.StationConfig request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfigureStationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Network.
   */
  public static final class NetworkBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<NetworkBlockingStub> {
    /**
     * Private constructor; only the blocking factory and build create these stubs.
     */
    private NetworkBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when options such as a deadline are changed, producing a new blocking
     * stub with those options.
     */
    @java.lang.Override
    protected NetworkBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NetworkBlockingStub(channel, callOptions);
    }

    /**
     * Waits on the calling thread for the single reply and returns it; a failed call surfaces as a
     * StatusRuntimeException thrown from this method.
     */
    public allalix.robot.v1.RobotOuterClass.WifiModeState getWifiMode(allalix.robot.v1.RobotOuterClass.GetWifiModeRequest request) {
      // Unlike the async and future stubs, passes the channel itself, and blockingUnaryCall
      // creates the ClientCall internally.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetWifiModeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking GetApConfig; returns the ApConfig or throws on a non-OK status.
     */
    public allalix.robot.v1.RobotOuterClass.ApConfig getApConfig(allalix.robot.v1.RobotOuterClass.GetApConfigRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetApConfigMethod(), getCallOptions(), request);
    }

    /**
     * Blocking SetApConfig; the caller's thread is held until the device answers or the deadline
     * in the call options expires.
     */
    public allalix.robot.v1.RobotOuterClass.WifiModeState setApConfig(allalix.robot.v1.RobotOuterClass.ApConfig request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetApConfigMethod(), getCallOptions(), request);
    }

    /**
     * Blocking SetWifiMode; returns the resulting WifiModeState.
     */
    public allalix.robot.v1.RobotOuterClass.WifiModeState setWifiMode(allalix.robot.v1.RobotOuterClass.SetWifiModeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetWifiModeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking SetSystemTime; returns the SetSystemTimeResponse.
     */
    public allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse setSystemTime(allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetSystemTimeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ConfigureStation; returns the resulting WifiModeState.
     */
    public allalix.robot.v1.RobotOuterClass.WifiModeState configureStation(allalix.robot.v1.RobotOuterClass.StationConfig request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getConfigureStationMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Network.
   */
  public static final class NetworkFutureStub
      extends io.grpc.stub.AbstractFutureStub<NetworkFutureStub> {
    /**
     * Private constructor; only the future factory and build create these stubs.
     */
    private NetworkFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when options are changed, producing a new future stub with those
     * options.
     */
    @java.lang.Override
    protected NetworkFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NetworkFutureStub(channel, callOptions);
    }

    /**
     * Returns at once with a ListenableFuture that completes with the reply or fails with the
     * call's status exception.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.WifiModeState> getWifiMode(
        allalix.robot.v1.RobotOuterClass.GetWifiModeRequest request) {
      // futureUnaryCall ties the future to the call, so cancelling the returned future also
      // cancels the underlying RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetWifiModeMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetApConfig.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.ApConfig> getApConfig(
        allalix.robot.v1.RobotOuterClass.GetApConfigRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetApConfigMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetApConfig.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.WifiModeState> setApConfig(
        allalix.robot.v1.RobotOuterClass.ApConfig request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetApConfigMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetWifiMode.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.WifiModeState> setWifiMode(
        allalix.robot.v1.RobotOuterClass.SetWifiModeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetWifiModeMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetSystemTime.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse> setSystemTime(
        allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetSystemTimeMethod(), getCallOptions()), request);
    }

    /**
     * Future-based ConfigureStation.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.WifiModeState> configureStation(
        allalix.robot.v1.RobotOuterClass.StationConfig request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfigureStationMethod(), getCallOptions()), request);
    }
  }

  /**
   * The method ids link bindService to the switch in MethodHandlers.invoke. Each id must be unique
   * and must match its case label, or a request would be cast and dispatched to the wrong handler.
   * The values 0 to 5 follow the order in which the descriptors are added.
   */
  private static final int METHODID_GET_WIFI_MODE = 0;
  private static final int METHODID_GET_AP_CONFIG = 1;
  private static final int METHODID_SET_AP_CONFIG = 2;
  private static final int METHODID_SET_WIFI_MODE = 3;
  private static final int METHODID_SET_SYSTEM_TIME = 4;
  private static final int METHODID_CONFIGURE_STATION = 5;

  /**
   * A single handler class implements all four server call shapes so that one type can serve any
   * method, whatever its kind. In this service bindService registers it only through
   * asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives dispatched calls, shared by all six handlers that
     * bindService creates for one service.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects which AsyncService method this handler forwards to; it is fixed at construction.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Routes by id to the matching service method. The unchecked casts hold because bindService
      // creates each handler with the id whose descriptor carries exactly these request and
      // response types; for example, id 2 always receives an ApConfig.
      switch (methodId) {
        case METHODID_GET_WIFI_MODE:
          serviceImpl.getWifiMode((allalix.robot.v1.RobotOuterClass.GetWifiModeRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState>) responseObserver);
          break;
        case METHODID_GET_AP_CONFIG:
          serviceImpl.getApConfig((allalix.robot.v1.RobotOuterClass.GetApConfigRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ApConfig>) responseObserver);
          break;
        case METHODID_SET_AP_CONFIG:
          serviceImpl.setApConfig((allalix.robot.v1.RobotOuterClass.ApConfig) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState>) responseObserver);
          break;
        case METHODID_SET_WIFI_MODE:
          serviceImpl.setWifiMode((allalix.robot.v1.RobotOuterClass.SetWifiModeRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState>) responseObserver);
          break;
        case METHODID_SET_SYSTEM_TIME:
          serviceImpl.setSystemTime((allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse>) responseObserver);
          break;
        case METHODID_CONFIGURE_STATION:
          serviceImpl.configureStation((allalix.robot.v1.RobotOuterClass.StationConfig) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.WifiModeState>) responseObserver);
          break;
        // Only reached if a handler was built with an id outside 0 to 5, which bindService never
        // does; the AssertionError makes such a wiring mistake fail loudly instead of silently
        // dropping the call.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls, required by the implemented
     * interfaces.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service defines no streaming calls, so every id falls through to the AssertionError;
      // this is only reachable if a handler were registered as a streaming method.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition that a gRPC server registers. Each addMethod pairs a descriptor
   * with a unary handler for the matching id, and the builder checks the result against
   * getServiceDescriptor. If a descriptor is added to the service descriptor but not registered
   * here, build fails rather than leaving that method unbound.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Uses the shared service descriptor so that the names and types registered on the server are
    // the same instances the client stubs call with.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetWifiModeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.GetWifiModeRequest,
              allalix.robot.v1.RobotOuterClass.WifiModeState>(
                service, METHODID_GET_WIFI_MODE)))
        .addMethod(
          getGetApConfigMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.GetApConfigRequest,
              allalix.robot.v1.RobotOuterClass.ApConfig>(
                service, METHODID_GET_AP_CONFIG)))
        .addMethod(
          getSetApConfigMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.ApConfig,
              allalix.robot.v1.RobotOuterClass.WifiModeState>(
                service, METHODID_SET_AP_CONFIG)))
        .addMethod(
          getSetWifiModeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetWifiModeRequest,
              allalix.robot.v1.RobotOuterClass.WifiModeState>(
                service, METHODID_SET_WIFI_MODE)))
        .addMethod(
          getSetSystemTimeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest,
              allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse>(
                service, METHODID_SET_SYSTEM_TIME)))
        .addMethod(
          getConfigureStationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.StationConfig,
              allalix.robot.v1.RobotOuterClass.WifiModeState>(
                service, METHODID_CONFIGURE_STATION)))
        .build();
  }

  /**
   * Cached service descriptor listing all six methods; volatile for the same double-checked
   * publication as the per-method caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so a service descriptor that is already built
    // costs no locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NetworkGrpc.class) {
        // Rereads under the lock in case another thread finished building the service descriptor
        // while this one was waiting.
        result = serviceDescriptor;
        if (result == null) {
          // Collects the six descriptors in id order under SERVICE_NAME. The method getters called
          // here take the same class lock again, which Java allows because the thread already
          // holds it.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetWifiModeMethod())
              .addMethod(getGetApConfigMethod())
              .addMethod(getSetApConfigMethod())
              .addMethod(getSetWifiModeMethod())
              .addMethod(getSetSystemTimeMethod())
              .addMethod(getConfigureStationMethod())
              .build();
        }
      }
    }
    // Returns the local, which is the descriptor this thread either found or just published.
    return result;
  }
}
