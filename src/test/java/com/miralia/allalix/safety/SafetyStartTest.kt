package com.miralia.allalix.safety

import com.miralia.allalix.MainActivity
import com.miralia.allalix.robot.RobotHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

/** F1 from the program's start: MainActivity, its E-STOP overlay and its Safety route, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SafetyStartTest {
    private val robot = StandInRobot().start()
    /**
     * framesByTheClock must run before the activity is built, which is why it sits inside this
     * initializer.
     */
    private val ctl = run {
        framesByTheClock()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    private val a = ctl.get()

    @After
    fun end() {
        ctl.pause().stop().destroy()
        robot.stop()
    }

    @Test
    fun f1EstopBeforeARobotIsChosenIsReplayedOnceOneIs() {
        a.tap("Emergency stop")
        // With no robot yet, the overlay reports the stop as not sent.
        a.see("E-STOP NOT SENT · no robot selected")
        RobotHost.type(a, "Manual host", "127.0.0.1:${robot.port}")
        a.tap("CONNECT")
        a.see("E-STOP ENGAGED")
        assertTrue(robot.safety.estopEngaged)
        a.tap("SAFETY")
        a.see("E-STOP engaged")
        // Sending the stop did not take control.
        a.see("No control")
    }
}
