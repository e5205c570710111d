/*
 * Wraps a SetSpeedLevelRequest builder so the setSpeedLevelRequest and copy lambdas can set one
 * Int, percent, which _build then puts into the message.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SetSpeedLevelRequest`
 */
object SetSpeedLevelRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetSpeedLevelRequest = _builder.build()

    /**
     * The setter passes any Int through unchanged, and no range such as 0 to 100 is checked here,
     * so 150 or -5 reach the message as given.
     */
    var percent: kotlin.Int
      @JvmName("getPercent")
      get() = _builder.getPercent()
      @JvmName("setPercent")
      set(value) {
        _builder.setPercent(value)
      }
    fun clearPercent() {
      _builder.clearPercent()
    }
  }
}
