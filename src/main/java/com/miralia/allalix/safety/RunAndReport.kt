package com.miralia.allalix.safety

import java.util.concurrent.CancellationException

import allalix.robot.v1.RobotOuterClass

// Run one action; on failure show it as the current action with the error and
// note it. Cancellation is passed on untouched.
internal suspend fun runAndReport(motion: Motion, action: RobotOuterClass.Action, move: Move) {
    try {
        motion.stream(action, move.request())
    } catch (e: CancellationException) {
        // Must come before the Exception catch: otherwise a cancelled coroutine would be shown and
        // noted as a failed action.
        throw e
    } catch (e: Exception) {
        motion.update {
            it.copy(action = ActionView(action, final = true, message = explain(e)))
        }
        motion.note("${Motion.label(action)}: ${explain(e)}", false)
    }
}
