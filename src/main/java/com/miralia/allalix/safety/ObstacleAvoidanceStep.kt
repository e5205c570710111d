/*
 * Sends one obstacle-avoidance toggle to the robot and reports success or the gRPC failure through
 * motion.note.
 */
package com.miralia.allalix.safety

import io.grpc.StatusException

import java.util.concurrent.TimeUnit

import allalix.robot.v1.setObstacleAvoidanceRequest

import kotlinx.coroutines.sync.withLock

// Switches obstacle avoidance under the settings lock and notes the outcome.
internal suspend fun obstacleAvoidanceStep(
    motion: Motion,
    enabled: Boolean,
    confirmed: Boolean,
) {
    try {
        // Holding settingsOrder stops this request interleaving with other code that takes the
        // same mutex.
        motion.c.settingsOrder.withLock {
            // The two-second deadline is set on a fresh stub for this call only.
            motion.c.stub.withDeadlineAfter(2, TimeUnit.SECONDS).setObstacleAvoidance(setObstacleAvoidanceRequest {
                this.enabled = enabled
                this.confirmed = confirmed
            }, motion.c.lease())
        }
        motion.note(
            if (enabled) "Obstacle avoidance ON" else "Obstacle avoidance OFF",
            true,
        )
    } catch (e: StatusException) {
        motion.note(motion.explainNew(e, "obstacle avoidance"), false)
    }
}
