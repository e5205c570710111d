/*
 * Entry points for the WifiLink DSL: wifiLink fills a fresh builder, and copy fills one seeded
 * from an existing message.
 */
@file:kotlin.jvm.JvmName("WifiLinkKtKt")

package allalix.robot.v1

/**
 * Construct a [RobotOuterClass.WifiLink] using a [WifiLinkKt.Dsl].
 */
@kotlin.jvm.JvmName("-initializewifiLink")
public inline fun wifiLink(block: WifiLinkKt.Dsl.() -> Unit): RobotOuterClass.WifiLink =
    WifiLinkKt.Dsl._create(RobotOuterClass.WifiLink.newBuilder()).apply { block() }._build()
/**
 * The original message stays as it was.
 */
public inline fun RobotOuterClass.WifiLink.copy(block: WifiLinkKt.Dsl.() -> Unit):
    RobotOuterClass.WifiLink = WifiLinkKt.Dsl._create(this.toBuilder()).apply { block() }._build()
