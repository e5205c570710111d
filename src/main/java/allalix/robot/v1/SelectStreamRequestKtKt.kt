package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SelectStreamRequest`
 */
@kotlin.jvm.JvmName("-initializeselectStreamRequest")
inline fun selectStreamRequest(block: allalix.robot.v1.SelectStreamRequestKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.SelectStreamRequest =
  allalix.robot.v1.SelectStreamRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SelectStreamRequest.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `allalix.robot.v1.SelectStreamRequest`
 */
inline fun allalix.robot.v1.RobotOuterClass.SelectStreamRequest.copy(block: allalix.robot.v1.SelectStreamRequestKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.SelectStreamRequest =
  allalix.robot.v1.SelectStreamRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
