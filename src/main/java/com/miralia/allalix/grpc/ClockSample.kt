package com.miralia.allalix.grpc

/**
 * One RTT/offset ping against the robot's clock.
 */
data class ClockSample(
    /** Phone clock at the moment the request left, unix µs. */
    val sentUnixUs: Long,
    /** Robot clock as given in the answer, unix µs. */
    val robotUnixUs: Long,
    /** Phone clock at the moment the answer arrived, unix µs. */
    val receivedUnixUs: Long,
) {
    /** Round-trip time — an upper bound on the reading's error. */
    val rttUs: Long get() = receivedUnixUs - sentUnixUs

    /**
     * How far the robot's clock sits ahead of the phone's, assuming the
     * reply was observed halfway through the round trip. Positive ⇒ robot
     * clock ahead.
     */
    val offsetUs: Long get() = robotUnixUs - (sentUnixUs + rttUs / 2)

    /**
     * Example: sent 1000, robot 5600, received 1200 gives rttUs 200 and offsetUs 5600 − 1100 =
     * 4500. Equal RTTs keep the earliest sample.
     */
    companion object {
        /**
         * The sample with the smallest RTT, i.e. the tightest error bound;
         * null when there are no samples.
         */
        fun best(samples: Iterable<ClockSample>): ClockSample? =
            samples.minByOrNull { it.rttUs }
    }
}
