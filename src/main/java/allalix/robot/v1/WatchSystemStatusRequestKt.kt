/*
 * Gives WatchSystemStatusRequest a Kotlin DSL over its builder. A Dsl made by _create forwards
 * every read and write of intervalMs straight to that builder, and _build turns the builder's
 * state into the message, so changes made in the block show up in the result.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object WatchSystemStatusRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.WatchSystemStatusRequest = _builder.build()

    /**
     * The `intervalMs` field.
     */
    var intervalMs: kotlin.Int
      @JvmName("getIntervalMs")
      get() = _builder.intervalMs
      @JvmName("setIntervalMs")
      set(value) {
        _builder.intervalMs = value
      }
    /**
     * The `intervalMs` field.
     */
    fun clearIntervalMs() {
      // Resets intervalMs to the field's default in the shared builder.
      _builder.clearIntervalMs()
    }
  }
}
