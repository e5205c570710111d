/*
 * Checks the pure rules behind the Actions screen, with no robot and no UI. It covers how each
 * Move clamps its parameters into a request, how Sticks turn stick positions into velocities
 * through a StickScale built from a MotionState, and how actionGroups turns the robot's action
 * list into tiles, each with the kind of confirmation it asks for. Every test builds protobuf
 * MotionState values by hand and compares the results with literal numbers.
 */
package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.Action
import allalix.robot.v1.RobotOuterClass.ActionClass
import allalix.robot.v1.RobotOuterClass.ActionInfo
import allalix.robot.v1.RobotOuterClass.MotionState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the Actions jobs rest on: what a move sends, how sticks scale, how a tile asks. */
class MotionRulesTest {
    @Test
    fun movesClampTheirParametersIntoTheRequest() {
        // A 5 m walk comes out as 2 m, and LEFT is sent as direction 2.
        val walk = Move.LineWalk(5f, Move.Dir.LEFT).request()
        assertEquals(Action.ACTION_LINE_WALK, walk.action)
        assertEquals(2f, walk.distanceM)
        assertEquals(2, walk.direction)
        // A 2° turn is raised to 5°, and RIGHT is sent as direction 1.
        val turn = Move.Rotate(2f, Move.Turn.RIGHT).request()
        assertEquals(5f, turn.angleDeg)
        assertEquals(1, turn.direction)
        // Expected: height 0.05 becomes 0, roll -30 becomes -17, pitch 11 stays, yaw 20 becomes
        // 11.5 and a 9 s duration becomes 5 s.
        val pose = Move.Pose(heightM = 0.05f, rollDeg = -30f, pitchDeg = 11f, yawDeg = 20f, durationS = 9f).request()
        assertEquals(listOf(0f, -17f, 11f, 11.5f, 5f), listOf(pose.heightM, pose.rollDeg, pose.pitchDeg, pose.yawDeg, pose.durationS))
        // A neutral pose asked for over 0.2 s is stretched to 0.5 s.
        assertEquals(0.5f, Move.PoseNeutral(0.2f).request().durationS)
        assertEquals(true, Move.Plain(Action.ACTION_WAVE, confirmed = true).request().confirmed)
        // The robot's caps, else the defaults.
        assertEquals(2f, Move.maxDistanceM(MotionState.newBuilder().setMaxDistanceM(5f).build()))
        assertEquals(90f, Move.maxAngleDeg(null))
    }

    @Test
    fun sticksScaleByTheRobotsMaxima() {
        // Forward, side, turn and reverse maxima all differ, so each expected value shows which
        // maximum it was scaled by.
        val st = MotionState.newBuilder().setMaxVx(1f).setMaxVy(0.5f).setMaxVyaw(2f).setMaxReverseVx(0.4f).build()
        val s = Sticks()
        s.moveY = -1f; s.moveX = 0.55f; s.turnX = 0.05f
        // Stick up is forward; stick right is -vy, half way past the deadzone; inside it nothing.
        val (vx, vy, vyaw) = s.command(StickScale.of(st))
        // Values are rounded to three decimals, and adding 0f turns a -0f into 0f, because boxed
        // Float equality tells the two apart.
        assertEquals(listOf(1f, -0.25f, 0f), listOf(vx, vy, vyaw).map { Math.round(it * 1000) / 1000f + 0f })
        s.moveY = 1f
        // A full stick down gives -0.4, the reverse maximum, not -1.
        assertEquals(-0.4f, s.command(StickScale.of(st)).first)
        // A MotionState whose maxima are all zero yields the same scale as the default StickScale.
        assertEquals(StickScale(), StickScale.of(MotionState.getDefaultInstance()))
    }

    @Test
    fun eachTileAsksAsItsKindSays() {
        // Builds one action that the robot allows now, with its class, confirm flag and optional
        // warning.
        fun info(a: Action, c: ActionClass, confirm: Boolean = false, warning: String = "") = ActionInfo.newBuilder()
            .setAction(a).setClass_(c).setAllowedNow(true).setNeedsConfirm(confirm).setWarning(warning).build()
        val st = MotionState.newBuilder().setFsmState("READY").addAllActions(listOf(
            info(Action.ACTION_STAND_UP, ActionClass.ACTION_CLASS_POSTURE, confirm = true),
            info(Action.ACTION_RECOVERY, ActionClass.ACTION_CLASS_POSTURE, confirm = true),
            info(Action.ACTION_LIE_DOWN, ActionClass.ACTION_CLASS_POSTURE),
            info(Action.ACTION_WAVE, ActionClass.ACTION_CLASS_TRICK),
            info(Action.ACTION_DANCE, ActionClass.ACTION_CLASS_TRICK, warning = "needs room"),
            info(Action.ACTION_FRONT_FLIP, ActionClass.ACTION_CLASS_ADVANCED),
            info(Action.ACTION_LINE_WALK, ActionClass.ACTION_CLASS_MOVE),
        )).build()
        // holds = true means this client has control, and driving = false.
        val tiles = actionGroups(MotionView(state = st), holds = true, driving = false).flatMap { it.tiles }
        // STAND_UP, a posture with confirm, is held; RECOVERY asks once; LIE_DOWN, without
        // confirm, asks nothing. A trick asks once unless it carries a warning, and then it asks
        // twice, as an advanced action does. LINE_WALK is missing from the map, so this move-class
        // action gets no tile here.
        assertEquals(
            mapOf(Action.ACTION_STAND_UP to Ask.HOLD, Action.ACTION_RECOVERY to Ask.CONFIRM, Action.ACTION_LIE_DOWN to Ask.NONE,
                Action.ACTION_WAVE to Ask.CONFIRM, Action.ACTION_DANCE to Ask.DOUBLE, Action.ACTION_FRONT_FLIP to Ask.DOUBLE),
            tiles.associate { it.info.action to it.ask },
        )
        // Without control every tile waits, and says why.
        val gated = actionGroups(MotionView(state = st), holds = false, driving = false).flatMap { it.tiles }
        // Every tile carries this one hint while control is missing.
        assertEquals(setOf("Take control first"), gated.map { it.hint }.toSet())
    }
}
