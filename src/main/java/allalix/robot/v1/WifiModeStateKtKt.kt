/*
 * Entry points for the WifiModeState DSL: wifiModeState starts from an empty builder and copy from
 * the receiver's builder, and both run the block and then build.
 */
@file:kotlin.jvm.JvmName("WifiModeStateKtKt")

package allalix.robot.v1

/**
 * Construct a [RobotOuterClass.WifiModeState] using a [WifiModeStateKt.Dsl].
 */
@kotlin.jvm.JvmName("-initializewifiModeState")
public inline fun wifiModeState(block: WifiModeStateKt.Dsl.() -> Unit): RobotOuterClass.WifiModeState =
    WifiModeStateKt.Dsl._create(RobotOuterClass.WifiModeState.newBuilder()).apply { block() }._build()
/**
 * Leaves the receiver unchanged.
 */
public inline fun RobotOuterClass.WifiModeState.copy(block: WifiModeStateKt.Dsl.() -> Unit):
    RobotOuterClass.WifiModeState = WifiModeStateKt.Dsl._create(
  this.toBuilder()
).apply { block() }._build()
