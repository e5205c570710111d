/* STAND-IN robot (see StandInRobot.kt): the video session, its RTP/RTCP media and audio. */
package standin

import allalix.robot.v1.RobotOuterClass.*
import kotlinx.coroutines.flow.Flow

class Video(private val robot: StandInRobot) {
    fun stop() {}

    fun openVideo(request: OpenVideoRequest): Flow<VideoStatus> = unimplemented("OpenVideo")
    suspend fun selectStream(request: SelectStreamRequest): VideoStatus = unimplemented("SelectStream")
    suspend fun requestKeyframe(request: RequestKeyframeRequest): RequestKeyframeResponse = unimplemented("RequestKeyframe")
    suspend fun reportReceiver(request: ReceiverReport): ReceiverReportAck = unimplemented("ReportReceiver")
    suspend fun setAudio(request: SetAudioRequest): VideoStatus = unimplemented("SetAudio")
    suspend fun setTalk(request: SetTalkRequest): TalkStatus = unimplemented("SetTalk")
}
