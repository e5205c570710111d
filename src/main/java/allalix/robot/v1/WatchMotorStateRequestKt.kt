/*
 * Wraps a WatchMotorStateRequest builder in the same way. With no settable fields, a DSL block can
 * only build the message as given: empty from watchMotorStateRequest, or unchanged from copy.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object WatchMotorStateRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds a message from whatever state the builder holds at this call.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest = _builder.build()
  }
}
