/*
 * Gives Kotlin code a DSL for filling a VideoParams builder with four Int fields. _create wraps a
 * builder, assignments made in the caller's block go straight to it, and _build returns the
 * message. Each clear function resets its field to the builder's default.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.VideoParams`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object VideoParamsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.VideoParams.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.VideoParams.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from whatever fields have been set on the builder so far.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.VideoParams = _builder.build()

    /**
     * No check is made on the value, so zero or negative numbers pass straight to the builder as
     * given, and the same holds for the other three fields.
     */
    public var width: kotlin.Int
      @JvmName("getWidth")
      get() = _builder.getWidth()
      @JvmName("setWidth")
      set(value) {
        _builder.setWidth(value)
      }
    public fun clearWidth() {
      _builder.clearWidth()
    }

    public var height: kotlin.Int
      @JvmName("getHeight")
      get() = _builder.getHeight()
      @JvmName("setHeight")
      set(value) {
        _builder.setHeight(value)
      }
    public fun clearHeight() {
      _builder.clearHeight()
    }

    public var fps: kotlin.Int
      @JvmName("getFps")
      get() = _builder.getFps()
      @JvmName("setFps")
      set(value) {
        _builder.setFps(value)
      }
    public fun clearFps() {
      _builder.clearFps()
    }

    public var kbps: kotlin.Int
      @JvmName("getKbps")
      get() = _builder.getKbps()
      @JvmName("setKbps")
      set(value) {
        _builder.setKbps(value)
      }
    public fun clearKbps() {
      _builder.clearKbps()
    }
  }
}
