/*
 * Builds RequestKeyframeResponse protobuf messages through a Kotlin DSL: each function wraps a
 * builder in RequestKeyframeResponseKt.Dsl, runs the caller's block on it, then builds the
 * message.
 */
package allalix.robot.v1

/**
 * Starts from an empty builder, so fields the block leaves unset keep their protobuf defaults.
 */
@kotlin.jvm.JvmName("-initializerequestKeyframeResponse")
public inline fun requestKeyframeResponse(block: RequestKeyframeResponseKt.Dsl.() -> kotlin.Unit): RobotOuterClass.RequestKeyframeResponse =
  RequestKeyframeResponseKt.Dsl._create(RobotOuterClass.RequestKeyframeResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from the receiver's toBuilder(), so untouched fields carry over into the new message.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
public inline fun RobotOuterClass.RequestKeyframeResponse.copy(@kotlin.BuilderInference block: RequestKeyframeResponseKt.Dsl.() -> kotlin.Unit): RobotOuterClass.RequestKeyframeResponse =
  RequestKeyframeResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
