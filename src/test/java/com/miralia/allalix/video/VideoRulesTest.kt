/*
 * Tests, with no Android runtime, the pure pieces the video path rests on: Rtp.parse,
 * Depacketizer, SourceStats, Recorder and AudioJitter. Packets are built byte by byte with rtp,
 * H.264 units with the sps, pps, idr, stap and fu helpers, and access units with au; each test
 * feeds them in a set order and checks the counters and outputs that order produces.
 */
package com.miralia.allalix.video

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the video jobs rest on: RTP parsing, depacketizing, reception figures, recording, audio jitter. */
class VideoRulesTest {
    /**
     * Builds a big-endian RTP packet: version 2 with the P and X bits and the CSRC count in the
     * first byte, marker and payload type in the second, then sequence, timestamp and SSRC; csrcs
     * must stay below 16 to fit its four bits, and ext's size must be a multiple of 4 because its
     * length goes in 32-bit words.
     */
    private fun rtp(seq: Int, ts: Long, payload: ByteArray, marker: Boolean = false, pt: Int = 96, ssrc: Long = 1,
                    csrcs: Int = 0, ext: ByteArray? = null, pad: Int = 0): ByteArray {
        val h = ArrayList<Byte>()
        // Appends the low n bytes of v, most significant first; seq 65535 gives FF FF.
        fun be(v: Long, n: Int) { for (i in n - 1 downTo 0) h.add((v shr (8 * i)).toByte()) }
        h.add((0x80 or (if (pad > 0) 0x20 else 0) or (if (ext != null) 0x10 else 0) or csrcs).toByte())
        h.add(((if (marker) 0x80 else 0) or pt).toByte())
        be(seq.toLong(), 2); be(ts, 4); be(ssrc, 4)
        repeat(csrcs) { be(7, 4) }
        if (ext != null) { be(0xBEDE, 2); be((ext.size / 4).toLong(), 2); h.addAll(ext.toList()) }
        h.addAll(payload.toList())
        // pad counts its own length byte: pad = 4 appends 0, 0, 0, 4.
        if (pad > 0) { repeat(pad - 1) { h.add(0) }; h.add(pad.toByte()) }
        return h.toByteArray()
    }

    private val sps = standin.Video.sps(640, 480)
    private val pps = byteArrayOf(0x68, 0xCE.toByte(), 0x38, 0x80.toByte())
    /**
     * The first byte has NAL type 5, which the depacketizer test reads back as the third unit.
     */
    private fun idr(n: Int) = ByteArray(n) { if (it == 0) 0x65 else 0x11 }
    /**
     * A STAP-A packet (type 24): each unit follows its size as two bytes, high byte first.
     */
    private fun stap(vararg nals: ByteArray) = byteArrayOf(24) + nals.flatMap { listOf((it.size shr 8).toByte(), it.size.toByte()) + it.toList() }
    /**
     * The FU-A indicator keeps the top three bits of the NAL's first byte with type 28; the header
     * sets the start bit when from is 1 (the first byte itself is never copied), the end bit when
     * to reaches the end, and the original type.
     */
    private fun fu(nal: ByteArray, from: Int, to: Int) =
        byteArrayOf(((nal[0].toInt() and 0xE0) or 28).toByte(),
            ((if (from == 1) 0x80 else 0) or (if (to == nal.size) 0x40 else 0) or (nal[0].toInt() and 0x1F)).toByte()) + nal.copyOfRange(from, to)

    @Test
    fun rtpParsesPaddingCsrcsAndTheCaptureExtension() {
        val ext = byteArrayOf(0x17, 0, 0, 0, 0, 0, 0x0F, 0x42, 0x40, 0, 0, 0)   // ID 1, 8 bytes: 1,000,000 µs
        // Sequence 65535 and timestamp 0xFFFFFFFF test the largest values the fields hold.
        val p = Rtp.parse(rtp(65535, 0xFFFFFFFFL, byteArrayOf(9, 8, 7), marker = true, csrcs = 2, ext = ext, pad = 4))!!
        assertEquals(65535, p.seq)
        assertEquals(0xFFFFFFFFL, p.timestamp)
        assertTrue(p.marker)
        assertEquals(1_000_000L, p.captureUs)
        assertArrayEquals(byteArrayOf(9, 8, 7), p.payload())
        assertNull(Rtp.parse(byteArrayOf(0x40, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)))   // version 1
    }

    @Test
    fun depacketizerJoinsStapAAndFuAIntoAKeyframeAndMarksALossDamaged() {
        val d = Depacketizer()
        val nal = idr(3000)
        // All three packets share timestamp 900, and only the marked one closes the access unit,
        // so exactly one comes out.
        val aus = d.push(rtp(10, 900, stap(sps, pps))) + d.push(rtp(11, 900, fu(nal, 1, 1500))) +
            d.push(rtp(12, 900, fu(nal, 1500, 3000), marker = true))
        val au = aus.single()
        assertTrue(au.keyframe && !au.damaged)
        assertEquals(listOf(7, 8, 5), H264.nals(au.data).map { it.type })
        assertArrayEquals(nal, H264.nals(au.data)[2].let { au.data.copyOfRange(it.start, it.end) })
        // The middle fragment of the next frame is lost: the frame is damaged and the loss counted.
        d.push(rtp(13, 1800, fu(nal, 1, 1000)))
        // Sequence 15 follows 13, so 14 counts as lost.
        val next = d.push(rtp(15, 1800, fu(nal, 2000, 3000), marker = true)).single()
        assertTrue(next.damaged)
        assertEquals(1L, d.getStats().lost)
        // A slightly late packet is dropped, not counted again.
        assertTrue(d.push(rtp(14, 1800, fu(nal, 1000, 2000))).isEmpty())
        assertEquals(1L, d.getStats().lost)
        // A sender that starts anew jumps far ahead: a resync, not loss.
        d.push(rtp(20000, 5400, stap(sps, pps)))
        assertEquals(1L, d.getStats().lost)
    }

    @Test
    fun sourceStatsGivesRfc3550Figures() {
        val s = SourceStats(65534)
        // 65534, 65535, then (wrapped) 1, 2: seq 0 is lost; constant transit gives no jitter.
        for ((i, seq) in listOf(65534, 65535, 1, 2).withIndex()) s.onPacket(seq, 1000L + i * 3000, 5000L + i * 3000)
        s.onSr(0x12345678, 1_000_000_000L)
        val r = s.report(1, 1_500_000_000L)
        // One wrap (0x10000) plus the highest sequence, 2.
        assertEquals(0x10002L, r.extendedMaxSeq)
        assertEquals(1, r.cumulativeLost)
        // Expected is 0x10002 − 65534 + 1 = 5, received 4, so 1 lost and 256 × 1 / 5 = 51.
        assertEquals(256 / 5, r.fractionLost)            // 1 of 5 expected
        assertEquals(0L, r.jitter)
        assertEquals(0x12345678L, r.lsr)
        // The report comes 500,000,000 ns after the SR.
        assertEquals(32768L, r.dlsr)                      // 0.5 s in 1/65536 s
        // The next interval has no loss; a late arrival by 900 ticks adds 900/16 to the jitter.
        s.onPacket(3, 13000, 17000 + 900)
        val r2 = s.report(1, 2_000_000_000L)
        assertEquals(0, r2.fractionLost)
        assertEquals(56L, r2.jitter)
        // 56.25 ticks of the 90 kHz video clock divided by 90 ticks per ms is 0.625 ms.
        assertEquals(56.25f / 90f, s.jitterMs, 0.01f)
    }

    private class Sink : SegmentWriter {
        val samples = ArrayList<Boolean>()
        /**
         * Stays −1 unless the recorder calls finish.
         */
        var finished = -1
        override fun write(sample: ByteArray, ptsUs: Long, keyframe: Boolean) { samples.add(keyframe) }
        override fun finish(samples: Int, durationUs: Long) { finished = samples }
    }

    /**
     * Writes each unit after a 4-byte start code; a keyframe carries the given SPS, the shared PPS
     * and an IDR slice, any other frame one non-IDR slice, and passing a different s forces new
     * parameter sets.
     */
    private fun au(ts: Long, key: Boolean, s: ByteArray = sps, damaged: Boolean = false) =
        AccessUnit(1, ts, captureUs = ts * 100, idr = key, damaged = damaged, hasSps = key, hasPps = key).apply {
            val nals = if (key) listOf(s, pps, idr(50)) else listOf(byteArrayOf(0x41, 1, 2, 3))
            for (n in nals) { out.write(byteArrayOf(0, 0, 0, 1)); out.write(n) }
        }

    @Test
    fun recorderOpensAtAKeyframeWaitsAfterALossAndCutsOnNewParameterSets() {
        val sinks = ArrayList<Pair<SegmentStart, Sink>>()
        // The factory makes one Sink per segment and keeps the SegmentStart it was opened with.
        val r = Recorder { st -> Sink().also { sinks.add(st to it) } }
        r.start(1)
        r.offer(au(1, false))                              // nothing before a keyframe
        r.offer(au(2, true)); r.offer(au(3, false))
        r.offer(au(4, false, damaged = true))              // loss: wait for the next IDR
        r.offer(au(5, false))
        r.offer(au(6, true)); r.offer(au(7, false))        // same SPS/PPS: same segment
        r.offer(au(8, true, standin.Video.sps(320, 240)))  // new SPS: a new segment
        // The single gap runs from the damaged unit 4 through unit 5 until the IDR at 6.
        assertEquals(1, r.state.gaps)
        val take = r.stop()
        assertEquals(listOf(1, 2), take.map { it.index })
        // The first segment holds units 2, 3, 6 and 7; the second holds only unit 8.
        assertEquals(listOf(4, 1), take.map { it.samples })
        assertEquals(listOf(640 to 480, 320 to 240), take.map { it.width to it.height })
        assertEquals(listOf(true, false, true, false), sinks[0].second.samples)
        assertEquals(4, sinks[0].second.finished)
    }

    @Test
    fun audioJitterUnwrapsConcealsHolesAndDropsLatePackets() {
        // A jitter buffer with a target depth of 2 frames and at most 8.
        val j = AudioJitter(targetFrames = 2, maxFrames = 8)
        val a = byteArrayOf(1); val b = byteArrayOf(2); val c = byteArrayOf(3)
        // 65535 followed by 1 across the wrap leaves only sequence 0 missing.
        j.push(65535, a); j.push(1, c)                      // 0 missing, across the wrap
        assertArrayEquals(a, j.pop())
        assertNull(j.pop())                                 // the hole is concealed ...
        assertEquals(1L, j.lost)
        assertArrayEquals(c, j.pop())                       // ... and playout goes on
        j.push(0, b)                                        // arrives after its slot
        assertEquals(1L, j.late)
    }
}
