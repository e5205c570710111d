package com.miralia.allalix.video

import android.media.MediaCodec
import android.media.MediaFormat
import java.io.Closeable
import java.nio.ByteOrder

/** Platform Opus encoder via [MediaCodec]: 960-sample (20 ms @ 48 kHz mono) PCM frames to Opus packets. */
class OpusEncoder(bitrate: Int = 24_000) : Closeable {
    private val codec = MediaCodec.createEncoderByType("audio/opus")
    private val info = MediaCodec.BufferInfo()
    private var ptsUs = 0L

    init {
        val f = MediaFormat.createAudioFormat("audio/opus", OpusRtp.CLOCK_HZ, 1)
        f.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
        codec.configure(f, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
    }

    /**
     * Encode one PCM frame. Returns the packets the codec has ready, which may be none or
     * several, so callers must treat the return as a list.
     */
    fun encode(pcm: ShortArray): List<ByteArray> {
        // If no input buffer frees within 10 ms, this frame is dropped and ptsUs does not advance.
        val i = codec.dequeueInputBuffer(10_000)
        if (i >= 0) {
            val b = codec.getInputBuffer(i)!!.order(ByteOrder.LITTLE_ENDIAN); b.clear()
            // Byte count is samples times 2, e.g. 960 samples give 1920 bytes.
            b.asShortBuffer().put(pcm)
            codec.queueInputBuffer(i, 0, pcm.size * 2, ptsUs, 0)
            ptsUs += OpusRtp.FRAME_MS * 1000L
        }
        val out = ArrayList<ByteArray>(1)
        loop@ while (true) {
            // Only the first dequeue waits, up to 5 ms; later ones take what is ready, so one call
            // can return several packets.
            val o = codec.dequeueOutputBuffer(info, if (out.isEmpty()) 5_000 else 0)
            when {
                o < 0 -> break@loop
                // Codec-config buffers are released without being returned, so callers only get
                // audio packets.
                info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0 -> codec.releaseOutputBuffer(o, false)
                else -> {
                    // Empty output buffers are released but not returned.
                    if (info.size > 0) {
                        val b = codec.getOutputBuffer(o)!!
                        b.position(info.offset); b.limit(info.offset + info.size)
                        out.add(ByteArray(info.size).also { b.get(it) })
                    }
                    codec.releaseOutputBuffer(o, false)
                }
            }
        }
        return out
    }

    override fun close() { runCatching { codec.stop() }; codec.release() }
}
