/*
 * Builds StopMotionRequest messages, which carry no fields. The Dsl only wraps a fresh builder and
 * builds it, so the block has nothing of the message to set.
 */
@file:kotlin.jvm.JvmName("StopMotionRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.StopMotionRequest`
 */
@kotlin.jvm.JvmName("_initializestopMotionRequest")
public inline fun stopMotionRequest(block: allalix.robot.v1.StopMotionRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.StopMotionRequest =
  allalix.robot.v1.StopMotionRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.StopMotionRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object StopMotionRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.StopMotionRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.StopMotionRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * With nothing settable before this call, building the empty builder yields a message equal to
     * the type's default instance.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.StopMotionRequest = _builder.build()
  }
}
