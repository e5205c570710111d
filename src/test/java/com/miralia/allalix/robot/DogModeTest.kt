package com.miralia.allalix.robot

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

@RunWith(RobolectricTestRunner::class)
class DogModeTest {
    private val robot = StandInRobot().start()
    private val host = RobotHost()

    @After fun end() { host.close(); robot.stop() }

    /** R5: the dog's mode over /allalix/mode; a wrong token refused, the right one switches to gcontrol and back. */
    @Test
    fun switchesWithTheTokenAndRefusesAWrongOne() {
        val dog = "127.0.0.1:${robot.port}"
        host.type("Dog host", dog)
        host.click("SAVE")
        // Saving shows the host as the last known dog, with the mode and state it reports.
        host.waitFor("$dog (last known dog): mode ycontrol · READY")

        host.type("Switch token", "not-it")
        // The token must be set before the switch button reads it.
        host.click("SET TOKEN")
        host.click("TO GCONTROL")
        host.waitFor("switch to gcontrol failed: wrong switch token")
        host.click("DISMISS")
        // After DISMISS the plain mode line is back.
        host.waitFor("mode ycontrol")

        host.type("Switch token", robot.core.switchToken)
        host.click("SET TOKEN")
        host.click("TO GCONTROL")
        host.waitFor("gcontrol is up")
        host.click("TO YCONTROL")
        host.waitFor("ycontrol is up")
    }
}
