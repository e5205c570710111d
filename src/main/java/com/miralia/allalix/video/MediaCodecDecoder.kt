package com.miralia.allalix.video

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.Surface
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * H.264 decode straight into a [Surface].
 *
 * Callback mode (not the sync buffer API): an access unit is queued as soon as an input buffer is
 * free, and `onOutputBufferAvailable` renders each frame (`render=true`) as soon as the codec hands
 * it back — no polling.
 */
class MediaCodecDecoder private constructor(
    private val codec: MediaCodec,
    private val thread: HandlerThread,
    private val listener: FrameDecoder.Listener,
    override val name: String,
    override val hardware: Boolean,
) : FrameDecoder {

    /**
     * Input buffer indices, offered on the codec thread by onInputBufferAvailable and taken on the
     * caller's thread by decode.
     */
    private val inputs = LinkedBlockingQueue<Int>()
    @Volatile private var released = false

    override fun decode(au: ByteArray, ptsUs: Long): Boolean {
        if (released) return false
        // Waits at most 20 ms for a free input buffer; if none arrives, the access unit is not
        // queued and false is returned.
        val index = inputs.poll(20, TimeUnit.MILLISECONDS) ?: return false
        var queued = false
        try {
            val buf = codec.getInputBuffer(index) ?: return false
            if (au.size > buf.capacity()) {
                // The access unit doesn't fit the codec's input buffer: say so instead of silently
                // stalling the decoder.
                Log.w(TAG, "AU of ${au.size} B > input buffer ${buf.capacity()} B")
                // Hand the buffer back rather than leaking one off the queue.
                codec.queueInputBuffer(index, 0, 0, ptsUs, 0)
                return false
            }
            // Resets position and limit, so the put starts at 0; the capacity check above keeps
            // the put from overflowing.
            buf.clear()
            buf.put(au)
            codec.queueInputBuffer(index, 0, au.size, ptsUs, 0)
            queued = true
        } catch (e: IllegalStateException) {
            // Codec was released underneath us.
            listener.onError("queueInputBuffer: $e")
        }
        // True only when the access unit actually reached the codec.
        return queued
    }

    override fun release() {
        if (released) return
        // Set before stopping, so callbacks that fire during teardown see it and drop their work.
        released = true
        // Each step is wrapped on its own, so a failing stop still lets release and the thread
        // quit run.
        runCatching { codec.stop() }
        runCatching { codec.release() }
        // Lets callback messages already posted run to completion; they see released and return
        // early.
        thread.quitSafely()
    }

    private val callback = object : MediaCodec.Callback() {
        override fun onInputBufferAvailable(c: MediaCodec, index: Int) { inputs.offer(index) }
        override fun onOutputBufferAvailable(c: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
            // Capture the arrival instant first, render second — see FrameDecoder.onOutput.
            if (released) return
            // Stamped before releaseOutputBuffer, so the render call's own time is not counted in
            // the arrival instant.
            val now = System.nanoTime()
            // A failed render is ignored and onOutput is still reported for that frame.
            runCatching { c.releaseOutputBuffer(index, true) }
            listener.onOutput(info.presentationTimeUs, now)
        }
        override fun onError(c: MediaCodec, e: MediaCodec.CodecException) {
            if (!released) listener.onError("${e.diagnosticInfo} transient=${e.isTransient}")
        }
        override fun onOutputFormatChanged(c: MediaCodec, format: MediaFormat) {
            Log.i(TAG, "output format $format")
        }
    }

    companion object {
        private const val TAG = "allalix.decoder"

        /**
         * A [FrameDecoder.Factory] that lazily grabs [surface] and fails loudly if there is none:
         * decoding into nothing is worse than not decoding at all.
         */
        fun factory(surface: () -> Surface?) = FrameDecoder.Factory { w, h, l ->
            create(surface() ?: error("no surface"), w, h, l)
        }

        /** Picks the decoder and creates it. */
        @Throws(IOException::class)
        fun create(
            surface: Surface,
            width: Int,
            height: Int,
            listener: FrameDecoder.Listener,
        ): MediaCodecDecoder {
            // No decoder is reported as IllegalStateException, not IOException.
            val pick = VideoCaps.pick() ?: error("no H.264 decoder")

            // Max input size is width*height or 1 MiB, whichever is larger: 1920x1080 gives
            // 2,073,600 B; 640x480 gives 1,048,576.
            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                setInteger(MediaFormat.KEY_PRIORITY, 0) // 0 = realtime, 1 = best effort
                // Input buffers at least one byte per pixel, and never under 1 MiB.
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, max(width * height, 1 shl 20))
                // Only where VideoCaps says the key is available.
                if (VideoCaps.lowLatencyKeyAvailable) setInteger(MediaFormat.KEY_LOW_LATENCY, 1)
                // Vendor-specific low-latency keys, matched on the codec name.
                for ((k, v) in vendorLowLatency(pick.info.name)) setInteger(k, v)
            }

            // Started first: both Handlers below need its looper.
            val thread = HandlerThread("allalix-codec").apply { start() }
            val codec = try { MediaCodec.createByCodecName(pick.info.name) } catch (e: Exception) { thread.quitSafely(); throw e }
            // Tags for the decoder's display name.
            val how = buildList {
                add(if (pick.hardware) "hw" else "sw")
                add(
                    if (pick.lowLatency) "low-latency"
                    else if (VideoCaps.lowLatencyKeyAvailable) "no FEATURE_LowLatency"
                    else "API ${Build.VERSION.SDK_INT}: no KEY_LOW_LATENCY",
                )
            }
            // The display name reads like "name (sw, no FEATURE_LowLatency)".
            val decoder = MediaCodecDecoder(codec, thread, listener, "${pick.info.name} (${how.joinToString(", ")})", pick.hardware)
            try {
                // In callback mode the callback has to be set before configure.
                codec.setCallback(decoder.callback, Handler(thread.looper))
                codec.setOnFrameRenderedListener(
                    { _, ptsUs, ns -> listener.onRendered(ptsUs, ns) },
                    Handler(thread.looper),
                )
                // Decoded frames go straight to the surface; flags 0 configures a decoder, not an
                // encoder.
                codec.configure(format, surface, null, 0)
                codec.start()
            } catch (e: Exception) {
                // Tears down both the codec and the thread, so a failed setup leaks neither, then
                // rethrows.
                decoder.release()
                throw e
            }
            Log.i(TAG, "decoder ${decoder.name} ${width}x${height}")
            return decoder
        }

        /** Vendor low-latency keys, matched against the codec name. */
        internal fun vendorLowLatency(codecName: String): Map<String, Int> {
            // Lowercased so the prefix match ignores case.
            val name = codecName.lowercase()
            return when {
                name.startsWith("omx.qcom") || name.startsWith("c2.qti") -> mapOf(
                    "vendor.qti-ext-dec-picture-order.enable" to 1,
                    "vendor.qti-ext-dec-low-latency.enable" to 1,
                )
                name.startsWith("omx.exynos") || name.startsWith("c2.exynos") -> mapOf(
                    "vendor.rtc-ext-dec-low-latency.enable" to 1,
                )
                name.startsWith("omx.hisi") || name.startsWith("c2.hisi") -> mapOf(
                    "vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req" to 1,
                    "vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-rdy" to -1,
                )
                name.startsWith("omx.amlogic") || name.startsWith("c2.amlogic") -> mapOf(
                    "vendor.low-latency.enable" to 1,
                )
                else -> emptyMap()
            }
        }
    }
}
