/*
 * Wraps a WatchMotionStateRequest builder for the Kotlin DSL: watchMotionStateRequest and copy
 * pass a new or copied builder to _create, run the block on the Dsl, then call _build. No fields
 * are exposed here.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object WatchMotionStateRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets those public inline functions call this internal factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest = _builder.build()
  }
}
