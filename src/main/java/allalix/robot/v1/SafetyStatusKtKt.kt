package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SafetyStatus`
 */
@kotlin.jvm.JvmName("-initializesafetyStatus")
public inline fun safetyStatus(block: allalix.robot.v1.SafetyStatusKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.SafetyStatus =
  allalix.robot.v1.SafetyStatusKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SafetyStatus.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `allalix.robot.v1.SafetyStatus`
 */
public inline fun allalix.robot.v1.RobotOuterClass.SafetyStatus.copy(block: allalix.robot.v1.SafetyStatusKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.SafetyStatus =
  allalix.robot.v1.SafetyStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
