package com.miralia.allalix

import com.miralia.allalix.robot.RobotHost
import com.miralia.allalix.video.Codecs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import standin.Gatt
import standin.StandInRobot

/**
 * The app's start: the stand-in robot on 127.0.0.1 (with its Bluetooth side, and a phone's codecs
 * in Robolectric's codec list), MainActivity under Robolectric, the robot's
 * address typed into the Robot screen's manual host field as a user would; prints the link and
 * writes target/start-robot.png. Run with
 * `mvn -B -ntp test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val robot = StandInRobot().start()
        Codecs.register()
        val gatt = Gatt(robot).start(RuntimeEnvironment.getApplication())
        println("START stand-in robot: gRPC 127.0.0.1:${robot.port}, dog mode endpoint 127.0.0.1:${robot.core.modePort}/allalix/mode")
        val ctl = RobotHost.launchMain()
        val a = ctl.get()
        RobotHost.type(a, "Manual host", "127.0.0.1:${robot.port}")
        Ui.click(a, "CONNECT")
        Ui.waitFor(20_000, "the link") { Ui.texts(a).any { it.startsWith("Connected to") } }
        // The stand-in also announces itself on the app's NsdManager, so the list shows it.
        robot.core.announce(a)
        Ui.waitFor(5_000, "the robot list") { Ui.shows(a, "sim-1 ·") }
        Ui.texts(a).filter { it.startsWith("Connected to") || it.startsWith("Target:") || it.startsWith("Sim") }
            .forEach { println("START $it") }
        println("START screenshot: " + Ui.screenshot(a, "start-robot").absolutePath)
        ctl.pause().stop().destroy()
        gatt.stop()
        robot.stop()
    }
}
