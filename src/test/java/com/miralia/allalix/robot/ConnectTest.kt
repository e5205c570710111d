/*
 * Connects the Robot screen to a StandInRobot by typing host:port. It then checks the Connected
 * line, the battery and the sim badge, and saves a screenshot. Native graphics mode lets
 * Robolectric render real pixels for that screenshot.
 */
package com.miralia.allalix.robot

import com.miralia.allalix.Ui
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInRobot

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectTest {
    private val robot = StandInRobot().start()
    private val host = RobotHost()

    @After fun end() { host.close(); robot.stop() }

    /** R3: a typed host connects: GetInfo and GetTime give Connected with RTT, clock offset, battery and badge. */
    @Test
    fun connectsToATypedHostWithRttClockAndBattery() {
        robot.core.clockOffsetMs = 5_000
        host.type("Manual host", "127.0.0.1:${robot.port}")
        host.click("CONNECT")
        host.waitFor("Connected to 127.0.0.1:${robot.port}")
        val line = Ui.texts(host.a).first { it.startsWith("Connected") }
        assertTrue(line, Regex("""RTT \d+\.\d ms · clock offset \+(49|50)\d\d\.\d ms""").containsMatchIn(line))
        assertTrue(host.shows("battery 87 %"))
        assertTrue(host.shows("SIM, not the robot"))
        // Taken last, so the picture shows the fully connected screen.
        Ui.screenshot(host.a, "connect")
    }
}
