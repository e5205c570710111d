package allalix.robot.v1

import allalix.robot.v1.RobotOuterClass.WatchMotorStateRequest

/**
 * Initializes a `WatchMotorStateRequest` using the [WatchMotorStateRequestKt.Dsl] DSL function.
 *
 * ```
 * val body: WatchMotorStateRequest =
 *   watchMotorStateRequest {
 *     // code block to populate the [WatchMotorStateRequest].
 *   }
 * ```
 *
 * @param block A lambda function to populate the [WatchMotorStateRequest].
 * @return A [body] of type [WatchMotorStateRequest].
 */
@kotlin.jvm.JvmName("_initializewatchMotorStateRequest")
inline fun watchMotorStateRequest(block: WatchMotorStateRequestKt.Dsl.() -> Unit): WatchMotorStateRequest =
  WatchMotorStateRequestKt.Dsl._create(WatchMotorStateRequest.newBuilder()).apply { block() }._build()
/**
 * Functional DSL for [WatchMotorStateRequest].
 *
 * ```
 * val body =
 *   watchMotorStateRequest {
 *     // fields to update in the [body].
 *   }
 * ```
 * @param block A functional DSL used to updated the [body].
 * @return A new [body]. The original body this function was invoked on is not modified.
 */
inline fun WatchMotorStateRequest.copy(block: WatchMotorStateRequestKt.Dsl.() -> Unit): WatchMotorStateRequest =
  WatchMotorStateRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
