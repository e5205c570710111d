package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/** Stick scaling in m/s and rad/s, from the robot's advertised maxima where
 *  available, defaults otherwise. */
data class StickScale(
    val vx: Float = 0.6f,
    val vy: Float = 0.3f,
    val vyaw: Float = 1.0f,
    /** Separate reverse cap for the stick's backward pole; defaults to vx. */
    val reverseVx: Float = vx,
) {
    companion object {
        /**
         * A non-positive maxVx means no maxima are advertised, so all defaults apply even if vy or
         * vyaw are set. Otherwise vy and vyaw are taken as sent.
         */
        fun of(st: RobotOuterClass.MotionState?): StickScale =
            if (st == null || st.maxVx <= 0f) StickScale()
            else StickScale(
                vx = st.maxVx, vy = st.maxVy, vyaw = st.maxVyaw,
                // Reverse cap: the robot's own when set, else the forward cap.
                reverseVx = st.maxReverseVx.takeIf { it > 0f } ?: st.maxVx,
            )
    }
}
