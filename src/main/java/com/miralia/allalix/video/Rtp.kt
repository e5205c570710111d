package com.miralia.allalix.video

/**
 * RTP fixed header (RFC 3550 §5.1) with CSRCs, padding and a header extension. The capture
 * instant rides in an RFC 8285 one-byte header extension (profile 0xBEDE), element
 * [EXT_CAPTURE]: 8 bytes, the sender's wall clock in microseconds, big-endian.
 */
object Rtp {
    const val EXT_ONE_BYTE = 0xBEDE
    const val EXT_CAPTURE = 1

    /** One parsed packet; the payload is [buf] from [payloadOff] to [payloadEnd], not copied. */
    class Packet(
        val payloadType: Int,
        val marker: Boolean,
        val seq: Int,
        val timestamp: Long,
        val ssrc: Long,
        val captureUs: Long?,
        val buf: ByteArray,
        val payloadOff: Int,
        val payloadEnd: Int,
    ) {
        val payloadLen: Int get() = payloadEnd - payloadOff
        fun payload(): ByteArray = buf.copyOfRange(payloadOff, payloadEnd)
    }

    /** Null unless [buf] holds a well-formed RTP version 2 packet in its first [len] bytes. */
    fun parse(buf: ByteArray, len: Int = buf.size): Packet? {
        if (len < 12 || len > buf.size) return null
        val b0 = buf[0].toInt() and 0xFF
        if (b0 shr 6 != 2) return null
        val b1 = buf[1].toInt() and 0xFF
        var off = 12 + 4 * (b0 and 0x0F)                 // CSRCs
        var end = len
        if (b0 and 0x20 != 0) {                          // padding: the last byte counts it
            val pad = buf[len - 1].toInt() and 0xFF
            if (pad == 0) return null
            end -= pad
        }
        var captureUs: Long? = null
        if (b0 and 0x10 != 0) {                          // header extension
            if (off + 4 > end) return null
            val profile = u16(buf, off)
            val words = u16(buf, off + 2)
            val extEnd = off + 4 + 4 * words
            if (extEnd > end) return null
            if (profile == EXT_ONE_BYTE) captureUs = capture(buf, off + 4, extEnd)
            off = extEnd
        }
        if (off > end) return null
        return Packet(
            payloadType = b1 and 0x7F,
            marker = b1 and 0x80 != 0,
            seq = u16(buf, 2),
            timestamp = u32(buf, 4),
            ssrc = u32(buf, 8),
            captureUs = captureUs,
            buf = buf,
            payloadOff = off,
            payloadEnd = end,
        )
    }

    // RFC 8285 one-byte elements: ID (4 bits) and length-1 (4 bits), then the data; 0 bytes pad.
    private fun capture(b: ByteArray, from: Int, to: Int): Long? {
        var o = from
        while (o < to) {
            val h = b[o].toInt() and 0xFF
            if (h == 0) { o++; continue }
            val id = h shr 4
            val n = (h and 0x0F) + 1
            if (id == 15 || o + 1 + n > to) return null
            if (id == EXT_CAPTURE && n == 8) return (u32(b, o + 1) shl 32) or u32(b, o + 5)
            o += 1 + n
        }
        return null
    }

    fun u16(b: ByteArray, o: Int): Int = ((b[o].toInt() and 0xFF) shl 8) or (b[o + 1].toInt() and 0xFF)

    fun u32(b: ByteArray, o: Int): Long =
        ((b[o].toLong() and 0xFF) shl 24) or ((b[o + 1].toLong() and 0xFF) shl 16) or
            ((b[o + 2].toLong() and 0xFF) shl 8) or (b[o + 3].toLong() and 0xFF)
}
