package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

// True once the controller reports WALK, idle, and the action is allowed.
internal fun readyForWalk(state: SafetyState, action: RobotOuterClass.Action): Boolean {
    val m = state.motion.state
    // No state reported yet counts as not ready rather than failing.
    return m != null && m.fsmState == "WALK" && !m.busy && state.motion.allowed(action)
}
