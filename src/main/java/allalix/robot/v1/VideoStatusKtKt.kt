package allalix.robot.v1

import allalix.robot.v1.RobotOuterClass.AudioStatus
import allalix.robot.v1.RobotOuterClass.DepthView
import allalix.robot.v1.RobotOuterClass.VideoParams
import allalix.robot.v1.RobotOuterClass.VideoStatus
import allalix.robot.v1.RobotOuterClass.VideoStatusOrBuilder

/**
 * Initializes a `VideoStatus` using the [VideoStatusKt.Dsl] DSL function.
 *
 * ```
 * val body: VideoStatus =
 *   videoStatus {
 *     // code block to populate the [VideoStatus].
 *   }
 * ```
 *
 * @param block A lambda function to populate the [VideoStatus].
 * @return A [body] of type [VideoStatus].
 */
@kotlin.jvm.JvmName("_initializevideoStatus")
inline fun videoStatus(block: VideoStatusKt.Dsl.() -> Unit): VideoStatus =
  VideoStatusKt.Dsl._create(VideoStatus.newBuilder()).apply { block() }._build()
/**
 * Functional DSL for [VideoStatus].
 *
 * ```
 * val body =
 *   videoStatus {
 *     // fields to update in the [body].
 *   }
 * ```
 * @param block A functional DSL used to updated the [body].
 * @return A new [body]. The original body this function was invoked on is not modified.
 */
inline fun VideoStatus.copy(block: VideoStatusKt.Dsl.() -> Unit): VideoStatus =
  VideoStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when params is unset, where the plain getter would give the default instance. It
 * works on both messages and builders.
 */
val VideoStatusOrBuilder.paramsOrNull: VideoParams?
  get() = if (hasParams()) getParams() else null

/**
 * Same presence check for depth.
 */
val VideoStatusOrBuilder.depthOrNull: DepthView?
  get() = if (hasDepth()) getDepth() else null

/**
 * Same presence check for audio.
 */
val VideoStatusOrBuilder.audioOrNull: AudioStatus?
  get() = if (hasAudio()) getAudio() else null
