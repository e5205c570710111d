/*
 * Lets callers build a GetTimeResponse by assigning unixUs inside a block. The property reads and
 * writes the single wrapped builder, and _build returns the message after the block has run.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object GetTimeResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.GetTimeResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.GetTimeResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.GetTimeResponse = _builder.build()

    /**
     * Reads and writes go straight to the builder, so inside a copy block the getter first returns
     * the source message's value.
     */
    var unixUs: kotlin.Long
      @JvmName("getUnixUs")
      get() = _builder.getUnixUs()
      @JvmName("setUnixUs")
      set(value) {
        _builder.setUnixUs(value)
      }
    /**
     * Clearing resets the field on the builder to its default instead of setting a chosen value,
     * so a later read returns that default.
     */
    fun clearUnixUs() {
      _builder.clearUnixUs()
    }
  }
}
