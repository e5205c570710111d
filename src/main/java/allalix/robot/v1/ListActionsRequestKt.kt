/*
 * Holds the DSL receiver for ListActionsRequest; it only carries a builder from _create to _build,
 * because no fields are exposed for the block to set.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ListActionsRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ListActionsRequest.Builder
  ) {
    /**
     * A Dsl can only come from this factory, and PublishedApi makes the internal call legal inside
     * the public inline builder functions.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ListActionsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ListActionsRequest = _builder.build()
  }
}
