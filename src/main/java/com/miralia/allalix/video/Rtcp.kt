/*
 * Builds and parses RTCP packets. buildRr writes a receiver report followed by an SDES packet
 * carrying one CNAME, and buildSr writes a bare sender report. parseSrs and parseReportBlocks both
 * walk a compound packet through forEachPacket, which passes each sub-packet's offset, byte
 * length, type and count to a lambda. Multi-byte fields are big-endian, written by w16/w32 and
 * read by Rtp.u16/u32. rttMs combines a parsed block with the caller's current middle-32 NTP time,
 * the same format ntpMiddle produces.
 */
package com.miralia.allalix.video

import java.io.ByteArrayOutputStream
import java.io.IOException

// RTCP 包的构建与解析（RFC 3550 §6）
object Rtcp {

    const val PT_SR = 200
    const val PT_RR = 201
    const val PT_SDES = 202

    data class SenderReport(
        val ssrc: Long, val ntpSec: Long, val ntpFrac: Long,
        val rtpTs: Long, val packets: Long, val octets: Long
    ) {
        // 中间 32 位（NTP 秒+分数，各取高 16 位）— DLSR 计算用
        val ntpMiddle: Long get() = ((ntpSec shl 16) or (ntpFrac ushr 16)) and 0xFFFFFFFFL
    }

    data class ReportBlock(
        val ssrc: Long, val fractionLost: Int, val cumulativeLost: Int,
        val extendedMaxSeq: Long, val jitter: Long, val lsr: Long, val dlsr: Long
    )

    // 接收端报告（RR，最多 31 个报告块）+ 带 CNAME 的 SDES 包。
    @Throws(IOException::class)
    fun buildRr(senderSsrc: Long, blocks: List<ReportBlock>, cname: String): ByteArray {
        val o = ByteArrayOutputStream()
        /**
         * RC is a 5-bit field, so blocks past the 31st are dropped.
         */
        val rc = minOf(blocks.size, 31)
        o.write(0x80 or rc)              // V=2，P=0，RC=rc
        o.write(PT_RR)
        /**
         * Length is in 32-bit words minus one: the 8-byte header is 2 words and each 24-byte block
         * is 6 words, so rc=2 gives 13.
         */
        w16(o, rc * 6 + 1)               //（2 + 6*rc 词 - 1）
        w32(o, senderSsrc)
        for (b in blocks.take(rc)) {
            w32(o, b.ssrc)
            o.write(b.fractionLost and 0xFF)
            // cumulative lost 按 24 位写出。
            val cl = b.cumulativeLost and 0xFFFFFF
            o.write(cl shr 16 and 0xFF)
            o.write(cl shr 8 and 0xFF)
            o.write(cl and 0xFF)
            w32(o, b.extendedMaxSeq)
            w32(o, b.jitter)
            w32(o, b.lsr)
            w32(o, b.dlsr)
        }
        // SDES：一个 chunk，只含 CNAME 项（最长 255 字节），以 0 结束并补齐到 4 字节。
        val name = cname.toByteArray(Charsets.UTF_8).let { it.copyOf(minOf(it.size, 255)) }
        val chunk = ByteArrayOutputStream()
        w32(chunk, senderSsrc)
        chunk.write(1)                   // CNAME
        chunk.write(name.size)
        chunk.write(name)
        chunk.write(0)
        /**
         * Example: a 4-byte CNAME makes 4+1+1+4+1 = 11 bytes, padded to 12.
         */
        while (chunk.size() % 4 != 0) chunk.write(0)
        o.write(0x81)                    // V=2，P=0，SC=1
        o.write(PT_SDES)
        /**
         * Chunk words equal total words minus one, because the 4-byte header adds exactly one
         * word.
         */
        w16(o, chunk.size() / 4)
        o.write(chunk.toByteArray())
        return o.toByteArray()
    }

    // Parse sender reports from a compound RTCP packet.
    fun parseSrs(buf: ByteArray, len: Int = buf.size): List<SenderReport> {
        val out = mutableListOf<SenderReport>()
        forEachPacket(buf, len) { off, plen, pt, _ ->
            if (pt == PT_SR && plen >= 28) {
                out += SenderReport(
                    ssrc = Rtp.u32(buf, off + 4),
                    ntpSec = Rtp.u32(buf, off + 8),
                    ntpFrac = Rtp.u32(buf, off + 12),
                    rtpTs = Rtp.u32(buf, off + 16),
                    packets = Rtp.u32(buf, off + 20),
                    octets = Rtp.u32(buf, off + 24)
                )
            }
        }
        return out
    }

    // 抽取 RR 报告块（SR/RR 均可）。Extract RR blocks (from SR or RR).
    fun parseReportBlocks(buf: ByteArray, len: Int = buf.size): List<ReportBlock> {
        val out = mutableListOf<ReportBlock>()
        forEachPacket(buf, len) { off, plen, pt, rc ->
            // SR：28 字节头 + rc*24；RR：8 字节头 + rc*24。
            var b = when (pt) {
                PT_SR -> off + 28
                PT_RR -> off + 8
                else -> return@forEachPacket
            }
            for (i in 0 until rc) {
                // A truncated block ends parsing of that sub-packet instead of reading past it.
                if (b + 24 > off + plen) break
                // Reads bytes b+4..b+7 and masks off the fraction-lost byte.
                val raw = Rtp.u32(buf, b + 4) and 0xFFFFFFL
                // cumulative lost 是 24 位有符号整数。
                val cum = if (raw and 0x800000L != 0L) raw.toInt() or 0xFF000000.toInt() else raw.toInt()
                out += ReportBlock(
                    ssrc = Rtp.u32(buf, b),
                    fractionLost = buf[b + 4].toInt() and 0xFF,
                    cumulativeLost = cum,
                    extendedMaxSeq = Rtp.u32(buf, b + 8),
                    jitter = Rtp.u32(buf, b + 12),
                    lsr = Rtp.u32(buf, b + 16),
                    dlsr = Rtp.u32(buf, b + 20)
                )
                b += 24
            }
        }
        return out
    }

    // 发送端报告（SR，无报告块）。
    fun buildSr(ssrc: Long, ntpSec: Long, ntpFrac: Long, rtpTs: Long, packets: Long, octets: Long): ByteArray {
        val o = ByteArrayOutputStream()
        o.write(0x80)                    // V=2，P=0，RC=0
        o.write(PT_SR)
        // The SSRC and five sender-info words make 28 bytes, or 7 words.
        w16(o, 6)                        //（7 词 - 1）
        for (v in listOf(ssrc, ntpSec, ntpFrac, rtpTs, packets, octets)) w32(o, v)
        return o.toByteArray()
    }

    // 往返时延（毫秒），由中间 32 位 NTP 时间计算
    //   - 从未收到 SR（lsr==0）或结果超出范围时为 null
    fun rttMs(block: ReportBlock, nowMiddle: Long): Float? {
        if (block.lsr == 0L) return null
        // Unsigned 32-bit wraparound in units of 1/65536 s. Example: 0x8000 gives 500 ms.
        val rtt = (nowMiddle - block.lsr - block.dlsr) and 0xFFFFFFFFL
        // Values of 2^31 or more mean the subtraction went negative.
        return if (rtt < 0x8000_0000L) rtt.toFloat() / 65536f * 1000f else null
    }

    // 遍历复合包中的每个子包（off、长度、pt、rc）。
    private inline fun forEachPacket(buf: ByteArray, len: Int, f: (off: Int, plen: Int, pt: Int, rc: Int) -> Unit) {
        var off = 0
        while (off + 4 <= len) {
            // The top two bits must be version 2; otherwise the walk stops entirely.
            if ((buf[off].toInt() and 0xFF) shr 6 != 2) break
            // Converts the length field (words minus one) to bytes.
            val plen = (Rtp.u16(buf, off + 2) + 1) * 4
            if (off + plen > len) break
            // rc is the low 5 bits of the first byte.
            f(off, plen, buf[off + 1].toInt() and 0xFF, buf[off].toInt() and 0x1F)
            off += plen
        }
    }

    private fun w16(o: ByteArrayOutputStream, v: Int) { o.write(v shr 8 and 0xFF); o.write(v and 0xFF) }
    /**
     * Writes only the low 32 bits of v, most significant byte first.
     */
    private fun w32(o: ByteArrayOutputStream, v: Long) { for (s in intArrayOf(24, 16, 8, 0)) o.write(((v shr s) and 0xFF).toInt()) }
}
