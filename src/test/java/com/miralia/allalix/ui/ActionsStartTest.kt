package com.miralia.allalix.ui

import com.miralia.allalix.MainActivity
import com.miralia.allalix.robot.RobotHost
import com.miralia.allalix.safety.framesByTheClock
import com.miralia.allalix.safety.see
import com.miralia.allalix.safety.tap
import com.miralia.allalix.safety.until
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

/** A1 and A6 from the program's start: MainActivity's Actions route against the stand-in, control taken on the Safety screen. */
@RunWith(RobolectricTestRunner::class)
class ActionsStartTest {
    private val robot = StandInRobot().start()
    private val ctl = run {
        // Must run before the activity is built, which is why it sits inside this initializer.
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
    fun actionsRouteShowsTheRobotsActionsAndRunsOneAfterItsConfirmation() {
        a.see("Manual host")
        RobotHost.type(a, "Manual host", "127.0.0.1:${robot.port}")
        a.tap("CONNECT")
        a.tap("SAFETY")
        a.tap("TAKE CONTROL")
        a.until("control") { robot.safety.holder != null }
        a.tap("BACK")
        a.tap("ACTIONS")
        a.see("State READY")
        a.see("WAVE")
        // Recovery runs only after the yes, and the state line then shows WALK.
        a.tap("RECOVERY")
        a.see("Run recovery?")
        a.tap("Yes, recover")
        a.see("State WALK")
    }
}
