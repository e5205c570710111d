/*
 * Sends a speed-mode change to the robot and reports the outcome through the Motion's note. The
 * request goes out while settingsOrder is locked, so it cannot interleave with other code holding
 * that lock. It has a two-second deadline and passes the current lease. A gRPC status failure
 * becomes a failure note and is not rethrown.
 */
package com.miralia.allalix.safety

import io.grpc.StatusException
import java.util.concurrent.TimeUnit
import allalix.robot.v1.RobotOuterClass
import allalix.robot.v1.setSpeedModeRequest
import kotlinx.coroutines.sync.withLock

internal class SetSpeedModeAction(
    private val motion: Motion,
    private val mode: RobotOuterClass.SpeedMode,
    private val confirmed: Boolean,
) {
    suspend fun run() {
        try {
            motion.c.settingsOrder.withLock {
                motion.c.stub.withDeadlineAfter(2, TimeUnit.SECONDS).setSpeedMode(
                    setSpeedModeRequest {
                        this.mode = this@SetSpeedModeAction.mode
                        this.confirmed = this@SetSpeedModeAction.confirmed
                    },
                    motion.c.lease(),
                )
            }
            // This is reached only after the call returns, and any mode other than HIGH is
            // reported as LOW.
            motion.note(
                if (mode == RobotOuterClass.SpeedMode.SPEED_MODE_HIGH)
                    "Speed mode HIGH (up to 100 %)"
                else "Speed mode LOW (up to 50 %)",
                true,
            )
        } catch (ex: StatusException) {
            motion.note(motion.explainNew(ex, "speed mode"), false)
        }
    }
}
