package com.miralia.allalix.robot

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

@RunWith(RobolectricTestRunner::class)
class StatusTest {
    private val robot = StandInRobot().start()
    private val host = RobotHost()

    @After fun end() { host.close(); robot.stop() }

    /** R6: phone Wi-Fi, robot Wi-Fi, BLE signal, battery and the SIM badge of a connected sim robot. */
    @Test
    fun showsTheLinksBatteryAndSimBadge() {
        robot.core.announce(host.a)
        host.waitFor("Connected to")
        for (t in listOf("phone Wi-Fi no reading", "robot Wi-Fi -52 dBm", "Bluetooth no permission", "battery 87 %",
            "SIM, not the robot", "Simulator (allalix-sim), not the dog")) host.waitFor(t)
    }
}
