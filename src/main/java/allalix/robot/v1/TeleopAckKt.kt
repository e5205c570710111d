/*
 * Provides a Kotlin DSL over the TeleopAck builder, used by teleopAck and TeleopAck.copy. _create
 * wraps a new or copied builder, the caller's block assigns properties, and _build returns the
 * message. Every property and clear function forwards to the builder with no state of its own, so
 * a read right after a write sees the builder's stored value. The enum field phase is exposed
 * twice, as the typed constant and as its raw number.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.TeleopAck`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TeleopAckKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.TeleopAck.Builder
  ) {
    public companion object {
      /**
       * The private constructor leaves this as the only entry point; PublishedApi makes it
       * reachable from the public inline functions, and JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.TeleopAck.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the builder's current contents as a message; in copy the builder came from
     * toBuilder, so the source message is left as it was.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.TeleopAck = _builder.build()

    public var seq: kotlin.Long
      @JvmName("getSeq")
      get() = _builder.getSeq()
      @JvmName("setSeq")
      set(value) {
        _builder.setSeq(value)
      }
    public fun clearSeq() {
      _builder.clearSeq()
    }

    public var clientUnixUs: kotlin.Long
      @JvmName("getClientUnixUs")
      get() = _builder.getClientUnixUs()
      @JvmName("setClientUnixUs")
      set(value) {
        _builder.setClientUnixUs(value)
      }
    public fun clearClientUnixUs() {
      _builder.clearClientUnixUs()
    }

    public var robotRecvUnixUs: kotlin.Long
      @JvmName("getRobotRecvUnixUs")
      get() = _builder.getRobotRecvUnixUs()
      @JvmName("setRobotRecvUnixUs")
      set(value) {
        _builder.setRobotRecvUnixUs(value)
      }
    public fun clearRobotRecvUnixUs() {
      _builder.clearRobotRecvUnixUs()
    }

    public var vx: kotlin.Float
      @JvmName("getVx")
      get() = _builder.getVx()
      @JvmName("setVx")
      set(value) {
        _builder.setVx(value)
      }
    public fun clearVx() {
      _builder.clearVx()
    }

    public var vy: kotlin.Float
      @JvmName("getVy")
      get() = _builder.getVy()
      @JvmName("setVy")
      set(value) {
        _builder.setVy(value)
      }
    public fun clearVy() {
      _builder.clearVy()
    }

    public var vyaw: kotlin.Float
      @JvmName("getVyaw")
      get() = _builder.getVyaw()
      @JvmName("setVyaw")
      set(value) {
        _builder.setVyaw(value)
      }
    public fun clearVyaw() {
      _builder.clearVyaw()
    }

    /**
     * Reading phase when the stored number has no matching constant gives UNRECOGNIZED in
     * protobuf-java, whereas phaseValue returns the raw number unchanged.
     */
    public var phase: allalix.robot.v1.RobotOuterClass.TeleopPhase
      @JvmName("getPhase")
      get() = _builder.getPhase()
      @JvmName("setPhase")
      set(value) {
        _builder.setPhase(value)
      }
    /**
     * Writes the same field as phase, so a number with no enum constant can be stored here, and
     * later reads of phase then report UNRECOGNIZED.
     */
    public var phaseValue: kotlin.Int
      @JvmName("getPhaseValue")
      get() = _builder.getPhaseValue()
      @JvmName("setPhaseValue")
      set(value) {
        _builder.setPhaseValue(value)
      }
    /**
     * Clears the one field behind both phase and phaseValue, so afterwards both read the enum's
     * zero entry.
     */
    public fun clearPhase() {
      _builder.clearPhase()
    }

    public var segmentStartedUnixUs: kotlin.Long
      @JvmName("getSegmentStartedUnixUs")
      get() = _builder.getSegmentStartedUnixUs()
      @JvmName("setSegmentStartedUnixUs")
      set(value) {
        _builder.setSegmentStartedUnixUs(value)
      }
    public fun clearSegmentStartedUnixUs() {
      _builder.clearSegmentStartedUnixUs()
    }

    public var fsmState: kotlin.String
      @JvmName("getFsmState")
      get() = _builder.getFsmState()
      @JvmName("setFsmState")
      set(value) {
        _builder.setFsmState(value)
      }
    public fun clearFsmState() {
      _builder.clearFsmState()
    }

    public var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }
  }
}
