/*
 * Models the robot link as a sealed set of states. Idle has no endpoint, while Connecting,
 * Retrying and Connected each carry the endpoint along with attempt counts, the retry delay or the
 * connection details.
 */
package com.miralia.allalix.grpc

import allalix.robot.v1.RobotOuterClass

/**
 * Connection lifecycle of the link to a robot, from idle through connecting and
 * retrying to connected.
 */
sealed interface LinkState {
    val endpoint: RobotEndpoint?

    data object Idle : LinkState {
        override val endpoint: RobotEndpoint? = null
    }

    data class Connecting(override val endpoint: RobotEndpoint, val attempt: Int) : LinkState

    data class Retrying(
        override val endpoint: RobotEndpoint,
        val error: String,
        val retryInMs: Long,
        val attempt: Int,
    ) : LinkState

    data class Connected(
        override val endpoint: RobotEndpoint,
        val info: RobotOuterClass.RobotInfo,
        val clock: ClockSample,
        val rttUs: Long,
        val sinceMs: Long,
    ) : LinkState {
        /**
         * Reads through to the clock sample, so the offset can never drift from the sample it came
         * from.
         */
        val offsetUs: Long get() = clock.offsetUs
    }
}
