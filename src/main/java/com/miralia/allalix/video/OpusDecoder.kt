/*
 * Wraps a platform MediaCodec Opus decoder set up for 48 kHz mono with zero pre-skip. decode
 * queues one packet, then drains whatever PCM the codec has ready into the caller's array. Input
 * timestamps are generated here, 20 ms apart, and not taken from RTP.
 */
package com.miralia.allalix.video

import android.media.MediaCodec
import android.media.MediaFormat
import java.io.Closeable
import java.nio.ByteOrder

/** Platform Opus decoder: Opus packets back to PCM16 (48 kHz mono). */
class OpusDecoder : Closeable {
    private val codec = MediaCodec.createDecoderByType("audio/opus")
    private val info = MediaCodec.BufferInfo()
    private var ptsUs = 0L

    init {
        val f = MediaFormat.createAudioFormat("audio/opus", OpusRtp.CLOCK_HZ, 1).apply {
            setByteBuffer("csd-0", opusHead(0))
            // csd-1 and csd-2 are 64-bit little-endian nanosecond values: a codec delay of 0 and a
            // seek pre-roll of 80,000,000 ns, which is 80 ms.
            setByteBuffer("csd-1", le64(0))
            setByteBuffer("csd-2", le64(80_000_000L))
        }
        codec.configure(f, null, null, 0); codec.start()
    }

    /** Decode one Opus packet into [out]; returns the number of samples written. */
    fun decode(opus: ByteArray, out: ShortArray): Int {
        val i = codec.dequeueInputBuffer(10_000)
        // If no input buffer frees within 10 ms, the packet is dropped, but output is still
        // drained.
        if (i >= 0) {
            val b = codec.getInputBuffer(i)!!; b.clear(); b.put(opus)
            codec.queueInputBuffer(i, 0, opus.size, ptsUs, 0); ptsUs += OpusRtp.FRAME_MS * 1000L
        }
        var n = 0
        while (true) {
            // The first output wait blocks up to 5 ms and later ones do not; any negative index
            // ends the call with the count so far.
            val o = codec.dequeueOutputBuffer(info, if (n == 0) 5_000 else 0)
            if (o < 0) return n
            val b = codec.getOutputBuffer(o)!!.order(ByteOrder.LITTLE_ENDIAN)
            b.position(info.offset); b.limit(info.offset + info.size)
            // The copy is capped at the space left in out, and any extra samples are lost when the
            // buffer is released.
            val sb = b.asShortBuffer(); val k = minOf(sb.remaining(), out.size - n)
            sb.get(out, n, k); n += k; codec.releaseOutputBuffer(o, false)
        }
    }

    override fun close() { runCatching { codec.stop() }; codec.release() }
}
