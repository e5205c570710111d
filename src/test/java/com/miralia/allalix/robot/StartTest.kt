/*
 * Runs MainActivity under Robolectric through RobotHost.launchMain and checks navigation and the
 * link's lifecycle. After a typed connect, each button opens its screen with E-STOP still shown,
 * and Back returns to the connected Robot screen. Stopping the activity sets the link to Idle, and
 * starting it again reconnects.
 */
package com.miralia.allalix.robot

import androidx.lifecycle.ViewModelProvider
import com.miralia.allalix.Ui
import com.miralia.allalix.grpc.LinkState
import com.miralia.allalix.ui.RobotViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val robot = StandInRobot().start()
    /**
     * launchMain clears the view model factory's stored Application and zeroes the animator scale
     * before building. That is why each test builds its activity through it.
     */
    private val ctl = RobotHost.launchMain()
    private val a get() = ctl.get()

    @After fun end() { robot.stop() }

    /**
     * Same wait as RobotHost.waitFor but through Ui.waitFor, whose failure message lists what the
     * screen shows.
     */
    private fun waitFor(text: String) = Ui.waitFor(15_000, "\"$text\" (showing ${Ui.texts(a)})") { Ui.shows(a, text) }

    /** S1: MainActivity opens Robot, routes to every screen and Back returns, E-STOP over each; the link follows start and stop. */
    @Test
    fun routesBackEstopAndTheLinkFollowsStartAndStop() {
        assertTrue(Ui.shows(a, "E-STOP"))
        RobotHost.type(a, "Manual host", "127.0.0.1:${robot.port}")
        Ui.click(a, "CONNECT")
        waitFor("Connected to")
        // Each pair is a button and a text only its target screen shows.
        for ((button, shows) in listOf("ADD ROBOT" to "Add robot", "SAFETY" to "Safety · Sim", "ACTIONS" to "Actions · Sim", "WATCH" to "SNAPSHOT")) {
            Ui.click(a, button)
            waitFor(shows)
            assertTrue(button, Ui.shows(a, "E-STOP"))
            a.onBackPressedDispatcher.onBackPressed()
            waitFor("Connected to")
        }
        // The activity's own view model, the one that holds the link state.
        val vm = ViewModelProvider(a)[RobotViewModel::class.java]
        ctl.pause().stop()
        // Stop alone, without destroy, already takes the link down.
        assertEquals(LinkState.Idle, vm.state.value.link)
        ctl.start().resume()
        waitFor("Connected to")
        // Destroying and idling at the end leaves no queued main-looper work for the next test.
        ctl.pause().stop().destroy()
        Ui.idle()
    }
}
