/*
 * Wraps a GetTimeRequest builder in a Dsl. There are no properties to set, so the Dsl only carries
 * the builder from _create to _build.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object GetTimeRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.GetTimeRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.GetTimeRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * For an empty builder this returns a default request.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.GetTimeRequest = _builder.build()
  }
}
