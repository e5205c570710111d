/*
 * Drives the app's VideoViewModel end to end against a StandInRobot that each test starts fresh,
 * then checks both what the robot recorded (keyframe requests, stream opens, RTCP reports, audio
 * and talk flags) and what the view model's UI state shows. Every test runs after start, which
 * registers the codecs, starts the robot, gives the view model a surface and calls onStart; stop
 * then closes the view model before the robot. All waiting goes through waitFor, which moves the
 * main looper's clock and the wall clock forward together, so work posted to the main thread and
 * real network threads both progress.
 */
package com.miralia.allalix.video

import android.Manifest
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import allalix.robot.v1.RobotOuterClass.Camera
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.safety.SafetyClient
import com.miralia.allalix.ui.VideoViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInRobot

/** The video jobs V2–V7 through the app's VideoViewModel and VideoController, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private lateinit var robot: StandInRobot
    private lateinit var vm: VideoViewModel
    /**
     * A getter, read anew each time, so it is only valid once start has assigned robot and its
     * port is known.
     */
    private val ep get() = RobotEndpoint("127.0.0.1", robot.port)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Codecs.register()
        robot = StandInRobot().start()
        vm = VideoViewModel(app)
        // The view model gets a surface backed by a SurfaceTexture to decode onto before onStart
        // opens the stream.
        vm.surfaceAvailable(Surface(SurfaceTexture(0)))
        vm.onStart(ep)
    }

    @After
    fun stop() { vm.onStop(); robot.stop() }

    /** Runs the main looper (its clock with the wall clock) until [cond] holds. */
    private fun waitFor(what: String, ms: Long = 10_000, cond: () -> Boolean) {
        // Each pass checks cond first, then the deadline, then runs 20 ms of looper time and
        // sleeps 20 ms; with the default 10 s that is at most about 500 passes before the check
        // throws with the current UI state.
        val end = System.currentTimeMillis() + ms
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${vm.ui.value}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Decoding counts as started once more than 30 packets arrived and the overlay shows a
     * positive frame rate.
     */
    private fun decoding() = waitFor("decoded frames") { vm.ui.value.overlay.let { it.packets > 30 && it.fps > 0f } }

    @Test
    fun v2SwitchingToTheBackCameraStreamsItAndAsksForAKeyframe() {
        decoding()
        // The count before the switch, so the later assertion proves that the switch itself asked
        // for a keyframe.
        val asked = robot.video.keyframeRequests.get()
        vm.cycle(true)
        waitFor("back camera decoded") {
            (vm.ui.value.state as? VideoState.Streaming)?.status?.active == VideoStream.BACK && vm.ui.value.overlay.switchMs != null
        }
        assertEquals(Camera.CAMERA_BACK, robot.video.active)
        assertTrue(robot.video.keyframeRequests.get() > asked)
    }

    @Test
    fun aCameraTheRobotRefusesLeavesTheStreamOpen() {
        // The robot offers only the front camera, so the cycle to another camera is refused.
        robot.video.available = listOf(Camera.CAMERA_FRONT)
        decoding()
        val opens = robot.video.opens.get()
        vm.cycle(true)
        // A stream dropped for the refusal would be open again after its 250 ms back-off.
        val end = System.currentTimeMillis() + 1_500
        // waitFor serves as a pause that keeps the looper running, so any reopen would have time
        // to happen.
        waitFor("1.5 s") { System.currentTimeMillis() > end }
        assertEquals(opens, robot.video.opens.get())
        assertEquals(Camera.CAMERA_FRONT, robot.video.active)
    }

    @Test
    fun v3ReceiverReportsCarryLossAndJitterOverRtcpAndGrpc() {
        robot.video.dropEvery = 10
        waitFor("RTCP reports with loss") {
            // The reports list is locked because the robot's threads add to it while the test
            // reads it.
            synchronized(robot.video.rtcpReports) { robot.video.rtcpReports.any { it.cumulativeLost > 0 && it.fractionLost > 0 } } &&
                vm.ui.value.overlay.lossPct > 0f
        }
        val rr = synchronized(robot.video.rtcpReports) { robot.video.rtcpReports.last() }
        assertEquals(1L, rr.ssrc)
        assertTrue(rr.lsr != 0L)                   // the SR it answers
        val o = vm.ui.value.overlay
        assertTrue(o.srs > 0 && o.lost > 0 && o.jitterMs >= 0f)
        // The report sent over gRPC; the double bang fails the test if none arrived.
        val report = robot.video.lastReport!!
        assertTrue(report.decoder.startsWith(Codecs.AVC_DECODER))
        assertTrue(report.client.startsWith("allalix-android"))
    }

    @Test
    fun v4ListenModePlaysTheRobotsAudio() {
        vm.setMode(AudioMode.LISTEN)
        waitFor("audio played") { robot.video.audioOn && vm.ui.value.audio.let { it.playing && it.packets > 10 } }
        vm.setMode(AudioMode.OFF)
        waitFor("audio off") { !robot.video.audioOn && !vm.ui.value.audio.playing }
    }

    @Test
    fun v5PushToTalkSendsRtpToTheTalkPortAndStopsOnRelease() {
        // The microphone permission is granted before pttDown, so the press can start sending at
        // once.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val client = SafetyClient(Channels.plaintext(ep), "test")
        // Talk requests go to a separate SafetyClient on its own channel, which the test closes at
        // the end.
        vm.talkApi = { on, volume -> client.setTalk(on, volume) }
        vm.setMode(AudioMode.LISTEN)
        vm.pttDown()
        waitFor("talk packets") { vm.ui.value.modes.sending && robot.video.talkActive && robot.video.talkPackets.get() > 5 }
        vm.pttUp()
        waitFor("talk ended") { !robot.video.talkActive }
        val n = robot.video.talkPackets.get()
        Thread.sleep(300)
        // Fewer than 3 packets in the 300 ms after the talk ended allows for a few already in
        // flight.
        assertTrue(robot.video.talkPackets.get() - n < 3)
        client.close()
    }

    @Test
    fun v6VolumesAreSavedPerRobotAndComeBack() {
        vm.loadVolumes("Rex")
        vm.setVolume(0.3f)
        vm.setSpeakerVolume(0.6f)
        // A second view model on the same application reads only what the first one stored.
        val again = VideoViewModel(app)
        again.loadVolumes("Max")
        // A robot that never had a volume saved gets the default of 1.
        assertEquals(1f, again.ui.value.volume)
        again.loadVolumes("Rex")
        assertEquals(0.3f, again.ui.value.volume)
        assertEquals(0.6f, again.ui.value.speakerVolume)
    }

    @Test
    fun v7ARecordingRunsAndStopsWithItsSegmentCount() {
        decoding()
        vm.toggleRecording("Sim")
        waitFor("recording") { vm.ui.value.recording.let { it.segments == 1 && it.durationUs > 300_000 } }
        vm.select(VideoStream.BACK)               // another stream: another segment
        waitFor("second segment") { vm.ui.value.recording.segments == 2 }
        vm.toggleRecording("Sim")
        waitFor("saved") { vm.ui.value.notice?.startsWith("Saved 2 files") == true }
    }
}
