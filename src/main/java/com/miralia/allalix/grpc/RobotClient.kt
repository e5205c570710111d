package com.miralia.allalix.grpc

import io.grpc.ManagedChannel

import java.io.Closeable
import java.util.concurrent.TimeUnit

import allalix.robot.v1.RobotGrpcKt
import allalix.robot.v1.RobotOuterClass.RobotInfo
import allalix.robot.v1.RobotOuterClass.SystemInfo
import allalix.robot.v1.RobotOuterClass.SystemStatus
import allalix.robot.v1.getInfoRequest
import allalix.robot.v1.getSystemInfoRequest
import allalix.robot.v1.getTimeRequest
import allalix.robot.v1.watchSystemStatusRequest

import kotlinx.coroutines.flow.Flow

/**
 * Suspending wrapper around the generated stub that frames the hub-side timestamps for
 * clock correlation and enforces a deadline on unary calls.
 */
class RobotClient(
    private val channel: ManagedChannel,
    private val deadlineMs: Long = DEFAULT_DEADLINE_MS,
    private val clockUs: () -> Long = { System.currentTimeMillis() * 1000 },
) : Closeable {
    private val stub = RobotGrpcKt.RobotCoroutineStub(channel)

    constructor(endpoint: RobotEndpoint, deadlineMs: Long = DEFAULT_DEADLINE_MS) :
        this(Channels.plaintext(endpoint), deadlineMs)

    // A fresh stub per call makes the deadline count from that call rather than from construction.
    private fun deadlined() = stub.withDeadlineAfter(deadlineMs, TimeUnit.MILLISECONDS)

    suspend fun getInfo(): RobotInfo = deadlined().getInfo(getInfoRequest {})

    /** One NTP-style probe correlating this hub to the robot clock. */
    suspend fun probeClock(): ClockSample {
        // t0 must be read before the call and t3 after it, so the robot's timestamp falls inside
        // [t0, t3]. The default clock has only millisecond resolution, scaled to microseconds.
        val t0 = clockUs()
        val resp = deadlined().getTime(getTimeRequest {})
        val t3 = clockUs()
        return ClockSample(t0, resp.unixUs, t3)
    }

    /** Best-of-[n] probe. */
    suspend fun estimateClock(n: Int = 5): ClockSample {
        require(n > 0)
        // Probes run one after another. Because n >= 1, best always gets a non-empty list.
        return (1..n).map { probeClock() }.let { ClockSample.best(it)!! }
    }

    suspend fun getSystemInfo(): SystemInfo = deadlined().getSystemInfo(getSystemInfoRequest {})

    // Uses the stub without a deadline, since a deadline would cut off this long-lived stream.
    fun watchSystemStatus(intervalMs: Int = 1000): Flow<SystemStatus> =
        stub.watchSystemStatus(watchSystemStatusRequest { this.intervalMs = intervalMs })

    /** Skip any in-progress reconnect backoff so TRANSIENT_FAILURE reconnects promptly. */
    fun resetConnectBackoff() = channel.resetConnectBackoff()

    override fun close() {
        // Cancels in-flight calls, including active status streams, instead of waiting for them to
        // finish.
        channel.shutdownNow()
    }

    companion object {
        const val DEFAULT_DEADLINE_MS = 3000L
    }
}
