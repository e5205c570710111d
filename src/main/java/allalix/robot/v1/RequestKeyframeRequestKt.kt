/*
 * Provides a Kotlin DSL for RequestKeyframeRequest that exposes no field properties. A block
 * passed to requestKeyframeRequest has nothing to set, and copy returns the fields already carried
 * over by toBuilder.
 */
package allalix.robot.v1

public object RequestKeyframeRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.RequestKeyframeRequest = _builder.build()
  }
}
