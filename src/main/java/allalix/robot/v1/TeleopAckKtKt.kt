package allalix.robot.v1

/**
 * Constructs a [TeleopAck] using the given initialization function.
 */
@kotlin.jvm.JvmName("_initializeteleopAck")
inline fun teleopAck(block: TeleopAckKt.Dsl.() -> Unit): RobotOuterClass.TeleopAck =
  TeleopAckKt.Dsl._create(RobotOuterClass.TeleopAck.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified via the given initialization function.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun RobotOuterClass.TeleopAck.copy(block: TeleopAckKt.Dsl.() -> Unit): RobotOuterClass.TeleopAck =
  TeleopAckKt.Dsl._create(this.toBuilder()).apply { block() }._build()
