/*
 * Wraps a SetAudioRequest builder so that a DSL block can assign its single bool field on, with
 * _create and _build as the internal entry and exit points.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SetAudioRequest`
 */
object SetAudioRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetAudioRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetAudioRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetAudioRequest = _builder.build()

    /**
     * <code>bool on = 1;</code>
     */
    var on: kotlin.Boolean
      @JvmName("getOn")
      get() = _builder.getOn()
      @JvmName("setOn")
      set(value) {
        _builder.setOn(value)
      }
    /**
     * <code>bool on = 1;</code>
     */
    fun clearOn() {
      // Returns on to false, the value an unset bool reads as, so clearing it and assigning false
      // produce the same built message.
      _builder.clearOn()
    }
  }
}
