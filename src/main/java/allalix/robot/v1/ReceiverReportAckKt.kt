/*
 * Gives the ReceiverReportAck builder a Kotlin DSL whose only field, active, is a nested
 * VideoParams message. The receiverReportAck and copy functions create it through _create, apply
 * the caller's block, and finish with _build.
 */
package allalix.robot.v1

public object ReceiverReportAckKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ReceiverReportAck.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ReceiverReportAck.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ReceiverReportAck = _builder.build()

    /**
     * Reading active while it is unset returns the default VideoParams instance, not null.
     * hasActive is how a caller tells an absent value from an empty one.
     */
    public var active: allalix.robot.v1.RobotOuterClass.VideoParams
      @JvmName("getActive")
      get() = _builder.getActive()
      @JvmName("setActive")
      set(value) {
        _builder.setActive(value)
      }
    public fun clearActive() {
      _builder.clearActive()
    }
    /**
     * @return Whether the active field is set.
     */
    public fun hasActive(): kotlin.Boolean {
      return _builder.hasActive()
    }
  }
}
