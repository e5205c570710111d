package com.miralia.allalix.safety

import io.grpc.StatusException
import java.util.concurrent.TimeUnit
import allalix.robot.v1.setSpeedLevelRequest
import kotlinx.coroutines.sync.withLock

// Sets the walking speed in percent and reports the outcome.
internal suspend fun Motion.changeSpeedTo(next: Int) {
    try {
        // Serialised with the other settings requests.
        c.settingsOrder.withLock {
            // The 2 s deadline bounds how long the settings lock stays held.
            c.stub.withDeadlineAfter(2, TimeUnit.SECONDS).setSpeedLevel(
                setSpeedLevelRequest { percent = next },
                c.lease(),
            )
        }
        note("Speed $next %", ok = true)
    } catch (e: StatusException) {
        note(explain(e), ok = false)
    }
}
