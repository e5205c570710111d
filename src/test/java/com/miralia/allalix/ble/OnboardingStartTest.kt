package com.miralia.allalix.ble

import android.content.pm.PackageManager
import android.os.Looper
import com.miralia.allalix.MainActivity
import com.miralia.allalix.Ui
import com.miralia.allalix.robot.RobotHost
import com.miralia.allalix.safety.framesByTheClock
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Gatt
import standin.StandInRobot

/** O1–O6 from the program's start: Add robot on the Robot screen, onboarding over Bluetooth, back on the Robot screen connected. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val robot = StandInRobot(id = "dog-7", name = "Rex").start()
    private val gatt = Gatt(robot).start(app)
    private val ctl = run {
        // framesByTheClock runs before the activity is set up.
        framesByTheClock()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    private val a = ctl.get()

    /**
     * The activity is torn down first, then the GATT side, then the robot.
     */
    @After fun end() { ctl.pause().stop().destroy(); gatt.stop(); robot.stop() }

    /** Steps the main looper's clock (the app's and the stand-in's) until [text] shows, then clicks it if asked. */
    private fun see(text: String, click: Boolean = false) {
        val end = System.currentTimeMillis() + 30_000
        while (!Ui.shows(a, text)) {
            check(System.currentTimeMillis() < end) { "no \"$text\" in ${Ui.texts(a)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        if (click) Ui.click(a, text)
    }

    @Test
    fun addRobotOverBluetoothLandsOnTheRobotScreenConnected() {
        see("ADD ROBOT", click = true)
        see("Allow", click = true)
        // Robolectric shows no system permission dialog. The test grants the last requested
        // permissions and delivers the result by hand.
        val req = shadowOf(a).lastRequestedPermission
        shadowOf(app).grantPermissions(*req.requestedPermissions)
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        see("allalix-dog-7", click = true)
        see("Home-5G")
        // Ui.click matches by substring, so "Home" hits the Home-5G row.
        Ui.click(a, "Home")
        see("Password")
        RobotHost.type(a, "Password", "correct horse")
        Ui.click(a, "Connect")
        see("Connected to 127.0.0.1:${robot.port}")
    }
}
