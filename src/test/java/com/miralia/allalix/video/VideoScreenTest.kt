package com.miralia.allalix.video

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import allalix.robot.v1.RobotOuterClass.Camera
import com.miralia.allalix.Ui
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.ui.AllalixTheme
import com.miralia.allalix.ui.SafetyViewModel
import com.miralia.allalix.ui.VideoScreen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInRobot

/** VideoScreen hosted in an activity against the stand-in: depth streams (V9) and a snapshot (V8). */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    private val robot = StandInRobot().start()

    @After
    fun stop() = robot.stop()

    /** Runs the main looper, its clock with the wall clock, until [text] shows. */
    private fun waitShows(a: ComponentActivity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!Ui.shows(a, text)) {
            check(System.currentTimeMillis() < end) { "no \"$text\" on screen: ${Ui.texts(a)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun depthStreamShowsItsBadgeAndASnapshotOfTheVideoIsSaved() {
        Codecs.register()
        val ep = RobotEndpoint("127.0.0.1", robot.port)
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val safety = ViewModelProvider(a)[SafetyViewModel::class.java]
        safety.setEndpoint(ep)
        a.setContent { AllalixTheme { VideoScreen(ep, "Sim", safety, {}, null, null, "sim-1", false) } }
        Ui.idle()
        // Robolectric has no compositor to create the SurfaceView's surface: its holder's callbacks get one.
        val fake = shadowOf(views(a.window.decorView).filterIsInstance<SurfaceView>().single()).fakeSurfaceHolder
        val surface = Surface(SurfaceTexture(0))
        fake.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by fake { override fun getSurface() = surface }) }

        Ui.click(a, "DEBUG")
        waitShows(a, "DEPTH FRONT")
        Ui.click(a, "DEPTH FRONT")
        waitShows(a, "DEPTH 0.3–5.0 M · TURBO")
        assertEquals(Camera.CAMERA_DEPTH_FRONT, robot.video.active)
        Ui.click(a, "STATS")
        waitShows(a, "decoder ${Codecs.AVC_DECODER}")
        Ui.click(a, "SNAPSHOT")
        waitShows(a, "Saved Pictures/allalix/allalix-Sim-")
    }
}
