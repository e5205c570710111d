package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.Action
import allalix.robot.v1.RobotOuterClass.SpeedMode
import allalix.robot.v1.RobotOuterClass.TeleopPhase
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotEndpoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRobot

/** Jobs A1–A5 and A7–A10 through SafetyClient.motion (and the Gamepad) against the stand-in, with control taken. */
@RunWith(RobolectricTestRunner::class)
class MotionJobsTest {
    private val robot = StandInRobot().start()
    private lateinit var client: SafetyClient
    /**
     * Getters, so each polling check reads the latest state rather than a snapshot.
     */
    private val st get() = client.state.value
    private val m get() = st.motion

    @Before
    fun takeControl() {
        client = SafetyClient(Channels.plaintext(RobotEndpoint("127.0.0.1", robot.port)), "test")
        client.acquire(false)
        // The robot's state says so once the lease is held.
        waitFor("control and the actions it allows") { st.holdsControl && m.allowed(Action.ACTION_STAND_UP) }
    }

    @After
    fun stop() {
        client.close()
        robot.stop()
    }

    /**
     * Polls every 20 ms on the test thread until cond holds. On timeout the failure prints the
     * whole current state.
     */
    private fun waitFor(what: String, ms: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: $st" }
            Thread.sleep(20)
        }
    }

    /**
     * Null until the robot's motion state has arrived.
     */
    private fun fsm() = m.state?.fsmState

    private fun standUp() {
        client.motion.runAction(Action.ACTION_STAND_UP, true)
        // Busy must clear too, so the next command is not sent while standing up still runs.
        waitFor("WALK") { fsm() == "WALK" && m.state?.busy == false }
    }

    @Test
    fun a1_mirrorsTheMotionState() {
        val s = m.state!!
        assertEquals("READY", s.fsmState)
        assertTrue(s.actionsList.map { it.label }.containsAll(listOf("Stand up", "Lie down", "Wave", "Run")))
        // Speed level and its cap both start at 50.
        assertEquals(50, Motion.speedLevel(s))
        assertEquals(50, Motion.maxSpeedRatio(s))
        // Standing up needs confirming from READY, as the robot says.
        assertTrue(m.info(Action.ACTION_STAND_UP)!!.needsConfirm && m.needsConfirm(Action.ACTION_STAND_UP))
    }

    @Test
    fun a2_drivesWithTheTeleopStreamUntilStoppedOrControlGoes() {
        standUp()
        client.motion.startDrive()
        // Starting drive only opens the teleop session; the phase stays IDLE until a stick moves.
        waitFor("drive mode") { m.drive.phase == TeleopPhase.TELEOP_PHASE_IDLE }
        // moveY -1 is full forward, which must give a positive vx.
        client.motion.sticks.moveY = -1f
        waitFor("driving acks") { m.drive.phase == TeleopPhase.TELEOP_PHASE_DRIVING && m.drive.vx > 0f }
        // Full stick forward is the robot's max_vx at 50 %.
        assertEquals(m.state!!.maxVx, m.drive.vx, 0.01f)
        // Each ack carries a measured round-trip time.
        assertTrue(m.drive.ackRttMs != null)
        client.motion.stopDrive("test")
        // The reason passed to stopDrive comes back as ended.
        waitFor("drive end") { !m.drive.active && m.drive.ended == "test" }
        // The robot side must leave teleop too, not just the client.
        waitFor("the dog to stand still") { m.state?.teleopActive == false }
        // Control going away ends the next drive.
        client.motion.startDrive()
        waitFor("driving again") { m.drive.active && m.drive.phase == TeleopPhase.TELEOP_PHASE_IDLE }
        client.releaseControl()
        // Releasing control ends the open drive with a reason starting "control lost".
        waitFor("control lost") { !m.drive.active && m.drive.ended?.startsWith("control lost") == true }
    }

    @Test
    fun a3_speedGoesDownAndUpAndRefusesPastItsCap() {
        // 50 down 10 is 40, and back up is 50. With the cap at 50, another +10 brings only a note
        // and the level stays.
        client.motion.changeSpeed(-10)
        waitFor("40 %") { m.state?.speedLevel == 40 }
        client.motion.changeSpeed(+10)
        waitFor("50 %") { m.state?.speedLevel == 50 }
        client.motion.changeSpeed(+10)
        waitFor("the cap note") { m.note?.text?.startsWith("Speed at most 50 %") == true }
        assertEquals(50, m.state?.speedLevel)
    }

    @Test
    fun a4_speedModeHighOnlyConfirmed() {
        // Unconfirmed HIGH is refused with a failed note, and the mode stays LOW.
        client.motion.setSpeedMode(SpeedMode.SPEED_MODE_HIGH, false)
        waitFor("the refusal") { m.note?.ok == false }
        assertEquals(SpeedMode.SPEED_MODE_LOW, m.state?.speedMode)
        client.motion.setSpeedMode(SpeedMode.SPEED_MODE_HIGH, true)
        // HIGH raises the cap to 100, so 60 % is then allowed.
        waitFor("HIGH") { m.state?.speedMode == SpeedMode.SPEED_MODE_HIGH && Motion.maxSpeedRatio(m.state) == 100 }
        client.motion.changeSpeed(+10)
        waitFor("60 %") { m.state?.speedLevel == 60 }
        client.motion.setSpeedMode(SpeedMode.SPEED_MODE_LOW, false)
        // Back in LOW the level falls to the 50 % cap.
        waitFor("LOW at 50 %") { m.state?.speedMode == SpeedMode.SPEED_MODE_LOW && m.state?.speedLevel == 50 }
    }

    @Test
    fun a5_avoidanceOffOnlyConfirmed() {
        // Turning avoidance off unconfirmed is refused and leaves it on; confirmed, it goes off
        // with a note.
        client.motion.setObstacleAvoidance(false, false)
        waitFor("the refusal") { m.note?.ok == false }
        assertTrue(m.state!!.obstacleAvoidance)
        client.motion.setObstacleAvoidance(false, true)
        waitFor("off") { m.state?.obstacleAvoidance == false && m.note?.text == "Obstacle avoidance OFF" }
    }

    @Test
    fun a7_movesReachTheRobotWithTheirValues() {
        standUp()
        client.motion.run(Move.LineWalk(1.5f, Move.Dir.FORWARD))
        waitFor("the walk") { m.action?.final == true && m.action?.action == Action.ACTION_LINE_WALK }
        assertEquals("walked 1.50 m forward", m.action?.message)
        assertEquals(1.5, robot.motion.x, 0.01)
        // Each move waits for busy to clear before the next is sent.
        waitFor("idle") { m.state?.busy == false }
        client.motion.run(Move.Rotate(90f, Move.Turn.LEFT))
        waitFor("the turn") { m.action?.final == true && m.action?.action == Action.ACTION_ROTATE }
        assertEquals(90.0, robot.motion.heading, 0.01)
        waitFor("idle") { m.state?.busy == false }
        client.motion.run(Move.Pose(heightM = -0.05f, rollDeg = 5f, durationS = 1f))
        waitFor("the pose") { m.action?.final == true && m.action?.action == Action.ACTION_POSE }
        // Height and roll arrive as given, and the two values not set stay 0.
        assertEquals(listOf(-0.05f, 5f, 0f, 0f), robot.motion.pose)
    }

    @Test
    fun a8_stopMotionEndsARunningAction() {
        standUp()
        client.motion.run(Move.LineWalk(2f, Move.Dir.FORWARD))
        // Stop is sent while the 2 m walk is still running.
        waitFor("the walk running") { m.state?.busy == true }
        client.motion.stopMotion()
        waitFor("the walk stopped") { m.action?.final == true }
        // The stopped walk ends unsuccessful, short of 2 m, with the dog still in WALK.
        assertEquals(false, m.action?.success)
        assertTrue(robot.motion.x < 1.9)
        assertEquals("WALK", fsm())
    }

    @Test
    fun a9_searchLightToggles() {
        client.setSearchLight(true)
        // The light is read from the client state, not the motion state.
        waitFor("light on") { st.searchLight()?.on == true }
        client.setSearchLight(false)
        waitFor("light off") { st.searchLight()?.on == false }
    }

    @Test
    fun a10_gamepadDrivesAsMapped() {
        // The pad's clock, moved by hand so hold times are exact.
        var now = 0L
        val hints = mutableListOf<String>()
        // Wired as MainActivity wires it.
        val pad = Gamepad({ st }, { true }, object : PadTarget {
            override fun estop(source: String) = client.estop(source)
            override fun startDrive() = client.motion.startDrive()
            override fun stopDrive(reason: String) = client.motion.stopDrive(reason)
            override fun runAction(action: Action, confirmed: Boolean) = client.motion.runAction(action, confirmed)
            override fun stopMotion() = client.motion.stopMotion()
            override fun changeSpeed(delta: Int) = client.motion.changeSpeed(delta)
            override fun searchLight(on: Boolean) = client.setSearchLight(on)
            // Camera switching has no effect in this test.
            override fun camera(next: Boolean) {}
            override fun sticks(moveX: Float, moveY: Float, turnX: Float) {
                client.motion.sticks.let { it.moveX = moveX; it.moveY = moveY; it.turnX = turnX }
            }
            override fun hint(text: String) { hints += text }
        }, { now })
        // A press is key down then key up on pad 1 at the same clock time.
        fun press(b: PadButton) { pad.key(1, b, true); pad.key(1, b, false) }
        // START turns drive on.
        press(PadButton.START)
        waitFor("drive mode") { m.drive.active && m.drive.phase != TeleopPhase.TELEOP_PHASE_UNSPECIFIED }
        // A from READY is held for 1 s.
        pad.key(1, PadButton.A, true)
        assertEquals("Hold A for 1 s to stand up", hints.last())
        // Moving the clock to 1000 and ticking completes the 1 s hold before A is released.
        now = 1000
        pad.tick()
        pad.key(1, PadButton.A, false)
        waitFor("WALK, sticks released") { fsm() == "WALK" && m.drive.phase == TeleopPhase.TELEOP_PHASE_IDLE }
        // The left stick full forward on the pad drives as the on-screen stick does.
        pad.sticks(1, 0f, -1f, 0f)
        waitFor("driving") { m.drive.phase == TeleopPhase.TELEOP_PHASE_DRIVING && m.drive.vx > 0f }
        pad.sticks(1, 0f, 0f, 0f)
        // D-pad down lowers speed by 10, D-pad left turns the light on, B crouches, X stops motion
        // and a second START ends drive.
        press(PadButton.DPAD_DOWN)
        waitFor("40 %") { m.state?.speedLevel == 40 }
        press(PadButton.DPAD_LEFT)
        waitFor("light on") { st.searchLight()?.on == true }
        press(PadButton.B)
        waitFor("crouching") { fsm() == "CROUCH" }
        press(PadButton.X)
        waitFor("stop noted") { m.note?.text == "Motion stopped" }
        press(PadButton.START)
        waitFor("drive off") { !m.drive.active }
        // L2 then R2 within 150 ms on one pad: E-STOP.
        pad.key(1, PadButton.L2, true)
        // The clock moves 100 ms between the two triggers.
        now += 100
        pad.key(1, PadButton.R2, true)
        waitFor("E-STOP on the robot") { robot.safety.estopEngaged && fsm() == "PASSIVE" }
    }
}
