package com.miralia.allalix.video

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModelProvider
import allalix.robot.v1.RobotOuterClass.Camera
import allalix.robot.v1.RobotGrpcKt
import allalix.robot.v1.openVideoRequest
import com.miralia.allalix.MainActivity
import com.miralia.allalix.Ui
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.robot.RobotHost
import com.miralia.allalix.safety.framesByTheClock
import com.miralia.allalix.safety.see
import com.miralia.allalix.safety.tap
import com.miralia.allalix.safety.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.ui.AllalixTheme
import com.miralia.allalix.ui.SafetyViewModel
import com.miralia.allalix.ui.VideoScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInRobot

/** The video screen against the stand-in: from the program's start (V1), and hosted alone for depth streams (V9), a snapshot (V8), push-to-talk (V5) and the touch sticks' drive (A2). */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    private val robot = StandInRobot().start()

    @After
    fun stop() = robot.stop()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Gives the video SurfaceView a surface: Robolectric has no compositor to create one. */
    private fun surfaceFor(a: ComponentActivity) {
        val fake = shadowOf(views(a.window.decorView).filterIsInstance<SurfaceView>().single()).fakeSurfaceHolder
        val surface = Surface(SurfaceTexture(0))
        fake.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by fake { override fun getSurface() = surface }) }
    }

    /** V1 from the program's start: Watch opens the video, frames decode, a takeover shows and "take back" reopens. */
    @Test
    fun watchFromTheStartDecodesAndTakesBackAfterATakeover() {
        Codecs.register()
        framesByTheClock()
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = ctl.get()
        a.see("Manual host")
        RobotHost.type(a, "Manual host", "127.0.0.1:${robot.port}")
        a.tap("CONNECT")
        a.see("Connected to 127.0.0.1")
        a.tap("WATCH")
        a.see("STATS")
        surfaceFor(a)
        a.tap("STATS")
        a.see("decoder ${Codecs.AVC_DECODER}")
        a.see("lost 0 · loss 0.0 %")
        val other = CoroutineScope(Dispatchers.IO)
        other.launch { RobotGrpcKt.RobotCoroutineStub(Channels.plaintext(RobotEndpoint("127.0.0.1", robot.port))).openVideo(openVideoRequest { mediaPort = 9 }).collect() }
        a.see("Another client took the video")
        other.cancel()
        a.tap("TAKE BACK")
        a.until("the stream again") { robot.video.opens.get() == 3 && !Ui.shows(a, "Another client") }
        ctl.pause().stop().destroy()
    }

    /**
     * The video screen of the stand-in hosted alone, as MainActivity hosts it, with frames stepped by
     * the clock; with [connected] the control client is there before the screen starts.
     */
    private fun videoScreenAlone(connected: Boolean = true): ActivityController<ComponentActivity> {
        val ep = RobotEndpoint("127.0.0.1", robot.port)
        framesByTheClock()
        val ctl = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val safety = ViewModelProvider(ctl.get())[SafetyViewModel::class.java]
        if (connected) safety.setEndpoint(ep)
        ctl.get().setContent { AllalixTheme { VideoScreen(ep, "Sim", safety, {}, null, null, "sim-1", false) } }
        return ctl
    }

    @Test
    fun depthStreamShowsItsBadgeAndASnapshotOfTheVideoIsSaved() {
        Codecs.register()
        val a = videoScreenAlone().get()
        a.see("STATS")
        surfaceFor(a)

        a.tap("DEBUG")
        a.see("DEPTH FRONT")
        a.tap("DEPTH FRONT")
        a.see("DEPTH 0.3–5.0 M · TURBO")
        assertEquals(Camera.CAMERA_DEPTH_FRONT, robot.video.active)
        a.tap("STATS")
        a.see("decoder ${Codecs.AVC_DECODER}")
        a.tap("SNAPSHOT")
        a.see("Saved Pictures/allalix/allalix-Sim-")
    }

    /**
     * A finger put down on (or lifted from, or moved to) what shows [text], where the screen, laid
     * out now, draws it, or [above] that many pixels above its top.
     */
    private fun finger(a: ComponentActivity, text: String, action: Int, above: Float? = null) {
        views(a.window.decorView).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
        val b = Ui.find(a, text).boundsInWindow
        val y = if (above == null) b.center.y else b.top - above
        a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, SystemClock.uptimeMillis(), action, b.center.x, y, 0))
        Ui.idle()
    }

    /** V5: "Hold to talk" pressed and released while the microphone is being asked for does not talk once it is granted. */
    @Test
    fun aPressReleasedBeforeTheMicrophoneIsGrantedDoesNotTalk() {
        val a = videoScreenAlone().get()
        a.tap("LISTEN")
        a.see("HOLD TO TALK")
        finger(a, "push to talk", MotionEvent.ACTION_DOWN)
        val req = shadowOf(a).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, req.requestedPermissions.single())
        finger(a, "push to talk", MotionEvent.ACTION_UP)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        var frames = 0
        a.until("a few frames") { ++frames > 25 }
        assertFalse(Ui.shows(a, "TALKING") || robot.video.talkActive)
    }

    /** A2: driving with the sticks ends when the app goes to the background, also when control connected after the screen started. */
    @Test
    fun aDriveEndsInTheBackgroundThoughTheClientConnectedLater() {
        val ctl = videoScreenAlone(connected = false)
        val a = ctl.get()
        a.see("MOVE")
        val safety = ViewModelProvider(a)[SafetyViewModel::class.java]
        safety.setEndpoint(RobotEndpoint("127.0.0.1", robot.port))
        var frames = 0
        a.until("the client on the screen") { safety.state.value != null && ++frames > 5 }
        val stick = 120 * a.resources.displayMetrics.density
        finger(a, "MOVE", MotionEvent.ACTION_DOWN, above = stick / 2)
        finger(a, "MOVE", MotionEvent.ACTION_MOVE, above = stick)
        a.until("driving") { safety.state.value?.motion?.drive?.active == true }
        finger(a, "MOVE", MotionEvent.ACTION_UP, above = stick)
        ctl.pause().stop()
        a.until("the drive's end") { safety.state.value?.motion?.drive?.ended == "left the video screen" }
    }
}
