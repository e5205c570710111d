/*
 * Wraps a SetSpeedModeRequest builder so the setSpeedModeRequest and copy lambdas can set a
 * SpeedMode and a confirmed flag; mode and modeValue are two views of one field on that builder.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SetSpeedModeRequest`
 */
object SetSpeedModeRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetSpeedModeRequest = _builder.build()

    var mode: allalix.robot.v1.RobotOuterClass.SpeedMode
      @JvmName("getMode")
      get() = _builder.getMode()
      @JvmName("setMode")
      set(value) {
        _builder.setMode(value)
      }
    /**
     * Raw wire value of [mode].
     */
    var modeValue: kotlin.Int
      @JvmName("getModeValue")
      get() = _builder.getModeValue()
      /**
       * Writing modeValue stores the raw number; if it names no SpeedMode constant, reading mode
       * afterwards yields UNRECOGNIZED rather than failing.
       */
      @JvmName("setModeValue")
      set(value) {
        _builder.setModeValue(value)
      }
    /**
     * Clears the shared field, so mode and modeValue both return to their defaults.
     */
    fun clearMode() {
      _builder.clearMode()
    }

    var confirmed: kotlin.Boolean
      @JvmName("getConfirmed")
      get() = _builder.getConfirmed()
      @JvmName("setConfirmed")
      set(value) {
        _builder.setConfirmed(value)
      }
    fun clearConfirmed() {
      _builder.clearConfirmed()
    }
  }
}
