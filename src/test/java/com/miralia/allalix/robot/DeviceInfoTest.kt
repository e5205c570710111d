package com.miralia.allalix.robot

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import com.miralia.allalix.Ui
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    private val robot = StandInRobot().start()
    private val host = RobotHost()

    @After fun end() { host.close(); robot.stop() }

    /** R4: GetSystemInfo and the live WatchSystemStatus; a row and the whole info copied to the clipboard. */
    @Test
    fun showsLiveInfoAndCopiesARowAndAll() {
        host.type("Manual host", "127.0.0.1:${robot.port}")
        host.click("CONNECT")
        host.waitFor("Connected to")
        host.click("DEVICE INFO")
        // The live marker shows the status stream is running at its 1 s period.
        host.waitFor("● LIVE · 1 s")
        assertTrue(host.shows("sim (not the dog: values of the dev host)"))
        val clip = host.a.getSystemService(ClipboardManager::class.java)!!
        // The long press is fired through the node's semantics action, with no touch input. It
        // copies that row as name: value.
        Ui.find(host.a, "robotd 0.9-standin").config[SemanticsActions.OnLongClick].action!!.invoke()
        assertEquals("robotd: 0.9-standin", clip.primaryClip!!.getItemAt(0).text)
        host.click("COPY ALL")
        // The full copy starts with a System section header followed by the host name.
        assertTrue(clip.primaryClip!!.getItemAt(0).text.startsWith("// System\nhost: Sim\n"))
        host.click("CLOSE")
        host.waitFor("Connected to")
    }
}
