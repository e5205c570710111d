package allalix.robot.v1

/**
 * Constructs a [SystemStatus] using the given initialization function.
 */
@kotlin.jvm.JvmName("_initializesystemStatus")
inline fun systemStatus(block: SystemStatusKt.Dsl.() -> Unit): RobotOuterClass.SystemStatus =
  SystemStatusKt.Dsl._create(RobotOuterClass.SystemStatus.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified via the given initialization function.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun RobotOuterClass.SystemStatus.copy(block: SystemStatusKt.Dsl.() -> Unit): RobotOuterClass.SystemStatus =
  SystemStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when wifi was never set, because the plain wifi getter returns the default WifiLink
 * instead, which looks like an empty link.
 */
val RobotOuterClass.SystemStatusOrBuilder.wifiOrNull: RobotOuterClass.WifiLink?
  get() = if (hasWifi()) {
    wifi
  } else {
    null
  }
