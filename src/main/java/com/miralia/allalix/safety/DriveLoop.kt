package com.miralia.allalix.safety

import android.util.Log
import allalix.robot.v1.RobotOuterClass
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Reduce the ack stream to a readout: round trip as an exponential moving average, plus the delay between the
// robot receiving a command and starting its segment.
internal class DriveLoop(
    private val rtt: Ref.ObjectRef<Float?>,
    private val lastPhase: Ref.ObjectRef<RobotOuterClass.TeleopPhase?>,
    private val motion: Motion,
) : FlowCollector<RobotOuterClass.TeleopAck> {
    override suspend fun emit(value: RobotOuterClass.TeleopAck) {
        val nowUs: Long = Motion.nowUs()
        // Zero means the field is unset; the average then keeps its previous value.
        if (value.clientUnixUs != 0L) {
            // Microseconds to ms: sent at 1_000_000, received at 1_042_000 gives 42.
            val sample = (nowUs - value.clientUnixUs) / 1000f
            // The first sample seeds the average; after that, 40 and a sample of 50 give 0.8*40 +
            // 0.2*50 = 42.
            rtt.element = if (rtt.element != null) 0.8f * rtt.element!! + 0.2f * sample else sample
        }
        // Without both timestamps the previous reading is kept.
        val applied =
            if (value.segmentStartedUnixUs != 0L && value.robotRecvUnixUs != 0L) (value.segmentStartedUnixUs - value.robotRecvUnixUs) / 1000f else null
        // Every phase change goes to the log.
        if (value.phase != lastPhase.element) {
            Log.i(
                "allalix.motion",
                "teleop phase ${value.phase} ${value.message}",
            )
            // lastPhase outlives each emit, so a phase is logged only when it changes.
            lastPhase.element = value.phase
        }
        motion.update {
            // Every ack marks drive active and overwrites the speeds and message.
            it.copy(
                drive = it.drive.copy(
                    active = true,
                    phase = value.phase,
                    fsm = value.fsmState,
                    ackRttMs = rtt.element,
                    appliedMs = applied ?: it.drive.appliedMs,
                    vx = value.vx,
                    vy = value.vy,
                    vyaw = value.vyaw,
                    message = value.message,
                ),
            )
        }
        // The robot reported the lease lost: end the loop here.
        if (value.phase == RobotOuterClass.TeleopPhase.TELEOP_PHASE_LEASE_LOST) throw Motion.LeaseLost(value.message)
    }
}
