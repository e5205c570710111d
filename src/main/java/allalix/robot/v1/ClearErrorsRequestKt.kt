/*
 * Wraps the ClearErrorsRequest builder in a DSL scope that exposes only its dryRun field. The
 * property and clearDryRun act on that builder, and _build turns it into the message.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.ClearErrorsRequest`
 */
object ClearErrorsRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ClearErrorsRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ClearErrorsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ClearErrorsRequest = _builder.build()

    var dryRun: kotlin.Boolean
      @JvmName("getDryRun")
      get() = _builder.dryRun
      @JvmName("setDryRun")
      set(value) {
        _builder.dryRun = value
      }
    /**
     * Resets dryRun to false, the value a message built without touching it also has.
     */
    fun clearDryRun() {
      _builder.clearDryRun()
    }
  }
}
