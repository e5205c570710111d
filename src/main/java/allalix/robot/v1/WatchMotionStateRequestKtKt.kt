package allalix.robot.v1

import allalix.robot.v1.RobotOuterClass.WatchMotionStateRequest

/**
 * Initializes a `WatchMotionStateRequest` using the [WatchMotionStateRequestKt.Dsl] DSL function.
 *
 * ```
 * val body: WatchMotionStateRequest =
 *   watchMotionStateRequest {
 *     // code block to populate the [WatchMotionStateRequest].
 *   }
 * ```
 *
 * @param block A lambda function to populate the [WatchMotionStateRequest].
 * @return A [body] of type [WatchMotionStateRequest].
 */
@kotlin.jvm.JvmName("_initializewatchMotionStateRequest")
inline fun watchMotionStateRequest(block: WatchMotionStateRequestKt.Dsl.() -> Unit): WatchMotionStateRequest =
  WatchMotionStateRequestKt.Dsl._create(WatchMotionStateRequest.newBuilder()).apply { block() }._build()
/**
 * Functional DSL for [WatchMotionStateRequest].
 *
 * ```
 * val body =
 *   watchMotionStateRequest {
 *     // fields to update in the [body].
 *   }
 * ```
 * @param block A functional DSL used to updated the [body].
 * @return A new [body]. The original body this function was invoked on is not modified.
 */
inline fun WatchMotionStateRequest.copy(block: WatchMotionStateRequestKt.Dsl.() -> Unit): WatchMotionStateRequest =
  WatchMotionStateRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
