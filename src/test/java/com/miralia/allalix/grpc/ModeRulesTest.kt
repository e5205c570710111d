package com.miralia.allalix.grpc

import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

/** Under Robolectric: gRPC's OkHttp outside it initialises conscrypt against android.os.Build and breaks every later Robolectric test of the JVM. */
@RunWith(RobolectricTestRunner::class)
class ModeRulesTest {
    private val robot = StandInRobot().apply { core.modePorts = listOf(0) }.start()
    private val client = ModeClient(listOf(robot.core.modePort))

    @After fun end() = robot.stop()

    @Test
    fun switchAnswersMapToTokenRefusalAndConflict() {
        // The port to switch on is taken from the status answer.
        val port = client.status("127.0.0.1")!!.port
        assertEquals(SwitchResult.BadToken, client.switch("127.0.0.1", port, "gcontrol", "wrong"))
        // With the right token the switch to gcontrol is accepted.
        assertEquals(SwitchResult.Accepted, client.switch("127.0.0.1", port, "gcontrol", robot.core.switchToken))
        // A second switch while the first runs is refused, and the reason names the pending
        // target.
        val r = client.switch("127.0.0.1", port, "ycontrol", robot.core.switchToken)
        assertEquals(SwitchResult.Refused("already switching to gcontrol"), r)
        assertTrue(client.status("127.0.0.1")!!.mode.switching)
    }

    @Test
    fun aSilentDogFailsTheSwitch() = runBlocking {
        // A port that was free a moment ago stands for a dog whose endpoint does not answer.
        val dead = ServerSocket(0).use { it.localPort }
        val scope = CoroutineScope(Dispatchers.Default)
        // The 300 ms timeout makes status return null and the switch fail within the 5 s wait.
        val s = DogSwitcher(scope, ModeClient(listOf(dead), timeoutMs = 300))
        assertNull(s.client.status("127.0.0.1"))
        s.switchTo("127.0.0.1", "ycontrol", "t")
        val f = withTimeout(5_000) { s.state.first { it is DogSwitch.Failed } } as DogSwitch.Failed
        assertTrue(f.message, f.message.startsWith("the dog's mode endpoint doesn't answer"))
        // Silence is not reported as a wrong token.
        assertFalse(f.badToken)
        scope.cancel()
    }

    @Test
    fun modeBodiesParse() {
        // A gcontrol_pid of 0 reads as no pid, and the non-boolean robotd_active reads as false. A
        // pending switching_to marks a switch, and the nested object does not stop parsing.
        val m = DogMode.parse("""{"mode":"gcontrol","gcontrol_pid":0,"robotd_active":"yes","switching_to":"ycontrol","x":{"y":1}}""")!!
        assertNull(m.gcontrolPid)
        assertFalse(m.robotdActive)
        assertFalse(m.gcontrol)
        assertTrue(m.switching)
        // A body without mode gives no DogMode. FlatJson refuses a top-level array and text that
        // is not JSON.
        assertNull(DogMode.parse("""{"fsm":"READY"}"""))
        assertNull(FlatJson.parse("[1]"))
        assertNull(FlatJson.parse("not json"))
    }
}
