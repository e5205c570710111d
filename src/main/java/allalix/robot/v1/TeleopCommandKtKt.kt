package allalix.robot.v1

/**
 * Constructs a [TeleopCommand] using the given initialization function.
 */
@kotlin.jvm.JvmName("_initializeteleopCommand")
inline fun teleopCommand(block: TeleopCommandKt.Dsl.() -> Unit): RobotOuterClass.TeleopCommand =
  TeleopCommandKt.Dsl._create(RobotOuterClass.TeleopCommand.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified via the given initialization function.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun RobotOuterClass.TeleopCommand.copy(block: TeleopCommandKt.Dsl.() -> Unit): RobotOuterClass.TeleopCommand =
  TeleopCommandKt.Dsl._create(this.toBuilder()).apply { block() }._build()
