/*
 * Checks RobotConnection, ClockSample, and the badge and battery helpers. One test points a real
 * plaintext gRPC connection at a closed local port, reads two Retrying steps from its state flow,
 * then disconnects. The others are plain calculations on sample values.
 */
package com.miralia.allalix.grpc

import allalix.robot.v1.RobotOuterClass.RobotInfo
import com.miralia.allalix.ui.UiState
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under Robolectric: gRPC's OkHttp outside it initialises conscrypt against android.os.Build and breaks every later Robolectric test of the JVM. */
@RunWith(RobolectricTestRunner::class)
class LinkRulesTest {
    @Test
    fun aDeadHostRetriesWithGrowingBackoffAndIdlesOnDisconnect() = runBlocking {
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // on it.
        val dead = ServerSocket(0).use { it.localPort }
        val scope = CoroutineScope(Dispatchers.IO)
        val c = RobotConnection(scope, channelFactory = Channels::plaintext)
        c.connect(RobotEndpoint("127.0.0.1", dead))
        // take(2) ends collection after two retries; the timeout bounds the wait if none arrive.
        val retries = withTimeout(10_000) { c.state.filterIsInstance<LinkState.Retrying>().take(2).toList() }
        // The first retry waits 250 ms and the next doubles it.
        assertEquals(listOf(250L, 500L), retries.map { it.retryInMs })
        assertTrue(retries[0].error, retries[0].error.startsWith("UNAVAILABLE"))
        c.disconnect()
        // Disconnect sets the state to Idle at once, with no wait.
        assertEquals(LinkState.Idle, c.state.value)
        // After a 1500 ms wait the next one is 2000 ms, not double.
        assertEquals(2000L, RobotConnection.backoff(1500))
        scope.cancel()
    }

    @Test
    fun theClockOffsetIsTakenFromTheTightestProbe() {
        // Read as send time, robot time and receive time in µs. The first probe's RTT is 800 and
        // the second's is 200, so the second wins. Its offset is 5600 − (1000 + 1200) / 2 = 4500.
        val s = ClockSample.best(listOf(ClockSample(0, 9_000, 800), ClockSample(1000, 5600, 1200)))!!
        assertEquals(200L to 4500L, s.rttUs to s.offsetUs)
    }

    @Test
    fun theBadgeUsesCachedInfoOnlyForTheCurrentTarget() {
        val sim = RobotInfo.newBuilder().setModel("sim").build()
        val a = RobotEndpoint("a")
        // Cached info counts only while its endpoint equals the current target; model sim then
        // gives SIM.
        assertEquals("SIM", UiState(lastInfo = a to sim, target = a).badge)
        assertNull(UiState(lastInfo = a to sim, target = RobotEndpoint("b")).badge)
        assertEquals(null, RobotInfo.getDefaultInstance().battery())
        // An all-default message has no battery, but setting charging alone yields one, with level
        // 0.
        assertEquals(Battery(0f, true), RobotInfo.newBuilder().setCharging(true).build().battery())
    }
}
