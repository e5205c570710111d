package com.miralia.allalix.video

import java.io.IOException

/**
 * RFC 6184 (H.264 over RTP) depacketizer. Feed UDP datagrams in arrival order; drops slightly late packets,
 * strips RTP/STAP-A/FU-A framing into Annex-B (start codes), and emits complete access units (one
 * frame) as soon as the RTP marker bit cuts them — no jitterbuffer/timer latency. Handles single NAL
 * units (types 1-23), 24 (STAP-A) and 28 (FU-A); other types are ignored. An SSRC change resyncs.
 */
class Depacketizer(
    /** Microsecond clock used to stamp new access units, injectable. */
    private val clockUs: () -> Long = { System.currentTimeMillis() * 1000 }) {

    private val stats = RtpStats()
    fun getStats(): RtpStats = stats

    private var ssrc: Long? = null
    private var nextSeq: Int? = null
    private var cur: AccessUnit? = null
    private var inFu = false

    @Throws(IOException::class)
    fun push(buf: ByteArray, len: Int = buf.size): List<AccessUnit> {
        val out = ArrayList<AccessUnit>(1)
        val p = Rtp.parse(buf, len)
        if (p == null || p.payloadType != 96) { stats.bad++; return out } // 96 = H.264 payload type
        stats.packets++
        if (ssrc == null || ssrc != p.ssrc) {      // SSRC changed → resync
            // The unit still open belongs to the old source and is closed as truncated before
            // switching.
            finish(true)?.let { out.add(it) }
            ssrc = p.ssrc; nextSeq = null
        }
        var gap = false
        nextSeq?.let { expect ->
            val d = (p.seq - expect) and 0xFFFF
            when {
                d == 0 -> {}                                    // in order
                d < MAX_DROPOUT -> { stats.lost += d; gap = true } // forward gap = loss
                ((0x10000 - d) and 0xFFFF) <= LATE_WINDOW -> return out // small late packet: drop
                else -> gap = true                              // big jump (a restarted sender): resync
            }
        }
        nextSeq = (p.seq + 1) and 0xFFFF
        // A new timestamp or SSRC arriving before any marker means the marker was lost, so the
        // open unit is closed as truncated.
        cur?.let { if (it.timestamp != p.timestamp || it.ssrc != p.ssrc) finish(true)?.let { f -> out.add(f) } }
        val c = cur ?: AccessUnit(p.ssrc, p.timestamp, null, false, false, clockUs()).also { cur = it }
        // After a gap any fragment in progress is abandoned, so the FU-A fragments that follow
        // take the missed-start path instead of being appended.
        if (gap) { c.damaged = true; inFu = false }
        if (c.captureUs == null) c.captureUs = p.captureUs
        payload(c, p)
        if (p.marker) finish(false)?.let { out.add(it) }  // marker ends the access unit
        return out
    }

    private fun finish(truncated: Boolean): AccessUnit? {
        val c = cur ?: return null
        cur = null
        // A marker-terminated unit that still has a fragment open is not flagged damaged here.
        if (inFu && truncated) c.damaged = true
        inFu = false
        // An empty, undamaged unit is discarded, for example when it held only ignored NAL types.
        // An empty damaged unit is still returned so the loss is visible.
        return if (c.size > 0 || c.damaged) c else null
    }

    @Throws(IOException::class)
    private fun payload(c: AccessUnit, p: Rtp.Packet) {
        if (p.payloadLen < 1) return
        val b = p.buf; val off = p.payloadOff
        val nri = b[off].toInt() and 0xFF
        val type = nri and 0x1F
        when {
            type in 1..23 -> pushNal(c, b, off, p.payloadEnd)            // single NAL
            type == 24 -> {                                              // STAP-A
                var o = off + 1
                while (o + 2 <= p.payloadEnd) {
                    val n = Rtp.u16(b, o); o += 2
                    // A length that runs past the payload abandons the rest of the aggregate.
                    if (o + n > p.payloadEnd) { c.damaged = true; return }
                    pushNal(c, b, o, o + n); o += n
                }
            }
            type == 28 -> {                                              // FU-A
                if (p.payloadLen < 2) return
                val fuh = b[off + 1].toInt() and 0xFF
                val s = fuh and 0x80 != 0
                val e = fuh and 0x40 != 0
                val nalType = fuh and 0x1F
                if (s) {
                    // A new start while a fragment is still open means the previous NAL was cut
                    // short.
                    if (inFu) c.damaged = true
                    // F and NRI come from the FU indicator, and the type comes from the FU header.
                    val nalHeader = (nri and 0xE0) or nalType
                    c.out.write(START_CODE); c.out.write(nalHeader); mark(c, nalHeader and 0x1F)
                    inFu = true
                }
                else if (!inFu) { c.damaged = true; return }              // missed start
                c.out.write(b, off + 2, p.payloadLen - 2)
                if (e) inFu = false
            }
        }
    }

    @Throws(IOException::class)
    private fun pushNal(c: AccessUnit, b: ByteArray, from: Int, to: Int) {
        if (to <= from) return
        mark(c, b[from].toInt() and 0x1F)
        c.out.write(START_CODE); c.out.write(b, from, to - from)
    }

    private fun mark(au: AccessUnit, nalType: Int) {
        when (nalType) {
            H264.NAL_IDR -> au.idr = true
            H264.NAL_SPS -> au.hasSps = true
            H264.NAL_PPS -> au.hasPps = true
        }
    }

    private companion object {
        val START_CODE = byteArrayOf(0, 0, 0, 1)
        const val LATE_WINDOW = 512 // backward seq distance within which late packets are dropped
        const val MAX_DROPOUT = 3000 // a larger forward jump is a new sequence, not loss (RFC 3550 A.1)
    }
}
