package com.miralia.allalix.video

import allalix.robot.v1.RobotOuterClass

/** Video status as reported by the robot: the active camera, the available
 *  streams and the actual stream params, plus optional depth and audio state. */
data class VideoStatusInfo(
    val active: VideoStream,
    val available: List<VideoStream>,
    /** Streams flagged as debug (DEPTH_*, *_DEPTH_OVERLAY). */
    val availableDebug: List<VideoStream> = emptyList(),
    val depth: DepthInfo? = null,
    val audio: AudioInfo? = null,
    val width: Int,
    val height: Int,
    val fps: Int,
    val kbps: Int,
    val ssrc: Long,
    val error: String,
) {
    companion object {
        /**
         * Unknown cameras map to NONE. The filters keep only non-debug streams in available and
         * only debug ones in availableDebug, so a stream reported in the other list is dropped.
         */
        fun of(v: RobotOuterClass.VideoStatus) = VideoStatusInfo(
            active = VideoStream.of(v.active),
            available = v.availableList.map { VideoStream.of(it) }.filter { !it.debug },
            availableDebug = v.availableDebugList.map { VideoStream.of(it) }.filter { it.debug },
            depth = v.takeIf { it.hasDepth() }?.depth?.let {
                // Built only when the message sets depth, so an absent field gives null rather
                // than zeroed defaults.
                DepthInfo(it.minM, it.maxM, it.colormap, it.approximate, it.note, it.fps)
            },
            audio = v.takeIf { it.hasAudio() }?.audio?.let {
                // Talk stays null unless the audio message sets it.
                AudioInfo(
                    it.available, it.active, it.kbps, it.error,
                    talk = if (it.hasTalk()) TalkInfo.of(it.talk) else null,
                )
            },
            width = v.params.width,
            height = v.params.height,
            fps = v.params.fps,
            kbps = v.params.kbps,
            // SSRC is an unsigned 32-bit value
            ssrc = v.ssrc.toLong() and 0xFFFFFFFFL,
            error = v.error,
        )
    }
}
