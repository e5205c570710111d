package com.miralia.allalix.video

/** One wall clock in microseconds. */
object Clock {
    /**
     * Millisecond precision scaled up, so the last three digits are always zero.
     */
    fun wallUs(): Long = System.currentTimeMillis() * 1000

    /** Wall-clock time of an event stamped with a [System.nanoTime] value. */
    fun wallUsAt(ns: Long): Long = wallUs() - (System.nanoTime() - ns) / 1000
}
