/*
 * Exposes the AudioStatus builder as a DSL: each property getter and setter forwards to the one
 * builder held by Dsl, and each clear method resets one field. The nested talk field is a message,
 * so hasTalk reports whether it was set, which the plain getter cannot show. A Dsl is made only
 * through _create and is turned into a message by _build.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.AudioStatus`
 */
object AudioStatusKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.AudioStatus.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.AudioStatus.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.AudioStatus = _builder.build()

    var available: kotlin.Boolean
      @JvmName("getAvailable")
      get() = _builder.available
      @JvmName("setAvailable")
      set(value) {
        _builder.available = value
      }
    fun clearAvailable() {
      _builder.clearAvailable()
    }

    var active: kotlin.Boolean
      @JvmName("getActive")
      get() = _builder.active
      @JvmName("setActive")
      set(value) {
        _builder.active = value
      }
    fun clearActive() {
      _builder.clearActive()
    }

    var ssrc: kotlin.Int
      @JvmName("getSsrc")
      get() = _builder.ssrc
      @JvmName("setSsrc")
      set(value) {
        _builder.ssrc = value
      }
    fun clearSsrc() {
      _builder.clearSsrc()
    }

    var kbps: kotlin.Int
      @JvmName("getKbps")
      get() = _builder.kbps
      @JvmName("setKbps")
      set(value) {
        _builder.kbps = value
      }
    fun clearKbps() {
      _builder.clearKbps()
    }

    var error: kotlin.String
      @JvmName("getError")
      get() = _builder.error
      @JvmName("setError")
      set(value) {
        _builder.error = value
      }
    fun clearError() {
      _builder.clearError()
    }

    /**
     * Reading talk when it was never set returns a default TalkStatus instead of null, so check
     * hasTalk first to tell the two cases apart.
     */
    var talk: allalix.robot.v1.RobotOuterClass.TalkStatus
      @JvmName("getTalk")
      get() = _builder.talk
      @JvmName("setTalk")
      set(value) {
        _builder.talk = value
      }
    fun clearTalk() {
      _builder.clearTalk()
    }
    /**
     * @return Whether the talk field is set.
     */
    fun hasTalk(): kotlin.Boolean {
      return _builder.hasTalk()
    }
  }
}
