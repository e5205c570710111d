package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass.Action
import allalix.robot.v1.RobotOuterClass.ActionBlock
import allalix.robot.v1.RobotOuterClass.ActionClass
import allalix.robot.v1.RobotOuterClass.ActionInfo
import allalix.robot.v1.RobotOuterClass.MotionState

data class MotionView(
    val state: MotionState? = null,
    val watchError: String? = null,
    val action: ActionView? = null,
    val drive: DriveView = DriveView(),
    val note: Note? = null,
) {
    private val DYNAMIC = setOf(ActionClass.ACTION_CLASS_TRICK, ActionClass.ACTION_CLASS_ADVANCED)

    // From the autopilot's own classification of the action. Without one, the
    // state's allowed_actions list decides; with no state at all it's refused.
    fun allowed(action: Action): Boolean {
        // A listed entry decides even when it says no, so allowed_actions is never consulted for
        // it.
        info(action)?.let { return it.allowedNow }
        return state?.allowedActionsList?.contains(action) == true
    }

    // Why an action can't run: the firmware's own reason, else the current
    // state. Null when it's allowed.
    fun whyNot(action: Action): String? {
        if (allowed(action)) return null
        // A blank firmware reason falls back too, and an empty fsm_state shows as "?".
        return info(action)?.reason?.takeIf { it.isNotBlank() }
            ?: "not possible from ${state?.fsmState?.ifEmpty { "?" } ?: "?"}"
    }

    // The autopilot's classification of a command for the current mode (null
    // when there is no state or the action isn't listed).
    fun info(action: Action): ActionInfo? =
        state?.actionsList?.firstOrNull { it.action == action }

    // Tricks to offer: trick-class actions that aren't disabled.
    val tricks: List<ActionInfo>
        get() = state?.actionsList.orEmpty().filter {
            // Blocked tricks stay listed unless the block is NOT_ENABLED.
            it.class_ == ActionClass.ACTION_CLASS_TRICK &&
                it.block != ActionBlock.ACTION_BLOCK_NOT_ENABLED
        }

    // An action that can't be cancelled is running: either the one the robot
    // reports being busy with, or the last sent action while it isn't final.
    val postureChangeRunning: Boolean
        get() {
            if (state != null && state.busy && unstoppable(state.runningAction)) return true
            // With no action sent yet this is false; a sent action stops counting once it is
            // final.
            return action?.let { !it.final && unstoppable(it.action) } == true
        }

    // Posture changes, and trick/advanced actions the firmware marks as not
    // stoppable, can't be cancelled mid-way.
    private fun unstoppable(action: Action): Boolean =
        action in POSTURE_CHANGES || info(action)?.let {
            // A false stoppable flag only counts for trick and advanced actions; other classes are
            // cancellable unless they are posture changes.
            !it.stoppable && it.class_ in DYNAMIC
        } == true

    // Actions that need the user to confirm before they are sent.
    fun needsConfirm(action: Action) = when (action) {
        Action.ACTION_RECOVERY -> true
        // Only an exact "READY" match asks; with no state it doesn't.
        Action.ACTION_STAND_UP -> state?.fsmState == "READY"
        else -> false
    }
}
