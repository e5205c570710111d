package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SearchLightState`
 */
@kotlin.jvm.JvmName("-initializesearchLightState")
inline fun searchLightState(block: allalix.robot.v1.SearchLightStateKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.SearchLightState =
  allalix.robot.v1.SearchLightStateKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SearchLightState.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `allalix.robot.v1.SearchLightState`
 */
inline fun allalix.robot.v1.RobotOuterClass.SearchLightState.copy(block: allalix.robot.v1.SearchLightStateKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.SearchLightState =
  allalix.robot.v1.SearchLightStateKt.Dsl._create(this.toBuilder()).apply { block() }._build()
