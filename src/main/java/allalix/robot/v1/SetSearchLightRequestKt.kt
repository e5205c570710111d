/*
 * Wraps a SetSearchLightRequest builder so the setSearchLightRequest and copy lambdas can read and
 * write its single on flag, each access going straight to the builder before _build produces the
 * message.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SetSearchLightRequest`
 */
object SetSearchLightRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetSearchLightRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetSearchLightRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetSearchLightRequest = _builder.build()

    var on: kotlin.Boolean
      @JvmName("getOn")
      get() = _builder.getOn()
      @JvmName("setOn")
      set(value) {
        _builder.setOn(value)
      }
    /**
     * Clears the flag on the builder rather than setting it, so the built message holds the field
     * default.
     */
    fun clearOn() {
      _builder.clearOn()
    }
  }
}
