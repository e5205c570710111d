package com.miralia.allalix.safety

import android.util.Log
import io.grpc.StatusException
import java.util.concurrent.CancellationException
import allalix.robot.v1.RobotOuterClass
import allalix.robot.v1.runActionRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to 3 s for an answer on the lease. Without a held lease the action is explained, not driven.
internal suspend fun Motion.backToWalk(a: RobotOuterClass.Action) {
    val lease = withTimeoutOrNull(3_000) {
        // States other than these four are skipped; a timeout leaves lease null and falls to the
        // no-answer message.
        c.state.first {
            it.lease is Lease.Held || it.lease is Lease.Other || it.lease is Lease.Failed || it.lease is Lease.Lost
        }
    }?.lease
    if (lease !is Lease.Held) {
        val why = when (lease) {
            is Lease.Other -> "held by ${lease.holder}: take over on the safety screen"
            is Lease.Failed -> "no control (${lease.msg})"
            is Lease.Lost -> "no control (${lease.reason})"
            else -> "no control (no answer from the robot)"
        }
        update { it.copy(action = ActionView(a, final = true, message = why)) }
        note("${Motion.label(a)}: $why", ok = false)
        return
    }
    // Monotonic clock, so the 1.5 s retry window is unaffected by wall-clock changes.
    val deadline = System.nanoTime() + 1_500_000_000

    // A refusal asking to release the stick is retried every 100 ms for up to 1.5 s; any other error is reported.
    while (true) {
        try {
            stream(a, runActionRequest { action = a })
            return
        } catch (e: CancellationException) {
            // Cancellation is rethrown so stopping the caller is never reported as a refusal.
            throw e
        } catch (e: Exception) {
            val staleStick = e is StatusException &&
                (e.status.description.orEmpty()).contains("release the stick")
            // Past the deadline a stick refusal is reported like any other error.
            if (staleStick && System.nanoTime() < deadline) {
                delay(100)
                continue
            }
            Log.w(TAG, "back to Walk refused: ${explain(e)}")
            update { it.copy(action = ActionView(a, final = true, message = explain(e))) }
            note("${Motion.label(a)}: ${explain(e)}", ok = false)
            return
        }
    }
}

private const val TAG = "allalix.motion"
