/*
 * Top-level builders for RobotOuterClass.WatchSystemStatusRequest: each fills a builder through
 * WatchSystemStatusRequestKt.Dsl inside the block, then builds the message.
 */
@file:kotlin.jvm.JvmName("WatchSystemStatusRequestKtKt")

package allalix.robot.v1

/**
 * Construct a [RobotOuterClass.WatchSystemStatusRequest] using a
 * [WatchSystemStatusRequestKt.Dsl].
 */
@kotlin.jvm.JvmName("-initializewatchSystemStatusRequest")
public inline fun watchSystemStatusRequest(block: WatchSystemStatusRequestKt.Dsl.() -> Unit):
    RobotOuterClass.WatchSystemStatusRequest = WatchSystemStatusRequestKt.Dsl._create(
  RobotOuterClass.WatchSystemStatusRequest.newBuilder()
).apply { block() }._build()
/**
 * Starts from this message's builder, so fields the block leaves alone keep their values, and the
 * receiver itself is unchanged.
 */
public inline fun RobotOuterClass.WatchSystemStatusRequest.copy(block: WatchSystemStatusRequestKt.Dsl.() -> Unit): RobotOuterClass.WatchSystemStatusRequest =
  WatchSystemStatusRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
