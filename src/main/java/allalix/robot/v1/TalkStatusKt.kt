/*
 * Wraps a TalkStatus builder in a Kotlin DSL so that talkStatus and TalkStatus.copy can set fields
 * by property assignment inside a lambda. Control runs _create on a fresh or copied builder, then
 * the caller's block, then _build, which returns the finished message. The Dsl holds no state
 * besides that builder, so every property reads and writes straight through to it, and assigning a
 * property twice keeps the last value.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.TalkStatus`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TalkStatusKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.TalkStatus.Builder
  ) {
    public companion object {
      /**
       * The only way to obtain a Dsl, since the constructor is private; PublishedApi lets the
       * public inline builder functions call it, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.TalkStatus.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the message built from whatever the builder holds after the block, so fields the
     * block never set keep the value the builder started with.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.TalkStatus = _builder.build()

    public var available: kotlin.Boolean
      @JvmName("getAvailable")
      get() = _builder.getAvailable()
      @JvmName("setAvailable")
      set(value) {
        _builder.setAvailable(value)
      }
    public fun clearAvailable() {
      _builder.clearAvailable()
    }

    public var active: kotlin.Boolean
      @JvmName("getActive")
      get() = _builder.getActive()
      @JvmName("setActive")
      set(value) {
        _builder.setActive(value)
      }
    public fun clearActive() {
      _builder.clearActive()
    }

    /**
     * Typed as a non-null String, so Kotlin callers cannot hand null to the builder's setter.
     */
    public var talker: kotlin.String
      @JvmName("getTalker")
      get() = _builder.getTalker()
      @JvmName("setTalker")
      set(value) {
        _builder.setTalker(value)
      }
    public fun clearTalker() {
      _builder.clearTalker()
    }

    public var uplinkPort: kotlin.Int
      @JvmName("getUplinkPort")
      get() = _builder.getUplinkPort()
      @JvmName("setUplinkPort")
      set(value) {
        _builder.setUplinkPort(value)
      }
    public fun clearUplinkPort() {
      _builder.clearUplinkPort()
    }

    public var volume: kotlin.Float
      @JvmName("getVolume")
      get() = _builder.getVolume()
      @JvmName("setVolume")
      set(value) {
        _builder.setVolume(value)
      }
    public fun clearVolume() {
      _builder.clearVolume()
    }

    public var receiving: kotlin.Boolean
      @JvmName("getReceiving")
      get() = _builder.getReceiving()
      @JvmName("setReceiving")
      set(value) {
        _builder.setReceiving(value)
      }
    public fun clearReceiving() {
      _builder.clearReceiving()
    }

    public var reason: kotlin.String
      @JvmName("getReason")
      get() = _builder.getReason()
      @JvmName("setReason")
      set(value) {
        _builder.setReason(value)
      }
    public fun clearReason() {
      _builder.clearReason()
    }
  }
}
