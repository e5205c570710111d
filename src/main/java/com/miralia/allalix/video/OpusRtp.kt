package com.miralia.allalix.video

/**
 * Opus in RTP: payload type 111 only (other PTs are dropped on parse), 48 kHz mono,
 * 20 ms frames.
 */
object OpusRtp {
    const val PAYLOAD_TYPE = 111          // the only accepted PT
    const val CLOCK_HZ = 48_000
    const val FRAME_SAMPLES = 960         // 20 ms at 48 kHz mono
    const val FRAME_MS = 20
    const val SSRC_ROBOT_MIC = 100L
    const val SSRC_PHONE_TALK = 101L

    /** Building an Opus packet (the phone-mic sender). */
    class Packetizer(private val ssrc: Long, seq0: Int = (Math.random() * 0x10000).toInt(),
        ts0: Long = (Math.random() * 4e9).toLong()) {
        /**
         * Sequence is kept to 16 bits and timestamp to 32, whatever seeds are passed.
         */
        private var seq = seq0 and 0xFFFF
        private var ts = ts0 and 0xFFFFFFFFL
        private var first = true

        /** One Opus packet -> one RTP datagram. Marker bit on the first of a talk spurt. */
        fun packet(opus: ByteArray): ByteArray {
            // Fixed 12-byte header with no CSRCs or extension, so the payload starts at byte 12.
            val p = ByteArray(12 + opus.size)
            p[0] = 0x80.toByte()                                   // V=2
            // Marker plus PT 111 gives 0xEF on a spurt's first packet, 0x6F after.
            p[1] = ((if (first) 0x80 else 0x00) or PAYLOAD_TYPE).toByte()
            p[2] = (seq shr 8).toByte(); p[3] = seq.toByte()
            // Timestamp and SSRC are written big-endian, high byte first.
            for (i in 0 until 4) p[4 + i] = (ts ushr (24 - i * 8)).toByte()
            for (i in 0 until 4) p[8 + i] = (ssrc ushr (24 - i * 8)).toByte()
            opus.copyInto(p, 12)
            first = false
            seq = (seq + 1) and 0xFFFF
            // Each packet adds 960 ticks whatever the payload, wrapping at 2^32.
            ts = (ts + FRAME_SAMPLES) and 0xFFFFFFFFL
            return p
        }

        /** New talk spurt (after silence): next packet gets the marker bit. */
        fun newSpurt(pausedFrames: Int = 0) { first = true; ts = (ts + pausedFrames.toLong() * FRAME_SAMPLES) and 0xFFFFFFFFL }
    }

    /** One received Opus frame. */
    class Frame(val seq: Int, val timestamp: Long, val ssrc: Long, val opus: ByteArray)

    /** Parse an inbound datagram; null unless it is a well-formed PT-111 Opus-RTP packet. */
    fun parse(buf: ByteArray, len: Int = buf.size): Frame? {
        val p = Rtp.parse(buf, len) ?: return null
        /**
         * Packets with any other payload type or an empty payload are dropped.
         */
        if (p.payloadType != PAYLOAD_TYPE || p.payloadLen <= 0) return null
        return Frame(p.seq, p.timestamp, p.ssrc, p.payload())
    }
}
