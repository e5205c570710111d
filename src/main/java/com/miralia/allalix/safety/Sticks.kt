package com.miralia.allalix.safety

/** Analog stick state, written by the input surfaces and read by the
 *  command loop. Fields are @Volatile so writes from other threads are seen. */
class Sticks {
    /** Left stick: sidestep (x) and forward/reverse (y, positive = backward). */
    @Volatile var moveX = 0f
    @Volatile var moveY = 0f
    /** Right stick horizontal: turn. */
    @Volatile var turnX = 0f

    fun reset() {
        moveX = 0f; moveY = 0f; turnX = 0f
    }

    /** Shaped axes scaled by [scale], signs flipped. Returns (vx, vy, vyaw). */
    fun command(scale: StickScale): Triple<Float, Float, Float> {
        // Backward motion uses the reverse cap.
        val fwd = -shapeAxis(moveY)
        // A positive moveY is backward, so fwd < 0 means backward and takes reverseVx.
        val vx = fwd * (if (fwd < 0f) scale.reverseVx else scale.vx)
        // Negated like fwd, so the command's sign is the opposite of the stick's.
        val vy = -shapeAxis(moveX) * scale.vy
        val vyaw = -shapeAxis(turnX) * scale.vyaw
        return Triple(vx, vy, vyaw)
    }
}
