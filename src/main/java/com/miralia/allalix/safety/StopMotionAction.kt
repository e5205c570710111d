/*
 * Asks the robot to stop motion within two seconds and reports success, or the explained gRPC
 * error, as a note.
 */
package com.miralia.allalix.safety

import io.grpc.StatusException
import java.util.concurrent.TimeUnit
import allalix.robot.v1.stopMotionRequest

internal class StopMotionAction(private val motion: Motion) {
    suspend fun run() {
        try {
            // Unlike the speed-mode change, this takes no lock and passes no lease.
            motion.c.stub.withDeadlineAfter(2, TimeUnit.SECONDS).stopMotion(stopMotionRequest {})
            motion.note("Motion stopped", true)
        } catch (ex: StatusException) {
            motion.note(explain(ex), false)
        }
    }
}
