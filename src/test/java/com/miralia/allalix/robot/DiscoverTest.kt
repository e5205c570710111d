package com.miralia.allalix.robot

import android.net.nsd.NsdManager
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** R1: a browse that fails to start is retried, but not after the app has stopped; it browses again once the app starts. */
    @Test
    fun aFailedBrowseIsNotRetriedOnceTheAppStops() {
        val type = "_allalix-robot._tcp"
        val nsd = shadowOf(host.a.getSystemService(NsdManager::class.java))
        val failed = nsd.getDiscoveryListeners(type)!!.single()
        failed.onStartDiscoveryFailed(type, NsdManager.FAILURE_INTERNAL_ERROR)
        shadowOf(Looper.getMainLooper()).idle()
        host.vm.onStop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf(failed), nsd.getDiscoveryListeners(type))
        host.vm.onStart()
        assertEquals(2, nsd.getDiscoveryListeners(type)!!.size)
    }
}
