/*
 * Defines the client and server wiring for the gRPC service "allalix.robot.v1.Robot": twenty-six
 * method descriptors, three client stub styles, a server base class, and the table that binds a
 * server implementation to those methods. Each descriptor is built on first use, kept in a
 * volatile static field, and shared by the stubs, the AsyncService defaults, bindService and
 * getServiceDescriptor, all of which build under the RobotGrpc.class monitor. On the client side a
 * stub holds a Channel and CallOptions and opens a new call from the matching descriptor for each
 * invocation. On the server side, bindService pairs each descriptor with a MethodHandlers object
 * that holds an integer id, and that handler casts the request and observer and forwards them to
 * the matching AsyncService method.
 */
package allalix.robot.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * A final holder with only static members; its state is the set of volatile descriptor caches,
 * each null at class load and assigned at most once, under the class lock.
 */
public final class RobotGrpc {

  /**
   * Private, so no instance can exist; callers reach everything through the static getters, the
   * stub factories, bindService and the nested types.
   */
  private RobotGrpc() {}

  /**
   * Prefix of every full method name. For example, "allalix.robot.v1.Robot" plus "GetInfo" gives
   * "allalix.robot.v1.Robot/GetInfo". Client and server route calls on that string, so it must equal
   * the package and service name the peer uses.
   */
  public static final String SERVICE_NAME = "allalix.robot.v1.Robot";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.OpenVideoRequest,
      allalix.robot.v1.RobotOuterClass.VideoStatus> getOpenVideoMethod;

  /**
   * Returns the one shared descriptor for "allalix.robot.v1.Robot/OpenVideo", a server-streaming
   * call. Stubs, the AsyncService defaults, bindService and getServiceDescriptor all go through
   * this getter and receive the same instance every time.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.OpenVideoRequest,
      allalix.robot.v1.RobotOuterClass.VideoStatus> getOpenVideoMethod() {
    // Copies the volatile field into a local so the fast path costs one volatile read, and the
    // value checked for null is the same value returned.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.OpenVideoRequest, allalix.robot.v1.RobotOuterClass.VideoStatus> getOpenVideoMethod;
    // First check, without the lock: once any thread has published the descriptor, every later
    // call returns here without synchronizing. Null means no build has been stored yet.
    if ((getOpenVideoMethod = RobotGrpc.getOpenVideoMethod) == null) {
      // Locks on the class object, the monitor that every descriptor getter and
      // getServiceDescriptor share, so at most one of these builds runs at a time across the whole
      // service.
      synchronized (RobotGrpc.class) {
        // Second check under the lock. Another thread may have built and stored the descriptor
        // between the first check and entering the monitor; without this re-read, two threads
        // could each build one, and callers could end up holding two different objects for the
        // same method.
        if ((getOpenVideoMethod = RobotGrpc.getOpenVideoMethod) == null) {
          // Assigns the field and the local in one expression. Because the field is volatile, a
          // thread that later reads it as non-null also sees every builder setting applied.
          // SERVER_STREAMING means one OpenVideoRequest goes out and the server may answer with
          // zero or more VideoStatus messages before it closes the call.
          RobotGrpc.getOpenVideoMethod = getOpenVideoMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.OpenVideoRequest, allalix.robot.v1.RobotOuterClass.VideoStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "OpenVideo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.OpenVideoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.VideoStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, not the field, which avoids a second volatile read; the value is either
    // the one seen on the fast path or the one built or found under the lock.
    return getOpenVideoMethod;
  }

  /**
   * Cache for the SelectStream descriptor: null until getSelectStreamMethod first runs, then set
   * once and never replaced.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SelectStreamRequest,
      allalix.robot.v1.RobotOuterClass.VideoStatus> getSelectStreamMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/SelectStream". It answers with VideoStatus, the
   * same type OpenVideo streams. Built with the same locked lazy scheme as getOpenVideoMethod.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SelectStreamRequest,
      allalix.robot.v1.RobotOuterClass.VideoStatus> getSelectStreamMethod() {
    // Holds one read of the volatile field, so a non-null result returns without taking the class
    // monitor.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SelectStreamRequest, allalix.robot.v1.RobotOuterClass.VideoStatus> getSelectStreamMethod;
    // Lock-free check; after the first successful build, every call to this getter ends on the
    // fast path.
    if ((getSelectStreamMethod = RobotGrpc.getSelectStreamMethod) == null) {
      // Shares the class monitor with the other descriptor getters, so a first call here waits if
      // any other descriptor or the service descriptor is being built at that moment.
      synchronized (RobotGrpc.class) {
        // Re-reads the field under the lock, in case a thread that held the monitor first has
        // already stored a descriptor.
        if ((getSelectStreamMethod = RobotGrpc.getSelectStreamMethod) == null) {
          // UNARY means exactly one SelectStreamRequest and one VideoStatus reply.
          // generateFullMethodName joins the two parts with a slash, giving
          // "allalix.robot.v1.Robot/SelectStream", which is the key the server looks up to route
          // the call.
          RobotGrpc.getSelectStreamMethod = getSelectStreamMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SelectStreamRequest, allalix.robot.v1.RobotOuterClass.VideoStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SelectStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SelectStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.VideoStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Either the cached descriptor or the one just built; every caller gets the same object after
    // the first store.
    return getSelectStreamMethod;
  }

  /**
   * Cache for the RequestKeyframe descriptor, read without locking once set.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest,
      allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse> getRequestKeyframeMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/RequestKeyframe", built with the same locked lazy
   * scheme.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest,
      allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse> getRequestKeyframeMethod() {
    // Local snapshot of the volatile cache for the null test and the return.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest, allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse> getRequestKeyframeMethod;
    // Returns at once when another call has already published the descriptor.
    if ((getRequestKeyframeMethod = RobotGrpc.getRequestKeyframeMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the shared monitor; without it a waiting thread would overwrite an
        // already published descriptor with a second one.
        if ((getRequestKeyframeMethod = RobotGrpc.getRequestKeyframeMethod) == null) {
          // RequestKeyframeRequest in, RequestKeyframeResponse out, unary. The method name string
          // becomes "allalix.robot.v1.Robot/RequestKeyframe"; renaming it here alone would stop
          // calls from reaching a peer that still routes on the old name.
          RobotGrpc.getRequestKeyframeMethod = getRequestKeyframeMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest, allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RequestKeyframe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single shared descriptor for RequestKeyframe.
    return getRequestKeyframeMethod;
  }

  /**
   * Cache for GetInfo's descriptor; the response type here is RobotInfo, not a message named after
   * the method.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetInfoRequest,
      allalix.robot.v1.RobotOuterClass.RobotInfo> getGetInfoMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/GetInfo", built with the same locked lazy scheme.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetInfoRequest,
      allalix.robot.v1.RobotOuterClass.RobotInfo> getGetInfoMethod() {
    // One volatile read; the result serves both the null test and the return value.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetInfoRequest, allalix.robot.v1.RobotOuterClass.RobotInfo> getGetInfoMethod;
    // Fast path that skips the lock once the descriptor exists.
    if ((getGetInfoMethod = RobotGrpc.getGetInfoMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the lock; two callers racing on first use still end up with one shared
        // descriptor.
        if ((getGetInfoMethod = RobotGrpc.getGetInfoMethod) == null) {
          // The request marshaller turns a GetInfoRequest into bytes on the client and parses it
          // back on the server, and the response marshaller does the same for RobotInfo in the
          // other direction; each is built from the message's default instance, whose parser it
          // uses.
          RobotGrpc.getGetInfoMethod = getGetInfoMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.GetInfoRequest, allalix.robot.v1.RobotOuterClass.RobotInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.GetInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.RobotInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached or freshly built GetInfo descriptor.
    return getGetInfoMethod;
  }

  /**
   * Cache for GetTime's descriptor, null until first use.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetTimeRequest,
      allalix.robot.v1.RobotOuterClass.GetTimeResponse> getGetTimeMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/GetTime", built with the same locked lazy scheme.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetTimeRequest,
      allalix.robot.v1.RobotOuterClass.GetTimeResponse> getGetTimeMethod() {
    // Local copy of the cache, as in the other getters.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetTimeRequest, allalix.robot.v1.RobotOuterClass.GetTimeResponse> getGetTimeMethod;
    // Lock-free read; non-null means the descriptor was already published by some thread.
    if ((getGetTimeMethod = RobotGrpc.getGetTimeMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second null test inside the monitor, needed because the first test ran without it.
        if ((getGetTimeMethod = RobotGrpc.getGetTimeMethod) == null) {
          // Unary GetTimeRequest to GetTimeResponse with the full name
          // "allalix.robot.v1.Robot/GetTime". setSampledToLocalTracing(true) flags this method for
          // local trace sampling; every descriptor in this class sets it the same way.
          RobotGrpc.getGetTimeMethod = getGetTimeMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.GetTimeRequest, allalix.robot.v1.RobotOuterClass.GetTimeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTime"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.GetTimeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.GetTimeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Same descriptor object for every caller after the first store.
    return getGetTimeMethod;
  }

  /**
   * Cache for ReportReceiver's descriptor; note that the request type is ReceiverReport and the
   * reply is ReceiverReportAck.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ReceiverReport,
      allalix.robot.v1.RobotOuterClass.ReceiverReportAck> getReportReceiverMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/ReportReceiver". The method name differs from its
   * request type, ReceiverReport.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ReceiverReport,
      allalix.robot.v1.RobotOuterClass.ReceiverReportAck> getReportReceiverMethod() {
    // Single volatile read into a local.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ReceiverReport, allalix.robot.v1.RobotOuterClass.ReceiverReportAck> getReportReceiverMethod;
    // Returns without locking once the descriptor is set.
    if ((getReportReceiverMethod = RobotGrpc.getReportReceiverMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the class monitor so only the first thread to get the lock builds the
        // descriptor.
        if ((getReportReceiverMethod = RobotGrpc.getReportReceiverMethod) == null) {
          // The route string uses the method name, so the full name is
          // "allalix.robot.v1.Robot/ReportReceiver" even though the message type is
          // ReceiverReport; a client must use this descriptor, not one named after the message, to
          // reach the handler.
          RobotGrpc.getReportReceiverMethod = getReportReceiverMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.ReceiverReport, allalix.robot.v1.RobotOuterClass.ReceiverReportAck>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReportReceiver"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ReceiverReport.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ReceiverReportAck.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ReportReceiver descriptor.
    return getReportReceiverMethod;
  }

  /**
   * Cache for SetAudio's descriptor, which answers with the same VideoStatus type as OpenVideo and
   * SelectStream.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetAudioRequest,
      allalix.robot.v1.RobotOuterClass.VideoStatus> getSetAudioMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/SetAudio". Like SelectStream, it answers with
   * VideoStatus.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetAudioRequest,
      allalix.robot.v1.RobotOuterClass.VideoStatus> getSetAudioMethod() {
    // Local snapshot of the volatile field.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetAudioRequest, allalix.robot.v1.RobotOuterClass.VideoStatus> getSetAudioMethod;
    // Fast path; the lock is taken only on the first call, or while racing first calls.
    if ((getSetAudioMethod = RobotGrpc.getSetAudioMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Inside the lock, a non-null field means another thread won the race, and its descriptor
        // is reused.
        if ((getSetAudioMethod = RobotGrpc.getSetAudioMethod) == null) {
          // Unary SetAudioRequest to VideoStatus, routed as "allalix.robot.v1.Robot/SetAudio".
          // Because the response marshaller parses VideoStatus, server code for SetAudio must
          // answer with a VideoStatus message.
          RobotGrpc.getSetAudioMethod = getSetAudioMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetAudioRequest, allalix.robot.v1.RobotOuterClass.VideoStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetAudio"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetAudioRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.VideoStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the shared SetAudio descriptor.
    return getSetAudioMethod;
  }

  /**
   * Cache for SetTalk's descriptor; its reply type is TalkStatus.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetTalkRequest,
      allalix.robot.v1.RobotOuterClass.TalkStatus> getSetTalkMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/SetTalk", answering with TalkStatus.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetTalkRequest,
      allalix.robot.v1.RobotOuterClass.TalkStatus> getSetTalkMethod() {
    // One read of the cache into a local.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetTalkRequest, allalix.robot.v1.RobotOuterClass.TalkStatus> getSetTalkMethod;
    // Lock-free test; the build below runs only while the field is still null.
    if ((getSetTalkMethod = RobotGrpc.getSetTalkMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-read under the lock, so a second caller that waited on the monitor returns the first
        // caller's descriptor.
        if ((getSetTalkMethod = RobotGrpc.getSetTalkMethod) == null) {
          // Unary SetTalkRequest to TalkStatus, full name "allalix.robot.v1.Robot/SetTalk".
          RobotGrpc.getSetTalkMethod = getSetTalkMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetTalkRequest, allalix.robot.v1.RobotOuterClass.TalkStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetTalk"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetTalkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.TalkStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single SetTalk descriptor.
    return getSetTalkMethod;
  }

  /**
   * Cache for ExportLogs' descriptor, a server-streaming method.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ExportLogsRequest,
      allalix.robot.v1.RobotOuterClass.LogChunk> getExportLogsMethod;

  /**
   * Server-streaming descriptor for "allalix.robot.v1.Robot/ExportLogs". One request yields a stream
   * of LogChunk messages.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ExportLogsRequest,
      allalix.robot.v1.RobotOuterClass.LogChunk> getExportLogsMethod() {
    // Local copy of the cache for the two checks and the return.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ExportLogsRequest, allalix.robot.v1.RobotOuterClass.LogChunk> getExportLogsMethod;
    // Skips the lock once the descriptor is known.
    if ((getExportLogsMethod = RobotGrpc.getExportLogsMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second check under the class lock, as in every descriptor getter.
        if ((getExportLogsMethod = RobotGrpc.getExportLogsMethod) == null) {
          // SERVER_STREAMING: one ExportLogsRequest, then a stream of LogChunk messages until the
          // server completes or fails the call. The async stub and the blocking iterator both use
          // this type to decide how many replies to expect.
          RobotGrpc.getExportLogsMethod = getExportLogsMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.ExportLogsRequest, allalix.robot.v1.RobotOuterClass.LogChunk>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ExportLogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ExportLogsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.LogChunk.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ExportLogs descriptor.
    return getExportLogsMethod;
  }

  /**
   * Cache for GetSystemInfo's descriptor; reply type SystemInfo.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest,
      allalix.robot.v1.RobotOuterClass.SystemInfo> getGetSystemInfoMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/GetSystemInfo", built with the same locked lazy
   * scheme.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest,
      allalix.robot.v1.RobotOuterClass.SystemInfo> getGetSystemInfoMethod() {
    // Single volatile read.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest, allalix.robot.v1.RobotOuterClass.SystemInfo> getGetSystemInfoMethod;
    // Fast path with no locking once set.
    if ((getGetSystemInfoMethod = RobotGrpc.getGetSystemInfoMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the lock so the descriptor is stored at most once.
        if ((getGetSystemInfoMethod = RobotGrpc.getGetSystemInfoMethod) == null) {
          // Unary GetSystemInfoRequest to SystemInfo, routed as
          // "allalix.robot.v1.Robot/GetSystemInfo".
          RobotGrpc.getGetSystemInfoMethod = getGetSystemInfoMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest, allalix.robot.v1.RobotOuterClass.SystemInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetSystemInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SystemInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetSystemInfo descriptor.
    return getGetSystemInfoMethod;
  }

  /**
   * Cache for WatchSystemStatus's descriptor; this method streams SystemStatus.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest,
      allalix.robot.v1.RobotOuterClass.SystemStatus> getWatchSystemStatusMethod;

  /**
   * Server-streaming descriptor for "allalix.robot.v1.Robot/WatchSystemStatus". It streams
   * SystemStatus, a different type from GetSystemInfo's SystemInfo.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest,
      allalix.robot.v1.RobotOuterClass.SystemStatus> getWatchSystemStatusMethod() {
    // Local snapshot of the volatile field.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest, allalix.robot.v1.RobotOuterClass.SystemStatus> getWatchSystemStatusMethod;
    // Lock-free return path after the first build.
    if ((getWatchSystemStatusMethod = RobotGrpc.getWatchSystemStatusMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second check inside the monitor.
        if ((getWatchSystemStatusMethod = RobotGrpc.getWatchSystemStatusMethod) == null) {
          // SERVER_STREAMING from one WatchSystemStatusRequest to many SystemStatus messages. Its
          // reply type differs from GetSystemInfo's, so the two replies are decoded by different
          // marshallers and cannot be swapped.
          RobotGrpc.getWatchSystemStatusMethod = getWatchSystemStatusMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest, allalix.robot.v1.RobotOuterClass.SystemStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "WatchSystemStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SystemStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the WatchSystemStatus descriptor.
    return getWatchSystemStatusMethod;
  }

  /**
   * Cache for EmergencyStop's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.EmergencyStopRequest,
      allalix.robot.v1.RobotOuterClass.SafetyStatus> getEmergencyStopMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/EmergencyStop". It shares the SafetyStatus response
   * type with EnableMotors and ClearErrors.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.EmergencyStopRequest,
      allalix.robot.v1.RobotOuterClass.SafetyStatus> getEmergencyStopMethod() {
    // One read of the cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.EmergencyStopRequest, allalix.robot.v1.RobotOuterClass.SafetyStatus> getEmergencyStopMethod;
    // Returns without the lock once the descriptor exists.
    if ((getEmergencyStopMethod = RobotGrpc.getEmergencyStopMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the shared monitor.
        if ((getEmergencyStopMethod = RobotGrpc.getEmergencyStopMethod) == null) {
          // Unary EmergencyStopRequest to SafetyStatus, routed as
          // "allalix.robot.v1.Robot/EmergencyStop". As a unary method it appears in all three
          // stubs: async, blocking, and future.
          RobotGrpc.getEmergencyStopMethod = getEmergencyStopMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.EmergencyStopRequest, allalix.robot.v1.RobotOuterClass.SafetyStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "EmergencyStop"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.EmergencyStopRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SafetyStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the EmergencyStop descriptor.
    return getEmergencyStopMethod;
  }

  /**
   * Cache for EnableMotors' descriptor, answering with SafetyStatus.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.EnableMotorsRequest,
      allalix.robot.v1.RobotOuterClass.SafetyStatus> getEnableMotorsMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/EnableMotors", answering with SafetyStatus.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.EnableMotorsRequest,
      allalix.robot.v1.RobotOuterClass.SafetyStatus> getEnableMotorsMethod() {
    // Local copy of the volatile cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.EnableMotorsRequest, allalix.robot.v1.RobotOuterClass.SafetyStatus> getEnableMotorsMethod;
    // Lock-free check.
    if ((getEnableMotorsMethod = RobotGrpc.getEnableMotorsMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second test under the class monitor, so racing first calls still share one descriptor.
        if ((getEnableMotorsMethod = RobotGrpc.getEnableMotorsMethod) == null) {
          // Unary EnableMotorsRequest to SafetyStatus, full name
          // "allalix.robot.v1.Robot/EnableMotors".
          RobotGrpc.getEnableMotorsMethod = getEnableMotorsMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.EnableMotorsRequest, allalix.robot.v1.RobotOuterClass.SafetyStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "EnableMotors"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.EnableMotorsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SafetyStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the EnableMotors descriptor.
    return getEnableMotorsMethod;
  }

  /**
   * Cache for ClearErrors' descriptor, answering with SafetyStatus.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ClearErrorsRequest,
      allalix.robot.v1.RobotOuterClass.SafetyStatus> getClearErrorsMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/ClearErrors", answering with SafetyStatus.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ClearErrorsRequest,
      allalix.robot.v1.RobotOuterClass.SafetyStatus> getClearErrorsMethod() {
    // Single read of the cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ClearErrorsRequest, allalix.robot.v1.RobotOuterClass.SafetyStatus> getClearErrorsMethod;
    // Fast path once the descriptor is set.
    if ((getClearErrorsMethod = RobotGrpc.getClearErrorsMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the lock.
        if ((getClearErrorsMethod = RobotGrpc.getClearErrorsMethod) == null) {
          // Unary ClearErrorsRequest to SafetyStatus, routed as
          // "allalix.robot.v1.Robot/ClearErrors".
          RobotGrpc.getClearErrorsMethod = getClearErrorsMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.ClearErrorsRequest, allalix.robot.v1.RobotOuterClass.SafetyStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ClearErrors"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ClearErrorsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SafetyStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ClearErrors descriptor.
    return getClearErrorsMethod;
  }

  /**
   * Cache for WatchMotorState's descriptor, a server-streaming method.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest,
      allalix.robot.v1.RobotOuterClass.MotorStateUpdate> getWatchMotorStateMethod;

  /**
   * Server-streaming descriptor for "allalix.robot.v1.Robot/WatchMotorState", streaming
   * MotorStateUpdate.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest,
      allalix.robot.v1.RobotOuterClass.MotorStateUpdate> getWatchMotorStateMethod() {
    // Local snapshot of the field.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest, allalix.robot.v1.RobotOuterClass.MotorStateUpdate> getWatchMotorStateMethod;
    // Returns without locking when already built.
    if ((getWatchMotorStateMethod = RobotGrpc.getWatchMotorStateMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second null test under the monitor.
        if ((getWatchMotorStateMethod = RobotGrpc.getWatchMotorStateMethod) == null) {
          // SERVER_STREAMING: one WatchMotorStateRequest, any number of MotorStateUpdate replies.
          // It has no future-stub method, since a single future cannot hold a stream.
          RobotGrpc.getWatchMotorStateMethod = getWatchMotorStateMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest, allalix.robot.v1.RobotOuterClass.MotorStateUpdate>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "WatchMotorState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.MotorStateUpdate.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the WatchMotorState descriptor.
    return getWatchMotorStateMethod;
  }

  /**
   * Cache for SetSearchLight's descriptor, replying with SearchLightState.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSearchLightRequest,
      allalix.robot.v1.RobotOuterClass.SearchLightState> getSetSearchLightMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/SetSearchLight", answering with SearchLightState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSearchLightRequest,
      allalix.robot.v1.RobotOuterClass.SearchLightState> getSetSearchLightMethod() {
    // One volatile read into a local.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSearchLightRequest, allalix.robot.v1.RobotOuterClass.SearchLightState> getSetSearchLightMethod;
    // Lock-free test.
    if ((getSetSearchLightMethod = RobotGrpc.getSetSearchLightMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check inside the lock.
        if ((getSetSearchLightMethod = RobotGrpc.getSetSearchLightMethod) == null) {
          // Unary SetSearchLightRequest to SearchLightState, full name
          // "allalix.robot.v1.Robot/SetSearchLight".
          RobotGrpc.getSetSearchLightMethod = getSetSearchLightMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetSearchLightRequest, allalix.robot.v1.RobotOuterClass.SearchLightState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetSearchLight"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetSearchLightRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SearchLightState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the SetSearchLight descriptor.
    return getSetSearchLightMethod;
  }

  /**
   * Cache for AcquireControl's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.AcquireControlRequest,
      allalix.robot.v1.RobotOuterClass.ControlStatus> getAcquireControlMethod;

  /**
   * Server-streaming descriptor for "allalix.robot.v1.Robot/AcquireControl". It returns a stream of
   * ControlStatus messages, not a single reply.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.AcquireControlRequest,
      allalix.robot.v1.RobotOuterClass.ControlStatus> getAcquireControlMethod() {
    // Local copy of the cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.AcquireControlRequest, allalix.robot.v1.RobotOuterClass.ControlStatus> getAcquireControlMethod;
    // Fast path that skips synchronization.
    if ((getAcquireControlMethod = RobotGrpc.getAcquireControlMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second check under the class monitor.
        if ((getAcquireControlMethod = RobotGrpc.getAcquireControlMethod) == null) {
          // SERVER_STREAMING: the reply to one AcquireControlRequest is a stream of ControlStatus
          // messages. Client code must therefore consume onNext repeatedly, or iterate on the
          // blocking stub, rather than wait for a single result.
          RobotGrpc.getAcquireControlMethod = getAcquireControlMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.AcquireControlRequest, allalix.robot.v1.RobotOuterClass.ControlStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AcquireControl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.AcquireControlRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ControlStatus.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the AcquireControl descriptor.
    return getAcquireControlMethod;
  }

  /**
   * Cache for GetMotionState's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetMotionStateRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getGetMotionStateMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/GetMotionState". MotionState is also the response
   * of WatchMotionState, StopMotion and the three setters below.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetMotionStateRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getGetMotionStateMethod() {
    // Single read of the volatile field.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.GetMotionStateRequest, allalix.robot.v1.RobotOuterClass.MotionState> getGetMotionStateMethod;
    // Returns at once when set.
    if ((getGetMotionStateMethod = RobotGrpc.getGetMotionStateMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the lock.
        if ((getGetMotionStateMethod = RobotGrpc.getGetMotionStateMethod) == null) {
          // Unary GetMotionStateRequest to MotionState, routed as
          // "allalix.robot.v1.Robot/GetMotionState". Several other methods reply with MotionState
          // too, and each builds its own marshaller instance from the same default instance.
          RobotGrpc.getGetMotionStateMethod = getGetMotionStateMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.GetMotionStateRequest, allalix.robot.v1.RobotOuterClass.MotionState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMotionState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.GetMotionStateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.MotionState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the GetMotionState descriptor.
    return getGetMotionStateMethod;
  }

  /**
   * Cache for WatchMotionState's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getWatchMotionStateMethod;

  /**
   * Server-streaming descriptor for "allalix.robot.v1.Robot/WatchMotionState", streaming the same
   * MotionState type that GetMotionState returns once.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getWatchMotionStateMethod() {
    // Local snapshot of the cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest, allalix.robot.v1.RobotOuterClass.MotionState> getWatchMotionStateMethod;
    // Lock-free fast path.
    if ((getWatchMotionStateMethod = RobotGrpc.getWatchMotionStateMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second null test inside the monitor.
        if ((getWatchMotionStateMethod = RobotGrpc.getWatchMotionStateMethod) == null) {
          // SERVER_STREAMING from one WatchMotionStateRequest to a sequence of MotionState
          // messages, full name "allalix.robot.v1.Robot/WatchMotionState".
          RobotGrpc.getWatchMotionStateMethod = getWatchMotionStateMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest, allalix.robot.v1.RobotOuterClass.MotionState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "WatchMotionState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.MotionState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the WatchMotionState descriptor.
    return getWatchMotionStateMethod;
  }

  /**
   * Cache for RunAction's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.RunActionRequest,
      allalix.robot.v1.RobotOuterClass.ActionProgress> getRunActionMethod;

  /**
   * Server-streaming descriptor for "allalix.robot.v1.Robot/RunAction", streaming ActionProgress
   * messages.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.RunActionRequest,
      allalix.robot.v1.RobotOuterClass.ActionProgress> getRunActionMethod() {
    // One volatile read.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.RunActionRequest, allalix.robot.v1.RobotOuterClass.ActionProgress> getRunActionMethod;
    // Skips the lock once built.
    if ((getRunActionMethod = RobotGrpc.getRunActionMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the class lock.
        if ((getRunActionMethod = RobotGrpc.getRunActionMethod) == null) {
          // SERVER_STREAMING: one RunActionRequest yields a stream of ActionProgress messages, so
          // the call stays open until the server completes it or it fails.
          RobotGrpc.getRunActionMethod = getRunActionMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.RunActionRequest, allalix.robot.v1.RobotOuterClass.ActionProgress>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RunAction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.RunActionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ActionProgress.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the RunAction descriptor.
    return getRunActionMethod;
  }

  /**
   * Cache for ListActions' descriptor, replying with ActionCatalog.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ListActionsRequest,
      allalix.robot.v1.RobotOuterClass.ActionCatalog> getListActionsMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/ListActions", answering with ActionCatalog.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ListActionsRequest,
      allalix.robot.v1.RobotOuterClass.ActionCatalog> getListActionsMethod() {
    // Local copy of the volatile field.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.ListActionsRequest, allalix.robot.v1.RobotOuterClass.ActionCatalog> getListActionsMethod;
    // Fast path without the lock.
    if ((getListActionsMethod = RobotGrpc.getListActionsMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second check inside the monitor.
        if ((getListActionsMethod = RobotGrpc.getListActionsMethod) == null) {
          // Unary ListActionsRequest to ActionCatalog, routed as
          // "allalix.robot.v1.Robot/ListActions".
          RobotGrpc.getListActionsMethod = getListActionsMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.ListActionsRequest, allalix.robot.v1.RobotOuterClass.ActionCatalog>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListActions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ListActionsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.ActionCatalog.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the ListActions descriptor.
    return getListActionsMethod;
  }

  /**
   * Cache for Teleop's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.TeleopCommand,
      allalix.robot.v1.RobotOuterClass.TeleopAck> getTeleopMethod;

  /**
   * The only BIDI_STREAMING descriptor, for "allalix.robot.v1.Robot/Teleop". It therefore has no
   * blocking or future stub method, and its server handler goes through the invoke(observer)
   * overload.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.TeleopCommand,
      allalix.robot.v1.RobotOuterClass.TeleopAck> getTeleopMethod() {
    // Local snapshot of the cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.TeleopCommand, allalix.robot.v1.RobotOuterClass.TeleopAck> getTeleopMethod;
    // Lock-free test.
    if ((getTeleopMethod = RobotGrpc.getTeleopMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the shared monitor.
        if ((getTeleopMethod = RobotGrpc.getTeleopMethod) == null) {
          // BIDI_STREAMING: the client sends TeleopCommand messages and the server sends TeleopAck
          // messages on one call, each side independently until it completes its half.
          RobotGrpc.getTeleopMethod = getTeleopMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.TeleopCommand, allalix.robot.v1.RobotOuterClass.TeleopAck>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Teleop"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.TeleopCommand.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.TeleopAck.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the Teleop descriptor.
    return getTeleopMethod;
  }

  /**
   * Cache for StopMotion's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.StopMotionRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getStopMotionMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/StopMotion", answering with MotionState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.StopMotionRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getStopMotionMethod() {
    // Single volatile read into a local.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.StopMotionRequest, allalix.robot.v1.RobotOuterClass.MotionState> getStopMotionMethod;
    // Returns without locking once set.
    if ((getStopMotionMethod = RobotGrpc.getStopMotionMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second test inside the lock.
        if ((getStopMotionMethod = RobotGrpc.getStopMotionMethod) == null) {
          // Unary StopMotionRequest to MotionState, full name "allalix.robot.v1.Robot/StopMotion".
          RobotGrpc.getStopMotionMethod = getStopMotionMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.StopMotionRequest, allalix.robot.v1.RobotOuterClass.MotionState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "StopMotion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.StopMotionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.MotionState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the StopMotion descriptor.
    return getStopMotionMethod;
  }

  /**
   * Cache for SetSpeedLevel's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getSetSpeedLevelMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/SetSpeedLevel", answering with MotionState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getSetSpeedLevelMethod() {
    // Local copy of the cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest, allalix.robot.v1.RobotOuterClass.MotionState> getSetSpeedLevelMethod;
    // Fast path.
    if ((getSetSpeedLevelMethod = RobotGrpc.getSetSpeedLevelMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the class monitor.
        if ((getSetSpeedLevelMethod = RobotGrpc.getSetSpeedLevelMethod) == null) {
          // Unary SetSpeedLevelRequest to MotionState, routed as
          // "allalix.robot.v1.Robot/SetSpeedLevel".
          RobotGrpc.getSetSpeedLevelMethod = getSetSpeedLevelMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest, allalix.robot.v1.RobotOuterClass.MotionState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetSpeedLevel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.MotionState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the SetSpeedLevel descriptor.
    return getSetSpeedLevelMethod;
  }

  /**
   * Cache for SetSpeedMode's descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getSetSpeedModeMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/SetSpeedMode", answering with MotionState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getSetSpeedModeMethod() {
    // One read of the volatile field.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest, allalix.robot.v1.RobotOuterClass.MotionState> getSetSpeedModeMethod;
    // Lock-free return path.
    if ((getSetSpeedModeMethod = RobotGrpc.getSetSpeedModeMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Second null test inside the lock.
        if ((getSetSpeedModeMethod = RobotGrpc.getSetSpeedModeMethod) == null) {
          // Unary SetSpeedModeRequest to MotionState, full name
          // "allalix.robot.v1.Robot/SetSpeedMode".
          RobotGrpc.getSetSpeedModeMethod = getSetSpeedModeMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest, allalix.robot.v1.RobotOuterClass.MotionState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetSpeedMode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.MotionState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the SetSpeedMode descriptor.
    return getSetSpeedModeMethod;
  }

  /**
   * Cache for SetObstacleAvoidance's descriptor, the last of the twenty-six.
   */
  private static volatile io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getSetObstacleAvoidanceMethod;

  /**
   * Unary descriptor for "allalix.robot.v1.Robot/SetObstacleAvoidance", answering with MotionState.
   */
  public static io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest,
      allalix.robot.v1.RobotOuterClass.MotionState> getSetObstacleAvoidanceMethod() {
    // Local snapshot of the cache.
    io.grpc.MethodDescriptor<allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest, allalix.robot.v1.RobotOuterClass.MotionState> getSetObstacleAvoidanceMethod;
    // Returns without locking once built.
    if ((getSetObstacleAvoidanceMethod = RobotGrpc.getSetObstacleAvoidanceMethod) == null) {
      synchronized (RobotGrpc.class) {
        // Re-check under the monitor.
        if ((getSetObstacleAvoidanceMethod = RobotGrpc.getSetObstacleAvoidanceMethod) == null) {
          // Unary SetObstacleAvoidanceRequest to MotionState, routed as
          // "allalix.robot.v1.Robot/SetObstacleAvoidance".
          RobotGrpc.getSetObstacleAvoidanceMethod = getSetObstacleAvoidanceMethod =
              io.grpc.MethodDescriptor.<allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest, allalix.robot.v1.RobotOuterClass.MotionState>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetObstacleAvoidance"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  allalix.robot.v1.RobotOuterClass.MotionState.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the SetObstacleAvoidance descriptor.
    return getSetObstacleAvoidanceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RobotStub newStub(io.grpc.Channel channel) {
    // The anonymous factory is the only code outside RobotStub that reaches its private
    // constructor; AbstractStub.newStub calls it with the channel and default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<RobotStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RobotStub>() {
        @java.lang.Override
        public RobotStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Each stub is an immutable pair of channel and options; changing options goes through
          // build, which makes a new stub instead of altering this one.
          return new RobotStub(channel, callOptions);
        }
      };
    // The returned stub does not own the channel; shutting the channel down is the caller's job,
    // and any number of stubs may share it.
    return RobotStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static RobotBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a blocking stub whose calls hold the calling thread until a
    // reply, a stream element, or an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<RobotBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RobotBlockingStub>() {
        @java.lang.Override
        public RobotBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Reaches the private RobotBlockingStub constructor on behalf of AbstractStub.newStub.
          return new RobotBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub bound to the given channel with default call options.
    return RobotBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RobotFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the future stub, which offers only the unary methods.
    io.grpc.stub.AbstractStub.StubFactory<RobotFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RobotFutureStub>() {
        @java.lang.Override
        public RobotFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Reaches the private RobotFutureStub constructor on behalf of AbstractStub.newStub.
          return new RobotFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub on the given channel with default call options.
    return RobotFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per RPC; each default answers the call with the
   * UNIMPLEMENTED status for its own descriptor, so an implementation overrides only the methods
   * it serves. MethodHandlers calls these methods, and bindService wires each one to its
   * descriptor.
   */
  public interface AsyncService {

    default void openVideo(allalix.robot.v1.RobotOuterClass.OpenVideoRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus> responseObserver) {
      // asyncUnimplementedUnaryCall only needs the response observer, so it is used for this
      // server-streaming method as well; the client sees an UNIMPLEMENTED error naming
      // "allalix.robot.v1.Robot/OpenVideo".
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getOpenVideoMethod(), responseObserver);
    }

    default void selectStream(allalix.robot.v1.RobotOuterClass.SelectStreamRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus> responseObserver) {
      // Default for SelectStream; an override must end the call with onNext then onCompleted, or
      // with onError, because the client waits for exactly one reply.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSelectStreamMethod(), responseObserver);
    }

    default void requestKeyframe(allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse> responseObserver) {
      // Default for RequestKeyframe; the error status carries this method's full name, taken from
      // its descriptor.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRequestKeyframeMethod(), responseObserver);
    }

    default void getInfo(allalix.robot.v1.RobotOuterClass.GetInfoRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.RobotInfo> responseObserver) {
      // Default for GetInfo, reached through MethodHandlers when the id is METHODID_GET_INFO.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetInfoMethod(), responseObserver);
    }

    default void getTime(allalix.robot.v1.RobotOuterClass.GetTimeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.GetTimeResponse> responseObserver) {
      // Default for GetTime; callers on any stub get an UNIMPLEMENTED status instead of a reply.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTimeMethod(), responseObserver);
    }

    default void reportReceiver(allalix.robot.v1.RobotOuterClass.ReceiverReport request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ReceiverReportAck> responseObserver) {
      // Default for ReportReceiver, whose request parameter is a ReceiverReport message.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportReceiverMethod(), responseObserver);
    }

    default void setAudio(allalix.robot.v1.RobotOuterClass.SetAudioRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus> responseObserver) {
      // Default for SetAudio; an override answers with a VideoStatus message.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetAudioMethod(), responseObserver);
    }

    default void setTalk(allalix.robot.v1.RobotOuterClass.SetTalkRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TalkStatus> responseObserver) {
      // Default for SetTalk, which replies with TalkStatus when overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetTalkMethod(), responseObserver);
    }

    default void exportLogs(allalix.robot.v1.RobotOuterClass.ExportLogsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.LogChunk> responseObserver) {
      // Server-streaming default: ends the stream at once with UNIMPLEMENTED, so a client
      // iterating LogChunk replies gets an error on its first read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExportLogsMethod(), responseObserver);
    }

    default void getSystemInfo(allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SystemInfo> responseObserver) {
      // Default for GetSystemInfo.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSystemInfoMethod(), responseObserver);
    }

    default void watchSystemStatus(allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SystemStatus> responseObserver) {
      // Server-streaming default for WatchSystemStatus; an override may call onNext any number of
      // times before onCompleted.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getWatchSystemStatusMethod(), responseObserver);
    }

    default void emergencyStop(allalix.robot.v1.RobotOuterClass.EmergencyStopRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus> responseObserver) {
      // Default for EmergencyStop; without an override, every EmergencyStop call fails with
      // UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEmergencyStopMethod(), responseObserver);
    }

    default void enableMotors(allalix.robot.v1.RobotOuterClass.EnableMotorsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus> responseObserver) {
      // Default for EnableMotors.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEnableMotorsMethod(), responseObserver);
    }

    default void clearErrors(allalix.robot.v1.RobotOuterClass.ClearErrorsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus> responseObserver) {
      // Default for ClearErrors.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClearErrorsMethod(), responseObserver);
    }

    default void watchMotorState(allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotorStateUpdate> responseObserver) {
      // Server-streaming default for WatchMotorState.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getWatchMotorStateMethod(), responseObserver);
    }

    default void setSearchLight(allalix.robot.v1.RobotOuterClass.SetSearchLightRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SearchLightState> responseObserver) {
      // Default for SetSearchLight.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetSearchLightMethod(), responseObserver);
    }

    default void acquireControl(allalix.robot.v1.RobotOuterClass.AcquireControlRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ControlStatus> responseObserver) {
      // Server-streaming default for AcquireControl; the client's ControlStatus stream ends with
      // the error before any message.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAcquireControlMethod(), responseObserver);
    }

    default void getMotionState(allalix.robot.v1.RobotOuterClass.GetMotionStateRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      // Default for GetMotionState.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMotionStateMethod(), responseObserver);
    }

    default void watchMotionState(allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      // Server-streaming default for WatchMotionState.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getWatchMotionStateMethod(), responseObserver);
    }

    default void runAction(allalix.robot.v1.RobotOuterClass.RunActionRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ActionProgress> responseObserver) {
      // Server-streaming default for RunAction.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRunActionMethod(), responseObserver);
    }

    default void listActions(allalix.robot.v1.RobotOuterClass.ListActionsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ActionCatalog> responseObserver) {
      // Default for ListActions.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListActionsMethod(), responseObserver);
    }

    default io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TeleopCommand> teleop(
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TeleopAck> responseObserver) {
      // The bidirectional default has no request argument: it sends UNIMPLEMENTED on the response
      // observer and returns an observer that ignores any TeleopCommand messages the client still
      // sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getTeleopMethod(), responseObserver);
    }

    default void stopMotion(allalix.robot.v1.RobotOuterClass.StopMotionRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      // Default for StopMotion.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getStopMotionMethod(), responseObserver);
    }

    default void setSpeedLevel(allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      // Default for SetSpeedLevel.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetSpeedLevelMethod(), responseObserver);
    }

    default void setSpeedMode(allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      // Default for SetSpeedMode.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetSpeedModeMethod(), responseObserver);
    }

    default void setObstacleAvoidance(allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      // Default for SetObstacleAvoidance.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetObstacleAvoidanceMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Robot.
   */
  public static abstract class RobotImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot change the binding; it passes itself to the static bindService,
     * which registers all twenty-six methods with handlers that call back into this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return RobotGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Robot.
   */
  public static final class RobotStub
      extends io.grpc.stub.AbstractAsyncStub<RobotStub> {
    /**
     * Private; instances come only from RobotGrpc.newStub or from build when options change.
     */
    private RobotStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractAsyncStub stores the channel and options that getChannel and getCallOptions return
      // in each RPC below.
      super(channel, callOptions);
    }

    /**
     * Called by the with... methods of the stub base class, for example when a deadline is set, to
     * produce a copy carrying the new CallOptions on the same channel.
     */
    @java.lang.Override
    protected RobotStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RobotStub(channel, callOptions);
    }

    /**
     * Each invocation opens a fresh ClientCall from the channel; asyncServerStreamingCall sends
     * the one request, half-closes, and delivers each VideoStatus to onNext, then onCompleted or
     * onError.
     */
    public void openVideo(allalix.robot.v1.RobotOuterClass.OpenVideoRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getOpenVideoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * asyncUnaryCall sends the request and reports exactly one VideoStatus through onNext followed
     * by onCompleted, or a single onError.
     */
    public void selectStream(allalix.robot.v1.RobotOuterClass.SelectStreamRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSelectStreamMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary RequestKeyframe on the async stub; the method returns before the reply arrives.
     */
    public void requestKeyframe(allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRequestKeyframeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary GetInfo; the RobotInfo reply reaches the observer on a call-executor thread, not the
     * calling one.
     */
    public void getInfo(allalix.robot.v1.RobotOuterClass.GetInfoRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.RobotInfo> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary GetTime on the async stub.
     */
    public void getTime(allalix.robot.v1.RobotOuterClass.GetTimeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.GetTimeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTimeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary ReportReceiver, sending one ReceiverReport.
     */
    public void reportReceiver(allalix.robot.v1.RobotOuterClass.ReceiverReport request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ReceiverReportAck> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportReceiverMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SetAudio, answered with VideoStatus.
     */
    public void setAudio(allalix.robot.v1.RobotOuterClass.SetAudioRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetAudioMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SetTalk, answered with TalkStatus.
     */
    public void setTalk(allalix.robot.v1.RobotOuterClass.SetTalkRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TalkStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetTalkMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming ExportLogs: LogChunk messages arrive one per onNext until the server
     * completes the call.
     */
    public void exportLogs(allalix.robot.v1.RobotOuterClass.ExportLogsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.LogChunk> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getExportLogsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary GetSystemInfo on the async stub.
     */
    public void getSystemInfo(allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SystemInfo> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSystemInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming WatchSystemStatus; SystemStatus updates keep arriving until the server
     * completes the call or it fails.
     */
    public void watchSystemStatus(allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SystemStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getWatchSystemStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary EmergencyStop on the async stub; the SafetyStatus reply or the failure arrives on the
     * observer.
     */
    public void emergencyStop(allalix.robot.v1.RobotOuterClass.EmergencyStopRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEmergencyStopMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary EnableMotors.
     */
    public void enableMotors(allalix.robot.v1.RobotOuterClass.EnableMotorsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEnableMotorsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary ClearErrors.
     */
    public void clearErrors(allalix.robot.v1.RobotOuterClass.ClearErrorsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClearErrorsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming WatchMotorState.
     */
    public void watchMotorState(allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotorStateUpdate> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getWatchMotorStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SetSearchLight.
     */
    public void setSearchLight(allalix.robot.v1.RobotOuterClass.SetSearchLightRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SearchLightState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetSearchLightMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming AcquireControl; ControlStatus messages arrive through onNext for as long as
     * the server keeps the call open.
     */
    public void acquireControl(allalix.robot.v1.RobotOuterClass.AcquireControlRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ControlStatus> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getAcquireControlMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary GetMotionState.
     */
    public void getMotionState(allalix.robot.v1.RobotOuterClass.GetMotionStateRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMotionStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming WatchMotionState.
     */
    public void watchMotionState(allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getWatchMotionStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming RunAction; ActionProgress messages arrive one at a time.
     */
    public void runAction(allalix.robot.v1.RobotOuterClass.RunActionRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ActionProgress> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getRunActionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary ListActions.
     */
    public void listActions(allalix.robot.v1.RobotOuterClass.ListActionsRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ActionCatalog> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListActionsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns the request-side observer: the caller sends TeleopCommand messages with onNext and
     * ends its half with onCompleted, while TeleopAck replies arrive independently on
     * responseObserver.
     */
    public io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TeleopCommand> teleop(
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TeleopAck> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getTeleopMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Unary StopMotion.
     */
    public void stopMotion(allalix.robot.v1.RobotOuterClass.StopMotionRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getStopMotionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SetSpeedLevel.
     */
    public void setSpeedLevel(allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetSpeedLevelMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SetSpeedMode.
     */
    public void setSpeedMode(allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetSpeedModeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SetObstacleAvoidance.
     */
    public void setObstacleAvoidance(allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest request,
        io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetObstacleAvoidanceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Robot.
   */
  public static final class RobotBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<RobotBlockingStub> {
    /**
     * Private; built only by newBlockingStub or build.
     */
    private RobotBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new CallOptions, for example a deadline, keeping the channel.
     */
    @java.lang.Override
    protected RobotBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RobotBlockingStub(channel, callOptions);
    }

    /**
     * Returns an iterator whose hasNext and next block until the next VideoStatus arrives or the
     * stream ends; a failed call surfaces as a StatusRuntimeException thrown from the iterator.
     */
    public java.util.Iterator<allalix.robot.v1.RobotOuterClass.VideoStatus> openVideo(
        allalix.robot.v1.RobotOuterClass.OpenVideoRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getOpenVideoMethod(), getCallOptions(), request);
    }

    /**
     * Blocks the calling thread until the single VideoStatus reply arrives; a non-OK status is
     * thrown as StatusRuntimeException instead of returned.
     */
    public allalix.robot.v1.RobotOuterClass.VideoStatus selectStream(allalix.robot.v1.RobotOuterClass.SelectStreamRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSelectStreamMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary RequestKeyframe.
     */
    public allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse requestKeyframe(allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRequestKeyframeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary GetInfo, returning RobotInfo.
     */
    public allalix.robot.v1.RobotOuterClass.RobotInfo getInfo(allalix.robot.v1.RobotOuterClass.GetInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetInfoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary GetTime.
     */
    public allalix.robot.v1.RobotOuterClass.GetTimeResponse getTime(allalix.robot.v1.RobotOuterClass.GetTimeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTimeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary ReportReceiver.
     */
    public allalix.robot.v1.RobotOuterClass.ReceiverReportAck reportReceiver(allalix.robot.v1.RobotOuterClass.ReceiverReport request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportReceiverMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary SetAudio.
     */
    public allalix.robot.v1.RobotOuterClass.VideoStatus setAudio(allalix.robot.v1.RobotOuterClass.SetAudioRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetAudioMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary SetTalk.
     */
    public allalix.robot.v1.RobotOuterClass.TalkStatus setTalk(allalix.robot.v1.RobotOuterClass.SetTalkRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetTalkMethod(), getCallOptions(), request);
    }

    /**
     * Blocking stream of LogChunk messages; each next call waits for the next chunk.
     */
    public java.util.Iterator<allalix.robot.v1.RobotOuterClass.LogChunk> exportLogs(
        allalix.robot.v1.RobotOuterClass.ExportLogsRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getExportLogsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary GetSystemInfo.
     */
    public allalix.robot.v1.RobotOuterClass.SystemInfo getSystemInfo(allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSystemInfoMethod(), getCallOptions(), request);
    }

    /**
     * Blocking stream of SystemStatus updates; the iterator ends only when the server completes
     * the call.
     */
    public java.util.Iterator<allalix.robot.v1.RobotOuterClass.SystemStatus> watchSystemStatus(
        allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getWatchSystemStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary EmergencyStop; the thread waits for SafetyStatus or an error, bounded only by
     * any deadline in the call options.
     */
    public allalix.robot.v1.RobotOuterClass.SafetyStatus emergencyStop(allalix.robot.v1.RobotOuterClass.EmergencyStopRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEmergencyStopMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary EnableMotors.
     */
    public allalix.robot.v1.RobotOuterClass.SafetyStatus enableMotors(allalix.robot.v1.RobotOuterClass.EnableMotorsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEnableMotorsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary ClearErrors.
     */
    public allalix.robot.v1.RobotOuterClass.SafetyStatus clearErrors(allalix.robot.v1.RobotOuterClass.ClearErrorsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getClearErrorsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking stream of MotorStateUpdate messages.
     */
    public java.util.Iterator<allalix.robot.v1.RobotOuterClass.MotorStateUpdate> watchMotorState(
        allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getWatchMotorStateMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary SetSearchLight.
     */
    public allalix.robot.v1.RobotOuterClass.SearchLightState setSearchLight(allalix.robot.v1.RobotOuterClass.SetSearchLightRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetSearchLightMethod(), getCallOptions(), request);
    }

    /**
     * Blocking stream of ControlStatus messages.
     */
    public java.util.Iterator<allalix.robot.v1.RobotOuterClass.ControlStatus> acquireControl(
        allalix.robot.v1.RobotOuterClass.AcquireControlRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getAcquireControlMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary GetMotionState.
     */
    public allalix.robot.v1.RobotOuterClass.MotionState getMotionState(allalix.robot.v1.RobotOuterClass.GetMotionStateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMotionStateMethod(), getCallOptions(), request);
    }

    /**
     * Blocking stream of MotionState messages.
     */
    public java.util.Iterator<allalix.robot.v1.RobotOuterClass.MotionState> watchMotionState(
        allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getWatchMotionStateMethod(), getCallOptions(), request);
    }

    /**
     * Blocking stream of ActionProgress messages.
     */
    public java.util.Iterator<allalix.robot.v1.RobotOuterClass.ActionProgress> runAction(
        allalix.robot.v1.RobotOuterClass.RunActionRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getRunActionMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary ListActions.
     */
    public allalix.robot.v1.RobotOuterClass.ActionCatalog listActions(allalix.robot.v1.RobotOuterClass.ListActionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListActionsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary StopMotion.
     */
    public allalix.robot.v1.RobotOuterClass.MotionState stopMotion(allalix.robot.v1.RobotOuterClass.StopMotionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getStopMotionMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary SetSpeedLevel.
     */
    public allalix.robot.v1.RobotOuterClass.MotionState setSpeedLevel(allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetSpeedLevelMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary SetSpeedMode.
     */
    public allalix.robot.v1.RobotOuterClass.MotionState setSpeedMode(allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetSpeedModeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary SetObstacleAvoidance, the last method of this stub.
     */
    public allalix.robot.v1.RobotOuterClass.MotionState setObstacleAvoidance(allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetObstacleAvoidanceMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Robot.
   */
  public static final class RobotFutureStub
      extends io.grpc.stub.AbstractFutureStub<RobotFutureStub> {
    /**
     * Private; built only by newFutureStub or build.
     */
    private RobotFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new CallOptions on the same channel.
     */
    @java.lang.Override
    protected RobotFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RobotFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the call at once and returns a ListenableFuture that completes with
     * the VideoStatus or fails with the call's status; cancelling the future cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.VideoStatus> selectStream(
        allalix.robot.v1.RobotOuterClass.SelectStreamRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSelectStreamMethod(), getCallOptions()), request);
    }

    /**
     * Future-based RequestKeyframe.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse> requestKeyframe(
        allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRequestKeyframeMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetInfo.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.RobotInfo> getInfo(
        allalix.robot.v1.RobotOuterClass.GetInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetTime.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.GetTimeResponse> getTime(
        allalix.robot.v1.RobotOuterClass.GetTimeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTimeMethod(), getCallOptions()), request);
    }

    /**
     * Future-based ReportReceiver.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.ReceiverReportAck> reportReceiver(
        allalix.robot.v1.RobotOuterClass.ReceiverReport request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportReceiverMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetAudio.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.VideoStatus> setAudio(
        allalix.robot.v1.RobotOuterClass.SetAudioRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetAudioMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetTalk; the stub skips ExportLogs because a single future cannot hold a
     * stream.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.TalkStatus> setTalk(
        allalix.robot.v1.RobotOuterClass.SetTalkRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetTalkMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetSystemInfo.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.SystemInfo> getSystemInfo(
        allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSystemInfoMethod(), getCallOptions()), request);
    }

    /**
     * Future-based EmergencyStop.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.SafetyStatus> emergencyStop(
        allalix.robot.v1.RobotOuterClass.EmergencyStopRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEmergencyStopMethod(), getCallOptions()), request);
    }

    /**
     * Future-based EnableMotors.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.SafetyStatus> enableMotors(
        allalix.robot.v1.RobotOuterClass.EnableMotorsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEnableMotorsMethod(), getCallOptions()), request);
    }

    /**
     * Future-based ClearErrors.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.SafetyStatus> clearErrors(
        allalix.robot.v1.RobotOuterClass.ClearErrorsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getClearErrorsMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetSearchLight.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.SearchLightState> setSearchLight(
        allalix.robot.v1.RobotOuterClass.SetSearchLightRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetSearchLightMethod(), getCallOptions()), request);
    }

    /**
     * Future-based GetMotionState.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.MotionState> getMotionState(
        allalix.robot.v1.RobotOuterClass.GetMotionStateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMotionStateMethod(), getCallOptions()), request);
    }

    /**
     * Future-based ListActions.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.ActionCatalog> listActions(
        allalix.robot.v1.RobotOuterClass.ListActionsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListActionsMethod(), getCallOptions()), request);
    }

    /**
     * Future-based StopMotion.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.MotionState> stopMotion(
        allalix.robot.v1.RobotOuterClass.StopMotionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getStopMotionMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetSpeedLevel.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.MotionState> setSpeedLevel(
        allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetSpeedLevelMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetSpeedMode.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.MotionState> setSpeedMode(
        allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetSpeedModeMethod(), getCallOptions()), request);
    }

    /**
     * Future-based SetObstacleAvoidance; in all, the future stub holds the eighteen unary methods.
     */
    public com.google.common.util.concurrent.ListenableFuture<allalix.robot.v1.RobotOuterClass.MotionState> setObstacleAvoidance(
        allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetObstacleAvoidanceMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that select a branch in MethodHandlers.invoke; they only need to be distinct within this
   * class and never cross the wire.
   */
  private static final int METHODID_OPEN_VIDEO = 0;
  private static final int METHODID_SELECT_STREAM = 1;
  private static final int METHODID_REQUEST_KEYFRAME = 2;
  private static final int METHODID_GET_INFO = 3;
  private static final int METHODID_GET_TIME = 4;
  private static final int METHODID_REPORT_RECEIVER = 5;
  private static final int METHODID_SET_AUDIO = 6;
  private static final int METHODID_SET_TALK = 7;
  private static final int METHODID_EXPORT_LOGS = 8;
  private static final int METHODID_GET_SYSTEM_INFO = 9;
  private static final int METHODID_WATCH_SYSTEM_STATUS = 10;
  private static final int METHODID_EMERGENCY_STOP = 11;
  private static final int METHODID_ENABLE_MOTORS = 12;
  private static final int METHODID_CLEAR_ERRORS = 13;
  private static final int METHODID_WATCH_MOTOR_STATE = 14;
  private static final int METHODID_SET_SEARCH_LIGHT = 15;
  private static final int METHODID_ACQUIRE_CONTROL = 16;
  private static final int METHODID_GET_MOTION_STATE = 17;
  private static final int METHODID_WATCH_MOTION_STATE = 18;
  private static final int METHODID_RUN_ACTION = 19;
  private static final int METHODID_LIST_ACTIONS = 20;
  /**
   * Ids 0 to 24 cover the unary and server-streaming methods handled by the invoke overload that
   * takes a request; StopMotion gets 21 although its descriptor follows Teleop's in bindService.
   */
  private static final int METHODID_STOP_MOTION = 21;
  private static final int METHODID_SET_SPEED_LEVEL = 22;
  private static final int METHODID_SET_SPEED_MODE = 23;
  private static final int METHODID_SET_OBSTACLE_AVOIDANCE = 24;
  /**
   * Teleop takes the last id, 25, and is the only id handled by the invoke overload that returns a
   * request observer.
   */
  private static final int METHODID_TELEOP = 25;

  /**
   * One handler class for every method: it implements all four ServerCalls interfaces, and the
   * ServerCalls wrapper chosen in bindService decides which invoke overload is called.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation every handler forwards to; bindService passes the same object to all
     * twenty-six handlers.
     */
    private final AsyncService serviceImpl;
    /**
     * Fixed at construction and paired by bindService with the matching descriptor and call type.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatch on the id; each case casts to that method's own types.
      switch (methodId) {
        case METHODID_OPEN_VIDEO:
          // The unchecked casts hold because bindService builds this handler with the id whose
          // descriptor has exactly these request and response types.
          serviceImpl.openVideo((allalix.robot.v1.RobotOuterClass.OpenVideoRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus>) responseObserver);
          break;
        case METHODID_SELECT_STREAM:
          serviceImpl.selectStream((allalix.robot.v1.RobotOuterClass.SelectStreamRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus>) responseObserver);
          break;
        case METHODID_REQUEST_KEYFRAME:
          serviceImpl.requestKeyframe((allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse>) responseObserver);
          break;
        case METHODID_GET_INFO:
          serviceImpl.getInfo((allalix.robot.v1.RobotOuterClass.GetInfoRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.RobotInfo>) responseObserver);
          break;
        case METHODID_GET_TIME:
          serviceImpl.getTime((allalix.robot.v1.RobotOuterClass.GetTimeRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.GetTimeResponse>) responseObserver);
          break;
        case METHODID_REPORT_RECEIVER:
          serviceImpl.reportReceiver((allalix.robot.v1.RobotOuterClass.ReceiverReport) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ReceiverReportAck>) responseObserver);
          break;
        case METHODID_SET_AUDIO:
          serviceImpl.setAudio((allalix.robot.v1.RobotOuterClass.SetAudioRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.VideoStatus>) responseObserver);
          break;
        case METHODID_SET_TALK:
          serviceImpl.setTalk((allalix.robot.v1.RobotOuterClass.SetTalkRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TalkStatus>) responseObserver);
          break;
        case METHODID_EXPORT_LOGS:
          serviceImpl.exportLogs((allalix.robot.v1.RobotOuterClass.ExportLogsRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.LogChunk>) responseObserver);
          break;
        case METHODID_GET_SYSTEM_INFO:
          serviceImpl.getSystemInfo((allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SystemInfo>) responseObserver);
          break;
        case METHODID_WATCH_SYSTEM_STATUS:
          serviceImpl.watchSystemStatus((allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SystemStatus>) responseObserver);
          break;
        case METHODID_EMERGENCY_STOP:
          serviceImpl.emergencyStop((allalix.robot.v1.RobotOuterClass.EmergencyStopRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus>) responseObserver);
          break;
        case METHODID_ENABLE_MOTORS:
          serviceImpl.enableMotors((allalix.robot.v1.RobotOuterClass.EnableMotorsRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus>) responseObserver);
          break;
        case METHODID_CLEAR_ERRORS:
          serviceImpl.clearErrors((allalix.robot.v1.RobotOuterClass.ClearErrorsRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SafetyStatus>) responseObserver);
          break;
        case METHODID_WATCH_MOTOR_STATE:
          serviceImpl.watchMotorState((allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotorStateUpdate>) responseObserver);
          break;
        case METHODID_SET_SEARCH_LIGHT:
          serviceImpl.setSearchLight((allalix.robot.v1.RobotOuterClass.SetSearchLightRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.SearchLightState>) responseObserver);
          break;
        case METHODID_ACQUIRE_CONTROL:
          serviceImpl.acquireControl((allalix.robot.v1.RobotOuterClass.AcquireControlRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ControlStatus>) responseObserver);
          break;
        case METHODID_GET_MOTION_STATE:
          serviceImpl.getMotionState((allalix.robot.v1.RobotOuterClass.GetMotionStateRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState>) responseObserver);
          break;
        case METHODID_WATCH_MOTION_STATE:
          serviceImpl.watchMotionState((allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState>) responseObserver);
          break;
        case METHODID_RUN_ACTION:
          serviceImpl.runAction((allalix.robot.v1.RobotOuterClass.RunActionRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ActionProgress>) responseObserver);
          break;
        case METHODID_LIST_ACTIONS:
          serviceImpl.listActions((allalix.robot.v1.RobotOuterClass.ListActionsRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.ActionCatalog>) responseObserver);
          break;
        case METHODID_STOP_MOTION:
          serviceImpl.stopMotion((allalix.robot.v1.RobotOuterClass.StopMotionRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState>) responseObserver);
          break;
        case METHODID_SET_SPEED_LEVEL:
          serviceImpl.setSpeedLevel((allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState>) responseObserver);
          break;
        case METHODID_SET_SPEED_MODE:
          serviceImpl.setSpeedMode((allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState>) responseObserver);
          break;
        case METHODID_SET_OBSTACLE_AVOIDANCE:
          serviceImpl.setObstacleAvoidance((allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest) request,
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.MotionState>) responseObserver);
          break;
        // Reached only if an id arrives at the wrong overload, such as METHODID_TELEOP here;
        // bindService never pairs ids and wrappers that way.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming-request overload, used by asyncBidiStreamingCall; it returns the observer that
      // receives client messages.
      switch (methodId) {
        case METHODID_TELEOP:
          // The cast to the generic Req observer holds because this handler was built with
          // TeleopCommand as Req.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.teleop(
              (io.grpc.stub.StreamObserver<allalix.robot.v1.RobotOuterClass.TeleopAck>) responseObserver);
        default:
          // Any id other than Teleop's would mean a unary or server-streaming method bound as
          // bidirectional, which bindService never does.
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition: for each descriptor, the ServerCalls wrapper that matches its
   * type is paired with a MethodHandlers carrying the right id. The builder's build checks that
   * the bound methods and the service descriptor's methods match one to one, so adding a
   * descriptor to only one of these lists makes it throw.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getOpenVideoMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.OpenVideoRequest,
              allalix.robot.v1.RobotOuterClass.VideoStatus>(
                service, METHODID_OPEN_VIDEO)))
        .addMethod(
          getSelectStreamMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SelectStreamRequest,
              allalix.robot.v1.RobotOuterClass.VideoStatus>(
                service, METHODID_SELECT_STREAM)))
        .addMethod(
          getRequestKeyframeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest,
              allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse>(
                service, METHODID_REQUEST_KEYFRAME)))
        .addMethod(
          getGetInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.GetInfoRequest,
              allalix.robot.v1.RobotOuterClass.RobotInfo>(
                service, METHODID_GET_INFO)))
        .addMethod(
          getGetTimeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.GetTimeRequest,
              allalix.robot.v1.RobotOuterClass.GetTimeResponse>(
                service, METHODID_GET_TIME)))
        .addMethod(
          getReportReceiverMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.ReceiverReport,
              allalix.robot.v1.RobotOuterClass.ReceiverReportAck>(
                service, METHODID_REPORT_RECEIVER)))
        .addMethod(
          getSetAudioMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetAudioRequest,
              allalix.robot.v1.RobotOuterClass.VideoStatus>(
                service, METHODID_SET_AUDIO)))
        .addMethod(
          getSetTalkMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetTalkRequest,
              allalix.robot.v1.RobotOuterClass.TalkStatus>(
                service, METHODID_SET_TALK)))
        .addMethod(
          getExportLogsMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.ExportLogsRequest,
              allalix.robot.v1.RobotOuterClass.LogChunk>(
                service, METHODID_EXPORT_LOGS)))
        .addMethod(
          getGetSystemInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest,
              allalix.robot.v1.RobotOuterClass.SystemInfo>(
                service, METHODID_GET_SYSTEM_INFO)))
        .addMethod(
          getWatchSystemStatusMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest,
              allalix.robot.v1.RobotOuterClass.SystemStatus>(
                service, METHODID_WATCH_SYSTEM_STATUS)))
        .addMethod(
          getEmergencyStopMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.EmergencyStopRequest,
              allalix.robot.v1.RobotOuterClass.SafetyStatus>(
                service, METHODID_EMERGENCY_STOP)))
        .addMethod(
          getEnableMotorsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.EnableMotorsRequest,
              allalix.robot.v1.RobotOuterClass.SafetyStatus>(
                service, METHODID_ENABLE_MOTORS)))
        .addMethod(
          getClearErrorsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.ClearErrorsRequest,
              allalix.robot.v1.RobotOuterClass.SafetyStatus>(
                service, METHODID_CLEAR_ERRORS)))
        .addMethod(
          getWatchMotorStateMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest,
              allalix.robot.v1.RobotOuterClass.MotorStateUpdate>(
                service, METHODID_WATCH_MOTOR_STATE)))
        .addMethod(
          getSetSearchLightMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetSearchLightRequest,
              allalix.robot.v1.RobotOuterClass.SearchLightState>(
                service, METHODID_SET_SEARCH_LIGHT)))
        .addMethod(
          getAcquireControlMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.AcquireControlRequest,
              allalix.robot.v1.RobotOuterClass.ControlStatus>(
                service, METHODID_ACQUIRE_CONTROL)))
        .addMethod(
          getGetMotionStateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.GetMotionStateRequest,
              allalix.robot.v1.RobotOuterClass.MotionState>(
                service, METHODID_GET_MOTION_STATE)))
        .addMethod(
          getWatchMotionStateMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest,
              allalix.robot.v1.RobotOuterClass.MotionState>(
                service, METHODID_WATCH_MOTION_STATE)))
        .addMethod(
          getRunActionMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.RunActionRequest,
              allalix.robot.v1.RobotOuterClass.ActionProgress>(
                service, METHODID_RUN_ACTION)))
        .addMethod(
          getListActionsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.ListActionsRequest,
              allalix.robot.v1.RobotOuterClass.ActionCatalog>(
                service, METHODID_LIST_ACTIONS)))
        .addMethod(
          getTeleopMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.TeleopCommand,
              allalix.robot.v1.RobotOuterClass.TeleopAck>(
                service, METHODID_TELEOP)))
        .addMethod(
          getStopMotionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.StopMotionRequest,
              allalix.robot.v1.RobotOuterClass.MotionState>(
                service, METHODID_STOP_MOTION)))
        .addMethod(
          getSetSpeedLevelMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest,
              allalix.robot.v1.RobotOuterClass.MotionState>(
                service, METHODID_SET_SPEED_LEVEL)))
        .addMethod(
          getSetSpeedModeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest,
              allalix.robot.v1.RobotOuterClass.MotionState>(
                service, METHODID_SET_SPEED_MODE)))
        .addMethod(
          getSetObstacleAvoidanceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest,
              allalix.robot.v1.RobotOuterClass.MotionState>(
                service, METHODID_SET_OBSTACLE_AVOIDANCE)))
        .build();
  }

  /**
   * Cache for the service descriptor, null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the one ServiceDescriptor listing all twenty-six methods, built with the same
   * two-check locking as the method descriptors.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read for the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The descriptor getters called below lock the same monitor, and Java monitors are
      // reentrant, so this thread does not block on itself.
      synchronized (RobotGrpc.class) {
        // Re-read inside the lock, since another thread may have stored the descriptor in the
        // meantime.
        result = serviceDescriptor;
        if (result == null) {
          // Lists every descriptor under SERVICE_NAME; each call returns the cached method
          // descriptor, so this and bindService refer to the same objects, which the check in
          // bindService's build relies on.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getOpenVideoMethod())
              .addMethod(getSelectStreamMethod())
              .addMethod(getRequestKeyframeMethod())
              .addMethod(getGetInfoMethod())
              .addMethod(getGetTimeMethod())
              .addMethod(getReportReceiverMethod())
              .addMethod(getSetAudioMethod())
              .addMethod(getSetTalkMethod())
              .addMethod(getExportLogsMethod())
              .addMethod(getGetSystemInfoMethod())
              .addMethod(getWatchSystemStatusMethod())
              .addMethod(getEmergencyStopMethod())
              .addMethod(getEnableMotorsMethod())
              .addMethod(getClearErrorsMethod())
              .addMethod(getWatchMotorStateMethod())
              .addMethod(getSetSearchLightMethod())
              .addMethod(getAcquireControlMethod())
              .addMethod(getGetMotionStateMethod())
              .addMethod(getWatchMotionStateMethod())
              .addMethod(getRunActionMethod())
              .addMethod(getListActionsMethod())
              .addMethod(getTeleopMethod())
              .addMethod(getStopMotionMethod())
              .addMethod(getSetSpeedLevelMethod())
              .addMethod(getSetSpeedModeMethod())
              .addMethod(getSetObstacleAvoidanceMethod())
              .build();
        }
      }
    }
    // The cached or freshly built service descriptor, the same object on every later call.
    return result;
  }
}
