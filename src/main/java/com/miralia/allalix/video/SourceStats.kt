package com.miralia.allalix.video

/**
 * Reception statistics for one RTP source, as RFC 3550 defines them for receiver reports
 * (§6.4.1, appendix A.1, A.3, A.8): extended highest sequence number, cumulative and interval
 * (fraction) loss, interarrival jitter, and LSR/DLSR from the last sender report.
 * Arrival times are in the media clock's units (90 kHz).
 */
class SourceStats(firstSeq: Int) {
    private var baseSeq = firstSeq
    private var maxSeq = firstSeq
    private var cycles = 0L
    private var badSeq = -1
    private var received = 0L
    private var expectedPrior = 0L
    private var receivedPrior = 0L

    private var jitter = 0.0            // in timestamp units
    private var lastArrival = 0L
    private var lastTs = 0L
    private var haveTransit = false

    private var lsr = 0L                // middle 32 bits of the last SR's NTP time
    private var lsrArrivedNs = 0L

    /** Interarrival jitter in milliseconds (90 kHz clock). */
    val jitterMs: Float get() = (jitter / 90.0).toFloat()

    fun onPacket(seq: Int, timestamp: Long, arrivalRtp: Long) {
        val udelta = (seq - maxSeq) and 0xFFFF
        when {
            udelta < MAX_DROPOUT -> {
                // In order, with a permissible gap; a smaller number means the sequence wrapped.
                if (seq < maxSeq) cycles += 0x10000
                maxSeq = seq
            }
            udelta <= 0x10000 - MAX_MISORDER -> {
                // A very large jump: two in a row mean the sender restarted its sequence (and its
                // timestamps), so the counts and the jitter start anew from here.
                if (seq != badSeq) { badSeq = (seq + 1) and 0xFFFF; return }
                baseSeq = seq; maxSeq = seq; cycles = 0; badSeq = -1
                received = 0; expectedPrior = 0; receivedPrior = 0
                jitter = 0.0; haveTransit = false
            }
            else -> {}                                    // duplicate or reordered
        }
        received++

        // J += (|D| - J) / 16, D the change in transit time; the timestamp difference is read as
        // a signed 32-bit value so a timestamp wrap doesn't count as jitter.
        if (haveTransit) {
            val d = (arrivalRtp - lastArrival) - ((timestamp - lastTs).toInt()).toLong()
            jitter += (Math.abs(d) - jitter) / 16.0
        }
        lastArrival = arrivalRtp; lastTs = timestamp; haveTransit = true
    }

    /** A sender report of this source arrived at [arrivedNs] (System.nanoTime). */
    fun onSr(ntpMiddle: Long, arrivedNs: Long) {
        lsr = ntpMiddle and 0xFFFFFFFFL
        lsrArrivedNs = arrivedNs
    }

    /** The report block for [ssrc] at [nowNs]; starts a new interval for the fraction lost. */
    fun report(ssrc: Long, nowNs: Long): Rtcp.ReportBlock {
        val extMax = cycles + maxSeq
        val expected = extMax - baseSeq + 1
        val lost = (expected - received).coerceIn(-0x800000L, 0x7FFFFFL)
        val expectedInterval = expected - expectedPrior
        val receivedInterval = received - receivedPrior
        expectedPrior = expected; receivedPrior = received
        val lostInterval = expectedInterval - receivedInterval
        val fraction = if (expectedInterval == 0L || lostInterval <= 0L) 0
            else ((lostInterval shl 8) / expectedInterval).toInt().coerceAtMost(255)
        // DLSR in units of 1/65536 s since the SR arrived; 0 with no SR yet.
        val dlsr = if (lsr == 0L) 0L else ((nowNs - lsrArrivedNs).coerceAtLeast(0) * 65536 / 1_000_000_000L) and 0xFFFFFFFFL
        return Rtcp.ReportBlock(
            ssrc = ssrc,
            fractionLost = fraction,
            cumulativeLost = lost.toInt(),
            extendedMaxSeq = extMax and 0xFFFFFFFFL,
            jitter = jitter.toLong(),
            lsr = lsr,
            dlsr = dlsr,
        )
    }

    private companion object {
        const val MAX_DROPOUT = 3000
        const val MAX_MISORDER = 100
    }
}
