package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.Action
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralia.allalix.Ui
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.ui.AllalixTheme
import com.miralia.allalix.ui.EstopOverlay
import com.miralia.allalix.ui.SafetyScreen
import com.miralia.allalix.ui.SafetyViewModel
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipFile
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInRobot

/** F2–F11 through the Safety screen and its view model, against the stand-in robot on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class SafetyJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own robot and port.
     */
    private val robot = StandInRobot().start()
    /**
     * setup() takes the activity through create, start and resume before any content is set.
     */
    private val ctl = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val a = ctl.get()
    // Its own factory: the default one keeps the application of the first test run in this JVM.
    private val vm = ViewModelProvider(a, ViewModelProvider.AndroidViewModelFactory(a.application))[SafetyViewModel::class.java]
    /**
     * Set only by secondClient(), so that end() can close it.
     */
    private var other: SafetyClient? = null

    init {
        // Called before setContent, so the composition's frames follow the clock from the start.
        framesByTheClock()
        a.setContent {
            AllalixTheme {
                Box(Modifier.fillMaxSize()) {
                    // onBack does nothing and the badge is empty, since only the screen itself is
                    // under test.
                    SafetyScreen(vm, robotId = "Sim", onBack = {}, badge = "")
                    val s by vm.state.collectAsStateWithLifecycle()
                    val pending by vm.pendingWithoutRobot.collectAsStateWithLifecycle()
                    // The overlay reads the same state and pending flag as the screen, and its
                    // button calls the view model's estop().
                    EstopOverlay(s, pending, { vm.estop() })
                }
            }
        }
        // Lets the first composition settle before any test taps.
        Ui.idle()
    }

    @After
    fun end() {
        // The second client is closed first, before the activity and the robot are torn down.
        other?.close()
        ctl.pause().stop().destroy()
        robot.stop()
    }

    private fun connect() {
        // The test goes on only once the "E-STOP off" text is on screen.
        vm.setEndpoint(RobotEndpoint("127.0.0.1", robot.port))
        see("E-STOP off")
    }

    private fun estop() = tap("Emergency stop")

    private fun see(text: String) = a.see(text)
    private fun until(what: String, cond: () -> Boolean) = a.until(what, cond)
    private fun tap(text: String) = a.tap(text)

    private fun takeControl() {
        tap("TAKE CONTROL")
        see("You have control")
    }

    /**
     * Each risky button opens a dialog, and the change is sent only on its yes.
     */
    private fun confirm(button: String, yes: String) {
        tap(button)
        tap(yes)
    }

    /**
     * Uses its own plaintext channel and client id, so the robot sees two separate clients.
     */
    private fun secondClient() = SafetyClient(Channels.plaintext(RobotEndpoint("127.0.0.1", robot.port)), "tablet-2").also { other = it }

    @Test
    fun f2ReleaseEstop() {
        connect()
        estop()
        see("E-STOP engaged")
        takeControl()
        confirm("RELEASE E-STOP", "YES, RELEASE")
        see("E-STOP released")
        assertFalse(robot.safety.estopEngaged)
    }

    @Test
    fun f3TakeControlTakeOverAndRelease() {
        connect()
        takeControl()
        // takeOver = true takes the lease from this tablet, and the screen reports it with the
        // taker's name.
        secondClient().acquire(takeOver = true)
        see("Control lost: taken over by tablet-2")
        // The plain request is now refused and names the holder; only the confirmed take-over wins
        // control back.
        tap("TAKE CONTROL")
        see("tablet-2 has control")
        confirm("TAKE OVER", "YES, TAKE OVER")
        see("You have control")
        // The other client must learn that it lost the lease; it is not enough that this one
        // gained it.
        until("tablet-2 lost control") { other!!.state.value.lease is Lease.Lost }
        tap("RELEASE CONTROL")
        see("Control released")
        // The release shown on screen and the lease ending on the robot are checked separately.
        until("lease ended on the robot") { robot.safety.holder == null }
    }

    @Test
    fun f4EnableMotorsAndChosenAxes() {
        connect()
        takeControl()
        confirm("ENABLE MOTORS", "YES, ENABLE")
        // All 12 axes come on after the enable and none after the disable; then only the two
        // chosen axes come on.
        see("Motors on: 12 of 12")
        confirm("DISABLE MOTORS", "YES, DISABLE")
        see("Motors on: 0 of 12")
        tap("AXIS 0")
        tap("AXIS 2")
        // The confirm button's label lists the chosen axes in order.
        confirm("ENABLE AXES 0, 2", "YES, ENABLE")
        see("Motors on: 2 of 12")
    }

    @Test
    fun f5f7FaultShowsThenClearsAfterThePreviewAndOffersToEnable() {
        connect()
        takeControl()
        robot.safety.injectFault(3)
        tap("ALARMS")
        see("Drives in fault: axis 3 0x2211 Overcurrent")
        see("axis 3 · 0x2211 · Overcurrent")
        tap("CLEAR ERRORS")
        // Before anything is sent, the preview warns that clearing disables the faulted drives.
        see("Clearing disables, until you enable again:")
        tap("YES, CLEAR")
        see("Errors cleared; axes 3 disabled, enable again?")
        see("No alarms")
        tap("SAFETY")
        // Only axis 3 comes back on, hence 1 of 12.
        confirm("ENABLE THEM AGAIN", "YES, ENABLE")
        see("Motors on: 1 of 12")
    }

    @Test
    fun f6RecoveryWizardBringsTheRobotBack() {
        connect()
        // Another client held control and let go: the refusal shown since then is stale.
        secondClient().acquire(takeOver = false)
        until("tablet-2 in control") { robot.safety.holder == "tablet-2" }
        tap("TAKE CONTROL")
        see("tablet-2 has control")
        // After this, the refusal from the tap above is still on screen but no longer true.
        other!!.releaseControl()
        until("lease ended on the robot") { robot.safety.holder == null }
        // The wizard must work from that state, here with axis 5 faulted.
        robot.safety.injectFault(5)
        tap("RECOVER THE DRIVES")
        see("Recover the drives?")
        tap("YES, RECOVER")
        see("Drives cleared, motors on")
        see("Motors on: 12 of 12")
        tap("DONE")
        // DONE closes the wizard, and the button that starts it is shown again.
        see("RECOVER THE DRIVES")
    }

    @Test
    fun f8HotspotOnAndBackWithItsBlockers() {
        connect()
        tap("SETTINGS")
        // Settings asks for control before anything else.
        see("Take control first")
        tap("SAFETY")
        takeControl()
        confirm("ENABLE MOTORS", "YES, ENABLE")
        see("Motors on: 12 of 12")
        // Standing, as the Actions screen would have it, once the mirrored motion state has seen the control.
        until("stand up allowed") { vm.state.value?.motion?.allowed(Action.ACTION_STAND_UP) == true }
        // Sent through the view model's client rather than through a tile, already confirmed.
        vm.client!!.motion.runAction(Action.ACTION_STAND_UP, confirmed = true)
        tap("SETTINGS")
        // A standing robot blocks the hotspot switch.
        see("Lie the robot down first")
        until("standing") { vm.state.value?.motion?.state?.fsmState == "WALK" }
        // While the lie-down runs, "Wait for the running action" can show instead, so the wait
        // below needs both blockers gone and the station Wi-Fi shown.
        vm.client!!.motion.runAction(Action.ACTION_LIE_DOWN, confirmed = false)
        until("no blocker") {
            !Ui.shows(a, "Lie the robot down first") && !Ui.shows(a, "Wait for the running action") && Ui.shows(a, "Robot Wi-Fi: station")
        }
        confirm("SWITCH TO HOTSPOT", "YES, SWITCH")
        see("Hotspot on: “Sim-AP”")
        confirm("BACK TO STATION WI-FI", "YES, SWITCH BACK")
        // Going back only warns that the robot will return on its station Wi-Fi.
        see("Robot goes back to its station Wi-Fi. It shows up")
        see("Robot Wi-Fi: station")
    }

    @Test
    fun stopWaitingWhileTheRobotIsAskedEndsTheSwitch() {
        connect()
        takeControl()
        tap("SETTINGS")
        confirm("SWITCH TO HOTSPOT", "YES, SWITCH")
        see("Robot is switching to its hotspot")
        // The robot holds its answers, so the next poll (2 s after the first) is under way when the user stops waiting.
        val held = CountDownLatch(1)
        // This thread takes the monitor of robot.safety and keeps it until the latch opens.
        thread { synchronized(robot.safety) { held.await() } }
        // Waits past the 2 s mark, so the poll that is held is the second one.
        Thread.sleep(2_500)
        tap("STOP WAITING")
        // The latch opens only after the tap, so the held answer arrives after the user has
        // stopped waiting.
        held.countDown()
        // Gives that late answer time to reach the view model.
        Thread.sleep(500)
        see("Stopped waiting")
        // The late answer must not bring the switch back.
        assertFalse(vm.hotspot.busy)
    }

    @Test
    fun f9HotspotPasswordIsCheckedThenSaved() {
        connect()
        takeControl()
        tap("SETTINGS")
        tap("EDIT HOTSPOT SETTINGS")
        // The edit form has two text fields, and index 1 is the password.
        until("fields") { fields().size == 2 }
        type(1, "1234567")
        // Seven characters are refused, and the message gives the allowed range.
        see("Password: 8 to 63 characters")
        type(1, "a-good-pass")
        tap("SAVE HOTSPOT SETTINGS")
        see("Hotspot settings saved")
        tap("EDIT HOTSPOT SETTINGS")
        // Reopening the form must show the saved password in its field.
        until("saved password read back") {
            fields().getOrNull(1)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "a-good-pass"
        }
    }

    /**
     * Text fields are the nodes that accept SetText.
     */
    private fun fields() = Ui.nodes(a).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun type(field: Int, text: String) {
        // Sets the text through semantics, then lets Compose recompose.
        fields()[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Ui.idle()
    }

    @Test
    fun f10SetTheRobotClock() {
        connect()
        takeControl()
        tap("SETTINGS")
        tap("SET ROBOT CLOCK")
        // Only the start of the message is matched, since the size of the offset follows it.
        see("Robot clock set (was off by 4")
    }

    @Test
    fun f11ExportLogsToAZipAndShareIt() {
        connect()
        takeControl()
        tap("SETTINGS")
        tap("EXPORT LOGS")
        // Matches only the start of the file name, the part up to the robot id.
        see("Logs saved: allalix-logs-Sim-")
        val zip = (vm.logExport.value as SafetyViewModel.LogExport.Done).file
        // The zip holds these entries in this order, one of them in a subfolder.
        assertEquals(listOf("robotd.log", "motors.log", "system/clock.log"), ZipFile(zip).use { z -> z.entries().toList().map { it.name } })
        // FileProvider keeps its paths in a static cache, filled with the first test's data dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        tap("SHARE LOGS")
        // Sharing starts an activity whose EXTRA_INTENT carries the intent holding the file.
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // The URI is the authority com.miralia.allalix.files, then the logs path, then the zip's
        // name.
        assertEquals("content://com.miralia.allalix.files/logs/${zip.name}", uri.toString())
    }

    @Test
    fun estopReleasedByAnotherClientIsToldAndALeasedCallWithoutControlIsRefused() {
        connect()
        // Without control the enable is refused, and the screen says why.
        confirm("ENABLE MOTORS", "YES, ENABLE")
        see("No control: take control first")
        estop()
        see("E-STOP ENGAGED")
        val o = secondClient()
        // tablet-2 takes the free lease without a take-over, and the wait confirms it holds
        // control.
        o.acquire(false)
        until("tablet-2 has control") { o.state.value.holdsControl }
        // tablet-2 lets the E-STOP go; this screen must say that another client did it and show
        // the stop as off.
        o.release()
        see("E-STOP was released by another client")
        see("E-STOP off")
    }
}
