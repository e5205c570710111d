package com.miralia.allalix.video

import java.util.TreeMap

/**
 * Latency-bounded jitter buffer for the downlink:
 *
 *  * sequence numbers are unwrapped to Long (handles the 16-bit wrap)
 *  * PRIME at [targetFrames] before starting; re-PRIME after
 *    [rebufferAfter] consecutive empty ticks; never-arrived frames are
 *    CONCEALED (one dropout), never skipped speculatively
 *  * bounded by LATENCY, never drained: holding never exceeds
 *    [maxFrames], overflow drops the oldest down to the target.
 */
class AudioJitter(
    private val targetFrames: Int = 3,
    private val maxFrames: Int = 8,    // hard bound
    private val rebufferAfter: Int = 25,
) {
    private val frames = TreeMap<Int, ByteArray>() // unwrapped seq -> opus
    private var next = -1L
    private var emptyRun = 0
    private var lastUnwrapped = -1L

    var lost: Long = 0
        private set
    var late: Long = 0
        private set
    var dropped: Long = 0
        private set

    val buffered: Int get() = synchronized(this) { frames.size }
    val playing: Boolean get() = synchronized(this) { next >= 0 }

    private fun unwrap(seq: Int): Long {
        if (lastUnwrapped < 0) {
            lastUnwrapped = seq.toLong()
            return lastUnwrapped
        }
        // Keeps the high bits of the largest value seen and picks the 16-bit window within half a
        // wrap of it. Example: last 65535, seq 2 gives 65538.
        val base = lastUnwrapped and 0xFFFFL.inv()
        var u = base + seq
        val d = u - lastUnwrapped
        if (d > 32768) u -= 0x10000
        else if (d < -32768) u += 0x10000
        // Only forward movement advances the reference, so a late packet cannot pull the window
        // back.
        if (u > lastUnwrapped) lastUnwrapped = u
        return u
    }

    @Synchronized
    fun push(seq: Int, opus: ByteArray) {
        val u = unwrap(seq)
        // Before priming nothing counts as late; afterwards anything behind the playout point is
        // discarded.
        if (next >= 0 && u < next) { late++; return }
        // A duplicate sequence number replaces the earlier payload without growing the buffer.
        frames[u.toInt()] = opus
        if (frames.size > maxFrames) {
            // Latency bound, never drained: drop oldest down to the target
            // window (also makes huge post-rewrap jumps re-prime safely).
            while (frames.size > targetFrames) {
                frames.pollFirstEntry()
                dropped++
            }
            // Playout jumps to the oldest kept frame so it never waits on a dropped one.
            if (next >= 0) next = frames.firstKey().toLong()
        }
    }

    /** Next frame for this tick: Opus bytes, or null = conceal. */
    @Synchronized
    fun pop(): ByteArray? {
        if (next < 0) { // priming: wait for the target window
            if (frames.size < targetFrames) return null
            next = frames.firstKey().toLong()
        }
        // Advances even on a miss, so each tick consumes exactly one slot.
        val f = frames.remove(next.toInt())
        next++
        if (f != null) { emptyRun = 0; return f }
        // hole: conceal this frame, never skip ahead
        if (frames.isEmpty()) {
            // An empty buffer is starvation, not loss, so it is not counted in lost.
            emptyRun++
            if (emptyRun >= rebufferAfter) { next = -1; emptyRun = 0 } // re-prime
        } else {
            lost++ // real gap: keep next: following frames still play
        }
        return null
    }

    @Synchronized
    fun reset() {
        // The lost, late and dropped counters are left as they are.
        frames.clear()
        next = -1
        lastUnwrapped = -1
        emptyRun = 0
    }
}
