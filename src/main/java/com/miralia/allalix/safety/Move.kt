package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.Action
import allalix.robot.v1.RobotOuterClass.MotionState
import allalix.robot.v1.RobotOuterClass.RunActionRequest
import allalix.robot.v1.runActionRequest

/**
 * The value behind a pad move button: its action plus the extra parameters a
 * parametric or timed move needs, built into a RunAction request.
 *
 * The limits in [Companion] bound every parameter before it is sent.
 */
sealed interface Move {
    val action: Action
    fun request(): RunActionRequest

    enum class Dir(val code: Int, val label: String) {
        FORWARD(0, "forward"), BACK(1, "back"), LEFT(2, "left"), RIGHT(3, "right")
    }

    enum class Turn(val code: Int, val label: String) { LEFT(0, "left"), RIGHT(1, "right") }

    /** A parameterless move, sent with its confirmed flag. */
    data class Plain(override val action: Action, val confirmed: Boolean = false) : Move {
        override fun request(): RunActionRequest = runActionRequest {
            // The label is needed: inside the builder a bare action names the request field, so it
            // would assign to itself.
            this.action = this@Plain.action
            this.confirmed = this@Plain.confirmed
        }
    }

    /** The turn action: rotate the body by a clamped angle. */
    data class Rotate(val angleDeg: Float, val turn: Turn) : Move {
        override val action: Action get() = Action.ACTION_ROTATE
        override fun request(): RunActionRequest = runActionRequest {
            action = Action.ACTION_ROTATE
            // Clamped only when the request is built, so the stored angle stays raw; 200 is sent
            // as 180, 2 as 5.
            angleDeg = this@Rotate.angleDeg.coerceIn(MIN_ANGLE_DEG, MAX_ANGLE_DEG)
            // Sends the enum's fixed code, not its ordinal, so reordering entries keeps the wire
            // value.
            direction = turn.code
        }
    }

    /** Walk a clamped distance in the given direction. */
    data class LineWalk(val distanceM: Float, val dir: Dir) : Move {
        override val action: Action get() = Action.ACTION_LINE_WALK
        override fun request(): RunActionRequest = runActionRequest {
            action = Action.ACTION_LINE_WALK
            distanceM = this@LineWalk.distanceM.coerceIn(MIN_DISTANCE_M, MAX_DISTANCE_M)
            direction = dir.code
        }
    }

    /** Four clamped body-pose axes plus a clamped move duration. */
    data class Pose(
        val heightM: Float = 0f,
        val rollDeg: Float = 0f,
        val pitchDeg: Float = 0f,
        val yawDeg: Float = 0f,
        val durationS: Float = 2f,
    ) : Move {
        override val action: Action get() = Action.ACTION_POSE
        override fun request(): RunActionRequest = runActionRequest {
            action = Action.ACTION_POSE
            // Height may only drop below neutral: 0.05 is sent as 0, -0.2 as -0.08.
            heightM = this@Pose.heightM.coerceIn(MIN_HEIGHT_M, 0f)
            rollDeg = this@Pose.rollDeg.coerceIn(-MAX_ROLL_DEG, MAX_ROLL_DEG)
            pitchDeg = this@Pose.pitchDeg.coerceIn(-MAX_PITCH_DEG, MAX_PITCH_DEG)
            yawDeg = this@Pose.yawDeg.coerceIn(-MAX_YAW_DEG, MAX_YAW_DEG)
            // A pose move takes at least 1 s, while PoseNeutral allows 0.5 s; 0.2 becomes 1 here.
            durationS = this@Pose.durationS.coerceIn(MIN_POSE_S, MAX_DURATION_S)
        }
    }

    /** Ease the body back to the neutral pose over a clamped duration. */
    data class PoseNeutral(val durationS: Float = 2f) : Move {
        override val action: Action get() = Action.ACTION_POSE_NEUTRAL
        override fun request(): RunActionRequest = runActionRequest {
            action = Action.ACTION_POSE_NEUTRAL
            durationS = this@PoseNeutral.durationS.coerceIn(MIN_NEUTRAL_S, MAX_DURATION_S)
        }
    }

    /**
     * The ceiling helpers treat zero or negative as unset, then clamp into the request limits: a
     * state maximum of 5 m gives 2, a null state gives 1.
     */
    companion object {
        /** RunAction parameter limits. */
        const val MIN_DISTANCE_M = 0.1f
        /**
         * Each MIN must not exceed its MAX, or coerceIn throws IllegalArgumentException.
         */
        const val MAX_DISTANCE_M = 2f
        const val MIN_ANGLE_DEG = 5f
        const val MAX_ANGLE_DEG = 180f
        const val MAX_DURATION_S = 5f

        /** Pose-axis limits. */
        const val MAX_ROLL_DEG = 17f
        const val MAX_PITCH_DEG = 11.5f
        const val MAX_YAW_DEG = 11.5f
        const val MIN_HEIGHT_M = -0.08f
        const val MIN_POSE_S = 1f
        const val MIN_NEUTRAL_S = 0.5f

        /** Ceilings used when the motion state gives none. */
        const val DEFAULT_MAX_DISTANCE_M = 1f
        const val DEFAULT_MAX_ANGLE_DEG = 90f

        /**
         * The distance ceiling to clamp against: the motion state's value when
         * it is positive, else the default.
         */
        fun maxDistanceM(s: MotionState?): Float =
            (s?.maxDistanceM?.takeIf { it > 0f } ?: DEFAULT_MAX_DISTANCE_M)
                .coerceIn(MIN_DISTANCE_M, MAX_DISTANCE_M)

        /** The angle ceiling to clamp against; same fallback rule. */
        fun maxAngleDeg(s: MotionState?): Float =
            (s?.maxAngleDeg?.takeIf { it > 0f } ?: DEFAULT_MAX_ANGLE_DEG)
                .coerceIn(MIN_ANGLE_DEG, MAX_ANGLE_DEG)
    }
}
