/*
 * Drives the Robot screen through RobotHost against a StandInRobot announced over NSD. The only
 * robot is taken automatically. A manual host on a closed port goes to retrying. Picking the robot
 * from the list targets and remembers it. A new RobotHost still finds it remembered, and FORGET
 * clears it.
 */
package com.miralia.allalix.robot

import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

@RunWith(RobolectricTestRunner::class)
class ChooseTest {
    private val robot = StandInRobot().start()
    private var host = RobotHost()

    @After fun end() { host.close(); robot.stop() }

    /** R2: auto takes the only robot; a manual host that does not answer; pick; remembered across a restart; forget. */
    @Test
    fun autoManualPickRememberForget() {
        val at = "127.0.0.1:${robot.port}"
        val dead = ServerSocket(0).use { it.localPort }
        // Once announced into the host's activity, the robot is the only one found, so it is
        // connected automatically.
        robot.core.announce(host.a)
        host.waitFor("Connected to $at")

        host.type("Manual host", "127.0.0.1:$dead")
        host.click("CONNECT")
        host.waitFor("Retrying 127.0.0.1:$dead")

        // The list row starts with the robot's name; clicking it replaces the manual target.
        host.click("sim-1 ·")
        host.waitFor("Target: $at (picked)")
        host.waitFor("Connected to $at")
        host.waitFor("Remembered: Sim")

        // A new RobotHost plays the restarted app, and the pick must survive it.
        host.close()
        host = RobotHost()
        robot.core.announce(host.a)
        host.waitFor("Target: $at (picked)")
        host.waitFor("Remembered: Sim")

        assertTrue(host.shows("● Sim"))
        host.click("FORGET")
        assertFalse(host.shows("● Sim"))
    }
}
