package com.miralia.allalix.ble

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.miralia.allalix.Ui
import com.miralia.allalix.safety.framesByTheClock
import com.miralia.allalix.ui.OnboardingScreen
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.Gatt
import standin.StandInRobot

/** Jobs O1–O6: Add robot as a user walks it, against the stand-in robot's GATT server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val robot = StandInRobot(id = "dog-7", name = "Rex").start()
    private val gatt = Gatt(robot).start(app)
    private val handovers = mutableListOf<List<Any?>>()
    /**
     * As Compose state, a change to `open` recomposes the content, removing or bringing back the
     * screen.
     */
    private var open by mutableStateOf(true)
    /**
     * framesByTheClock runs before the activity is set up.
     */
    private val a = run { framesByTheClock(); Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }.apply {
        setContent {
            // The first callback closes with no handover. The second records the four values, so
            // the tests can compare them.
            if (open) OnboardingScreen({ open = false }, { id, name, ip, port -> handovers += listOf(id, name, ip, port); open = false })
        }
    }

    @After fun end() { gatt.stop(); robot.stop() }

    /** Steps the phone's clock, which the stand-in also keeps, and its frames until [cond] holds. */
    private fun until(what: String, cond: () -> Boolean) = try {
        // Each poll idles the main looper for 20 ms before checking. On timeout, the
        // IllegalStateException from check is replaced with one that lists what the screen shows.
        Ui.waitFor(20_000) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); cond() }
    } catch (e: IllegalStateException) { error("no $what in ${Ui.texts(a)}") }

    private fun see(text: String) = until("\"$text\"") { Ui.shows(a, text) }

    private fun type(label: String, text: String) {
        see(label)
        // This invokes the SetText action of the node whose label matches. The !! fails if that
        // node takes no text.
        Ui.find(a, label).config.getOrNull(SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(text))
        Ui.idle()
    }

    /** O1: Allow, the system dialog granted, and the stand-in shows in the scan list. */
    private fun allowAndFind() {
        see("Allow")
        Ui.click(a, "Allow")
        // Robolectric shows no permission dialog, so the test grants the last request and reports
        // the result itself.
        val req = shadowOf(a).lastRequestedPermission
        shadowOf(app).grantPermissions(*req.requestedPermissions)
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        see("allalix-dog-7")
    }

    /** O2 and O3: connect, its Info, the networks it sees. */
    private fun connect() {
        allowAndFind()
        Ui.click(a, "allalix-dog-7")
        see("sim · 0.9-standin · id dog-7")
        see("Home-5G")
    }

    @Test fun o1_permissionThenScanFindsTheRobot() {
        allowAndFind()
        // The scan row also shows the device address.
        assertTrue(Ui.shows(a, "C0:FF:EE:00:00:01"))
    }

    @Test fun o2_o3_connectReadsInfoAndListsNetworks() {
        connect()
        assertTrue(Ui.shows(a, "Wi-Fi: not connected"))
        assertTrue(Ui.shows(a, "Cafe"))
    }

    @Test fun o4_tooShortPasswordIsRefusedInline() {
        connect()
        Ui.click(a, "Home")
        type("Password", "short")
        Ui.click(a, "Connect")
        // "short" has 5 characters, below the 8 the check asks for. The refusal shows inline, and
        // no join starts.
        see("Password: at least 8 characters")
        assertFalse(Ui.shows(a, "Joining Home"))
    }

    @Test fun o5_o6_joinFollowsProgressThenHandsOverAndASecondRunStartsAfresh() {
        connect()
        Ui.click(a, "Home")
        type("Password", "correct horse")
        Ui.click(a, "Connect")
        see("Joining Home")
        until("handover") { handovers.isNotEmpty() }
        assertEquals(listOf("dog-7", "Rex", "127.0.0.1", robot.port), handovers.single())
        // Add robot again, once the screen has gone: it starts at the scan, not with a handover.
        until("the screen gone") { !Ui.shows(a, "Add robot") }
        open = true
        see("Dogs nearby")
        see("allalix-dog-7")
        // The reopened screen is back at the scan, and no second handover was made.
        assertEquals(1, handovers.size)
    }

    @Test fun o5_wrongPasswordShowsTheRobotsReason() {
        connect()
        Ui.click(a, "Home")
        type("Password", "not the password")
        Ui.click(a, "Connect")
        // The reason text comes from the robot, and a failed join makes no handover.
        see("Could not join Home: wrong password")
        assertTrue(handovers.isEmpty())
    }
}
