/*
 * Waits up to timeoutMs for an idle WALK state allowing the action, then runs it, or notes the
 * state reached instead.
 */
package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// Waits, bounded by the timeout, for WALK before running the action.
internal suspend fun runViaWalk(motion: Motion, timeoutMs: Long, action: RobotOuterClass.Action, confirmed: Boolean) {
    // Null means the timeout expired first.
    val ready = withTimeoutOrNull(timeoutMs) {
        motion.c.state.first { readyForWalk(it, action) }
    }
    if (ready == null) {
        // Shows ? when no motion state has arrived.
        val now = motion.c.state.value.motion.state?.fsmState ?: "?"
        motion.note("${Motion.label(action)}: the dog didn't reach WALK (now $now)", false)
    } else {
        motion.runAction(action, confirmed)
    }
}
