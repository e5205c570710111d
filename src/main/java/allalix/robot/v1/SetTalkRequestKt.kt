/*
 * Builds SetTalkRequest messages through a Kotlin DSL: setTalkRequest wraps a fresh builder in
 * Dsl, runs the block on it and builds the result, while enabled and volume read and write that
 * builder directly.
 */
@file:kotlin.jvm.JvmName("SetTalkRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Talk on or off. `volume` (optional) sets the playback volume.
 *
 * Protobuf type `allalix.robot.v1.SetTalkRequest`
 */
@kotlin.jvm.JvmName("_initializesetTalkRequest")
public inline fun setTalkRequest(block: allalix.robot.v1.SetTalkRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetTalkRequest =
  allalix.robot.v1.SetTalkRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetTalkRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SetTalkRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetTalkRequest.Builder
  ) {
    /**
     * With the constructor private, _create is the only way to get a Dsl, and each instance is
     * bound to the builder it was handed.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetTalkRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetTalkRequest = _builder.build()

    public var enabled: kotlin.Boolean
      @JvmName("getEnabled")
      get() = _builder.getEnabled()
      @JvmName("setEnabled")
      set(value) {
        _builder.setEnabled(value)
      }
    public fun clearEnabled() {
      _builder.clearEnabled()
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
    /**
     * @return Whether the volume field is set.
     */
    public fun hasVolume(): kotlin.Boolean {
      return _builder.hasVolume()
    }
  }
}
