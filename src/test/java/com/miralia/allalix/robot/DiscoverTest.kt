package com.miralia.allalix.robot

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val robot = StandInRobot().start()
    private val host = RobotHost()

    @After fun end() { host.close(); robot.stop() }

    /** R1: the robot's NSD service and TXT reach the list; Refresh browses anew. */
    @Test
    fun listsTheAnnouncedRobotAndRefreshes() {
        val row = "sim-1 · sim 0.9-standin · 127.0.0.1:${robot.port}"
        assertEquals(1, robot.core.announce(host.a))
        host.waitFor(row)
        host.click("REFRESH")
        assertFalse(host.shows(row))
        host.waitFor("Searching…")
        robot.core.announce(host.a)
        host.waitFor(row)
    }
}
