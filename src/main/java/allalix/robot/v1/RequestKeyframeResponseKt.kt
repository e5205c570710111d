/*
 * Wraps the RequestKeyframeResponse builder in a Kotlin DSL with no field properties: _create
 * wraps a builder, and _build returns builder.build(). _create is PublishedApi so that public
 * inline builder functions can call it.
 */
package allalix.robot.v1

public object RequestKeyframeResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.RequestKeyframeResponse = _builder.build()
  }
}
