/*
 * Wraps a GetSystemInfoRequest builder for block-style construction. The Dsl exposes no
 * properties, so whatever the builder held when passed to _create is what _build returns.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object GetSystemInfoRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest.Builder
  ) {
    /**
     * The constructor is private, so inline factories obtain a Dsl only through this function.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.GetSystemInfoRequest = _builder.build()
  }
}
