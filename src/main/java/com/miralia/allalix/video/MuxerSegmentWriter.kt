/*
 * Writes one H.264 track into an MPEG-4 file opened on a file descriptor. The constructor builds
 * the track format from the segment's size, SPS and PPS and starts the muxer. Each write copies a
 * sample into a reused direct buffer and passes its timestamp and keyframe flag. finish stops and
 * releases the muxer, then reports the counts to onFinish.
 */
package com.miralia.allalix.video

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.FileDescriptor
import java.nio.ByteBuffer

/**
 * [SegmentWriter] backed by Android's [MediaMuxer]: writes one H.264 track into an MPEG-4
 * file opened on the given file descriptor.
 */
class MuxerSegmentWriter(
    fd: FileDescriptor,
    start: SegmentStart,
    private val onFinish: (samples: Int, durationUs: Long) -> Unit = { _, _ -> },
) : SegmentWriter {
    private val muxer = MediaMuxer(fd, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

    private val track: Int
    private val info = MediaCodec.BufferInfo()
    private var buf: ByteBuffer = ByteBuffer.allocateDirect(256 * 1024)

    init {
        val f = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, start.width, start.height).apply {
            setByteBuffer("csd-0", ByteBuffer.wrap(start.sps))
            setByteBuffer("csd-1", ByteBuffer.wrap(start.pps))
        }
        track = muxer.addTrack(f)
        muxer.start()
    }

    override fun write(sample: ByteArray, ptsUs: Long, keyframe: Boolean) {
        // The buffer grows to twice the needed size and never shrinks; a 300 KiB sample, for
        // example, gets a 600 KiB buffer.
        if (buf.capacity() < sample.size) buf = ByteBuffer.allocateDirect(sample.size * 2)
        buf.clear(); buf.put(sample); buf.flip()
        info.set(0, sample.size, ptsUs, if (keyframe) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
        muxer.writeSampleData(track, buf, info)
    }

    override fun finish(samples: Int, durationUs: Long) {
        // stop/release first, then ALWAYS report the accounting, even when stop throws
        try { if (samples > 0) muxer.stop() } finally {
            try { muxer.release() } catch (_: Throwable) {}
            onFinish(samples, durationUs)
        }
    }
}
