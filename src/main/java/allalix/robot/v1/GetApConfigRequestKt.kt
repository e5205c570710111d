/*
 * Wraps a GetApConfigRequest builder so it can be built in block style. No settable properties are
 * exposed, so the Dsl only carries the builder from _create to _build.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object GetApConfigRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.GetApConfigRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.GetApConfigRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * With nothing to set, this yields a default request from a fresh builder, or an equal copy of
     * the source message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.GetApConfigRequest = _builder.build()
  }
}
