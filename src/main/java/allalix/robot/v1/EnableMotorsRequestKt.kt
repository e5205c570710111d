/*
 * Wraps an EnableMotorsRequest builder so that enable and axisMask can be assigned as properties
 * inside a block. Each accessor forwards to the builder, and _build creates the message once the
 * block has finished.
 */
package allalix.robot.v1

object EnableMotorsRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: RobotOuterClass.EnableMotorsRequest.Builder
  ) {
    companion object {
      /**
       * Internal but PublishedApi, so the public inline functions in EnableMotorsRequestKtKt can
       * call it; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.EnableMotorsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.EnableMotorsRequest = _builder.build()

    var enable: kotlin.Boolean
      @JvmName("getEnable")
      get() = _builder.getEnable()
      @JvmName("setEnable")
      set(value) {
        _builder.setEnable(value)
      }
    fun clearEnable() {
      _builder.clearEnable()
    }

    /**
     * The mask is passed through as a raw Int, with no check of which bits are set.
     */
    var axisMask: kotlin.Int
      @JvmName("getAxisMask")
      get() = _builder.getAxisMask()
      @JvmName("setAxisMask")
      set(value) {
        _builder.setAxisMask(value)
      }
    fun clearAxisMask() {
      _builder.clearAxisMask()
    }
  }
}
