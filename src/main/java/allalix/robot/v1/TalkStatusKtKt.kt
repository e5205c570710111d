package allalix.robot.v1

/**
 * Constructs a [TalkStatus] using the given initialization function.
 */
@kotlin.jvm.JvmName("_initializetalkStatus")
inline fun talkStatus(block: TalkStatusKt.Dsl.() -> Unit): RobotOuterClass.TalkStatus =
  TalkStatusKt.Dsl._create(RobotOuterClass.TalkStatus.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified via the given initialization function.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun RobotOuterClass.TalkStatus.copy(block: TalkStatusKt.Dsl.() -> Unit): RobotOuterClass.TalkStatus =
  TalkStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
