package allalix.robot.v1

/**
 * Starts a fresh builder, hands it to the block through the Dsl, and returns the built
 * GetWifiModeRequest.
 */
@kotlin.jvm.JvmName("-initializegetWifiModeRequest")
@kotlin.jvm.JvmSynthetic
public inline fun getWifiModeRequest(block: allalix.robot.v1.GetWifiModeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetWifiModeRequest =
  allalix.robot.v1.GetWifiModeRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.GetWifiModeRequest.newBuilder()).apply { block() }._build()
/**
 * Seeds the builder from this message, so the copy keeps every field value and the original is not
 * modified.
 */
public inline fun allalix.robot.v1.RobotOuterClass.GetWifiModeRequest.copy(block: allalix.robot.v1.GetWifiModeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.GetWifiModeRequest =
  allalix.robot.v1.GetWifiModeRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
