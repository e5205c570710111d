/*
 * Wraps a SetSystemTimeRequest builder so the setSystemTimeRequest and copy lambdas can set one
 * Long timestamp, unixMs, which _build puts into the message.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SetSystemTimeRequest`
 */
object SetSystemTimeRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetSystemTimeRequest = _builder.build()

    /**
     * Unix epoch milliseconds.
     */
    var unixMs: kotlin.Long
      @JvmName("getUnixMs")
      get() = _builder.getUnixMs()
      @JvmName("setUnixMs")
      set(value) {
        // The value is stored as given with no unit conversion, so a time in seconds must be
        // multiplied by 1000 first: 5 s after the epoch is 5000.
        _builder.setUnixMs(value)
      }
    fun clearUnixMs() {
      _builder.clearUnixMs()
    }
  }
}
