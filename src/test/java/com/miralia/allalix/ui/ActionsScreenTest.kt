package com.miralia.allalix.ui

import allalix.robot.v1.RobotOuterClass.Action
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.miralia.allalix.Ui
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.safety.SafetyClient
import com.miralia.allalix.safety.framesByTheClock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInRobot

/** The Actions screen's jobs (A1, A3–A9 as a user taps them) against the stand-in, with control taken. */
@RunWith(RobolectricTestRunner::class)
class ActionsScreenTest {
    private val robot = StandInRobot().start()
    private val client = SafetyClient(Channels.plaintext(RobotEndpoint("127.0.0.1", robot.port)), "test")
    private lateinit var a: ComponentActivity
    /**
     * Read again on every use, so each wait sees the latest mirrored state.
     */
    private val m get() = client.state.value.motion
    private fun fsm() = m.state?.fsmState

    @Before
    fun show() {
        // Sent before the screen is shown; the wait at the end of show() checks that it took
        // effect.
        client.acquire(false)
        // Animations off, as the start has them: a hold still lasts its second.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Compose's main dispatcher on this test's Choreographer (Frames.kt), with frames as they come.
        framesByTheClock()
        // Frames run freely here, and the hold tests pause them again themselves.
        ShadowChoreographer.setPaused(false)
        a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent {
            AllalixTheme {
                val s by client.state.collectAsState()
                // Search-light requests go straight to the client.
                ActionsScreen(s, client, "Sim", {}, "SIM") { on -> client.setSearchLight(on) }
            }
        }
        // Recovery being allowed shows that the mirrored motion state has seen the control, not
        // only the lease.
        Ui.waitFor(what = "control") { client.state.value.holdsControl && m.allowed(Action.ACTION_RECOVERY) }
    }

    @After
    fun stop() {
        client.close()
        robot.stop()
    }

    private fun tap(text: String) = Ui.click(a, text)
    private fun waitShows(text: String) = Ui.waitFor(what = "\"$text\"") { Ui.shows(a, text) }

    /** Stands the dog up through Recovery: it asks, and only the yes sends it. */
    private fun recover() {
        tap("RECOVERY")
        waitShows("Run recovery?")
        // With the dialog open the robot is still READY, so the tap alone sent nothing.
        assertEquals("READY", fsm())
        tap("Yes, recover")
        // Also waits for the robot to be idle, so later steps start from an idle robot.
        Ui.waitFor(what = "WALK") { fsm() == "WALK" && m.state?.busy == false }
    }

    @Test
    fun showsTheRobotsActionsAndRunsOneOnlyAfterItsConfirmation() {
        waitShows("State READY")
        // Section headers and tiles appear as the screen labels them, and the stand-up tile shows
        // its hold time.
        for (t in listOf("// POSTURE", "STAND UP · HOLD 1 S", "RECOVERY", "// TRICKS", "WAVE", "// ADVANCED", "FRONT FLIP")) assertTrue(t, Ui.shows(a, t))
        // Cancel sends nothing.
        tap("RECOVERY")
        tap("Cancel")
        // Gives a wrongly sent recovery time to change the state.
        Thread.sleep(300)
        assertEquals("READY", fsm())
        recover()
        // A trick asks once; the front flip twice.
        tap("WAVE")
        tap("Yes, wave")
        Ui.waitFor(what = "the wave") { m.action?.action == Action.ACTION_WAVE && m.action?.final == true && m.state?.busy == false }
        tap("FRONT FLIP")
        // This is the first step of the double ask; the second step names the action.
        tap("Continue")
        waitShows("Really Front flip?")
        tap("Yes, flip")
        Ui.waitFor(what = "the flip") { m.action?.action == Action.ACTION_FRONT_FLIP && m.action?.success == true }
    }

    /** Presses [text] with a finger for [ms] of the clock, stepped 10 ms a frame; [midway] runs halfway. */
    private fun hold(text: String, ms: Long, midway: () -> Unit = {}) {
        // The center of the node in window coordinates, where both events land.
        val c = Ui.find(a, text).boundsInWindow.center
        val v = a.window.decorView
        val t0 = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        // For example, 1100 ms gives 110 steps, and midway runs before step 55.
        val steps = (ms / 10).toInt()
        // Each step advances the main looper's clock by 10 ms and runs whatever falls due.
        repeat(steps) { if (it == steps / 2) midway(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        // The up event is stamped with the advanced clock, so the press lasts ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, c.x, c.y, 0))
        Ui.idle()
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun standUpIsHeldForASecond() {
        waitShows("STAND UP · HOLD 1 S")
        // Frames only as the hold steps the clock, so a touch lasts just what it says.
        ShadowChoreographer.setPaused(true)
        // A short touch is not a hold.
        hold("STAND UP · HOLD 1 S", 250)
        // Gives a wrongly sent stand-up time to change the state.
        Thread.sleep(300)
        assertEquals("READY", fsm())
        // 1100 ms passes the one-second hold.
        hold("STAND UP · HOLD 1 S", 1100)
        Ui.waitFor(what = "WALK") { fsm() == "WALK" }
    }

    @Test
    fun aHoldWhoseButtonTurnsOffMidwayConfirmsNothing() {
        var enabled by mutableStateOf(true)
        var confirmed = false
        // Shows only the button; its label "Stand up" is found below as STAND UP · HOLD 1 S.
        a.setContent { AllalixTheme { HoldToConfirmButton("Stand up", enabled) { confirmed = true } } }
        Ui.idle()
        ShadowChoreographer.setPaused(true)
        // At 550 ms the button is disabled while the finger is still down.
        hold("STAND UP · HOLD 1 S", 1100) { enabled = false }
        assertFalse(confirmed)
    }

    @Test
    fun gaitChipGoesWalkRunWalk() {
        recover()
        waitShows("WALK · TAP: RUN")
        tap("WALK · TAP: RUN")
        // Going from walk to run asks; going back to walk does not.
        tap("Yes, run")
        Ui.waitFor(what = "running") { fsm() == "FLYING_TROT" }
        waitShows("RUN · TAP: BACK TO WALK")
        tap("RUN · TAP: BACK TO WALK")
        Ui.waitFor(what = "walking") { fsm() == "WALK" }
    }

    @Test
    fun speedAndTheSettingsAskWhereTheyMust() {
        // 50 % is also the maximum, so the second + is refused with a message.
        waitShows("50 % (max 50 %)")
        tap("SPEED −")
        // One step of the speed is 10 points.
        waitShows("40 % (max 50 %)")
        tap("SPEED +")
        waitShows("50 % (max 50 %)")
        tap("SPEED +")
        waitShows("Speed at most 50 %")
        tap("SPEED MODE: LOW")
        // Raising the speed mode asks, turning obstacle avoidance off asks, and turning it back on
        // does not.
        tap("Yes, HIGH")
        waitShows("SPEED MODE: HIGH")
        tap("OBSTACLE AVOIDANCE: ON")
        waitShows("Turn obstacle avoidance OFF?")
        tap("Yes, turn off")
        waitShows("OBSTACLE AVOIDANCE: OFF")
        tap("OBSTACLE AVOIDANCE: OFF")
        waitShows("OBSTACLE AVOIDANCE: ON")
    }

    @Test
    fun movesStopAndTheSearchLight() {
        recover()
        tap("MOVES")
        // The distance slider, set as a user drags it to 1.5 m.
        val slider = Ui.nodes(a).first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        // Sets the progress through semantics, and the walk button's label follows the value.
        slider.config[SemanticsActions.SetProgress].action!!.invoke(1.5f)
        Ui.idle()
        tap("Walk 1.5 m forward")
        Ui.waitFor(what = "the walk") { m.action?.action == Action.ACTION_LINE_WALK && m.action?.final == true }
        assertEquals(1.5, robot.motion.x, 0.01)
        Ui.waitFor(what = "idle") { m.state?.busy == false }
        tap("Rotate")
        tap("Turn 90° left")
        // Waits until the turn is running, so the stop lands partway through it.
        Ui.waitFor(what = "the turn") { m.action?.action == Action.ACTION_ROTATE && m.state?.busy == true }
        tap("Close")
        tap("STOP MOTION")
        Ui.waitFor(what = "stopped") { m.action?.final == true }
        // The stopped action is final but not successful.
        assertFalse(m.action!!.success)
        // The heading stayed short of the full 90°.
        assertTrue(robot.motion.heading < 89.0)
        tap("LIGHT ON")
        // After each tap the button's label flips to the other state.
        waitShows("LIGHT OFF")
        tap("LIGHT OFF")
        waitShows("LIGHT ON")
    }

    @Test
    fun gamepadChipNamesThePadAndFlashesHints() {
        // Gets one pad name and a hint pair, with onVideo = false.
        a.setContent { AllalixTheme { GamepadChip(listOf("Pad One"), "Hold A for 1 s to stand up" to 1L, onVideo = false) } }
        Ui.idle()
        // The chip names the pad and says that here the pad does only E-STOP.
        assertTrue(Ui.shows(a, "Gamepad: Pad One (E-STOP only here)"))
        assertTrue(Ui.shows(a, "Hold A for 1 s to stand up"))
        tap("Gamepad: Pad One")
        // Tapping the chip shows the button map.
        assertTrue(Ui.shows(a, "L2 + R2 — E-STOP"))
    }
}
