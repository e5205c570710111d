/*
 * Gives the DSL receiver used by setObstacleAvoidanceRequest and copy: each call wraps a new or
 * copied builder with _create, runs the lambda to set the enabled and confirmed flags on it, then
 * turns it into a message with _build.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SetObstacleAvoidanceRequest`
 */
object SetObstacleAvoidanceRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called after the lambda has run; writes to this Dsl after that point would change the
     * builder, not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetObstacleAvoidanceRequest = _builder.build()

    var enabled: kotlin.Boolean
      @JvmName("getEnabled")
      get() = _builder.getEnabled()
      @JvmName("setEnabled")
      set(value) {
        _builder.setEnabled(value)
      }
    /**
     * Resets enabled on the builder, so a later read returns the field default.
     */
    fun clearEnabled() {
      _builder.clearEnabled()
    }

    var confirmed: kotlin.Boolean
      @JvmName("getConfirmed")
      get() = _builder.getConfirmed()
      @JvmName("setConfirmed")
      set(value) {
        _builder.setConfirmed(value)
      }
    fun clearConfirmed() {
      _builder.clearConfirmed()
    }
  }
}
