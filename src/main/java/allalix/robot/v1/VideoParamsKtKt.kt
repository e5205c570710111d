package allalix.robot.v1

import allalix.robot.v1.RobotOuterClass.VideoParams

/**
 * Initializes a `VideoParams` using the [VideoParamsKt.Dsl] DSL function.
 *
 * ```
 * val body: VideoParams =
 *   videoParams {
 *     // code block to populate the [VideoParams].
 *   }
 * ```
 *
 * @param block A lambda function to populate the [VideoParams].
 * @return A [body] of type [VideoParams].
 */
@kotlin.jvm.JvmName("_initializevideoParams")
inline fun videoParams(block: VideoParamsKt.Dsl.() -> Unit): VideoParams =
  VideoParamsKt.Dsl._create(VideoParams.newBuilder()).apply { block() }._build()
/**
 * Functional DSL for [VideoParams].
 *
 * ```
 * val body =
 *   videoParams {
 *     // fields to update in the [body].
 *   }
 * ```
 * @param block A functional DSL used to updated the [body].
 * @return A new [body]. The original body this function was invoked on is not modified.
 */
inline fun VideoParams.copy(block: VideoParamsKt.Dsl.() -> Unit): VideoParams =
  VideoParamsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
