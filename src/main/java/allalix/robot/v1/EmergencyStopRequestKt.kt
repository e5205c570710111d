/*
 * Wraps an EmergencyStopRequest builder so that its single engage flag can be set as a property
 * inside a Kotlin block. _build then returns the immutable request.
 */
package allalix.robot.v1

object EmergencyStopRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: RobotOuterClass.EmergencyStopRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the inline builders in the companion file call this internal factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.EmergencyStopRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.EmergencyStopRequest = _builder.build()

    var engage: kotlin.Boolean
      @JvmName("getEngage")
      get() = _builder.getEngage()
      @JvmName("setEngage")
      set(value) {
        _builder.setEngage(value)
      }
    fun clearEngage() {
      _builder.clearEngage()
    }
  }
}
