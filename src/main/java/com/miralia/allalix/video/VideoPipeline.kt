package com.miralia.allalix.video

import android.util.Log
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.collections.ArrayDeque

/**
 * Access units of the selected video stream → decoder → render.
 *
 * One bounded queue (3 AUs) and one decode thread that owns the decoder, feeds it and replaces it when
 * the selection or the SSRC changes, when it reports an error, or when it stops producing output. After
 * an overflow or a damaged AU nothing but a keyframe is forwarded, and a keyframe is requested.
 */
class VideoPipeline(
    private val factory: FrameDecoder.Factory,
    private val requestKeyframe: () -> Unit,
    private val clockOffsetUs: () -> Long?,
    private val mediaStats: () -> MediaStats? = { null },
) : AutoCloseable {

    // Capacity 3 keeps queueing delay to a few frames. The media thread never waits on it;
    // overflow is handled in offer().
    private val queue = ArrayBlockingQueue<AccessUnit>(3)
    private val thread = Thread(::decodeLoop, "allalix-decode").apply { isDaemon = true; priority = Thread.MAX_PRIORITY - 1 }
    @Volatile private var closed = false

    @Volatile private var selectedSsrc = 0L
    @Volatile private var generation = 0
    @Volatile private var selectedAtNs = 0L
    // Used only when a decoder is created. A later select() or setSizeHint() affects the next
    // decoder, not the current one.
    @Volatile private var size = 1280 to 720
    private var firstAfterSwitch = false
    private var switchMs: Float? = null

    // After a queue overflow nothing but a keyframe is forwarded; keyframe requests are rate-limited.
    @Volatile private var needIdrOnMedia = false
    private var lastIdrAskNs = 0L

    // Latency, fps and decode-time statistics, guarded by [lock].
    private val lock = Any()
    private val inflight = HashMap<Long, Pair<Long?, Long>>() // ptsUs → (captureUs, enqueuedNs)
    private var decodeLatency = ArrayDeque<Pair<Long, Float>>() // (outputNs, captureToOutputMs), last 500 ms
    private var displayLatency = ArrayDeque<Pair<Long, Float>>() // (renderedNs, captureToDisplayMs), last 500 ms
    private var reportLatency = ArrayList<Float>() // capture→display since the last report window
    private var fpsWindowNs = System.nanoTime()
    private var fpsCount = 0
    private var decodeMsSum = 0f
    private var decodeCount = 0
    @Volatile private var lastFrameNs = 0L
    private var fps = 0f
    private var decodeMs = 0f
    @Volatile var decoderName = ""
        private set

    // Decoder liveness: when the last output came, and how many AUs were fed since.
    @Volatile private var lastOutNs = System.nanoTime()
    private val fedSinceOut = AtomicLong()

    private val damaged = AtomicLong()
    private val dropped = AtomicLong()
    private val idrRequests = AtomicLong()
    private val resets = AtomicLong()
    private var droppedReported = 0L
    private var resetsReported = 0L

    // Decoder callbacks; state shared with the decode thread is guarded by [lock].
    private val listener = object : FrameDecoder.Listener {
        override fun onOutput(ptsUs: Long, atNs: Long) {
            lastOutNs = atNs
            fedSinceOut.set(0)
            val offsetUs = clockOffsetUs()
            synchronized(lock) {
                // Output whose pts was cleared by newDecoder() or evicted is ignored entirely,
                // including for fps.
                val (captureUs, enqueuedNs) = inflight[ptsUs] ?: return
                val ms = (atNs - enqueuedNs) / 1e6f
                decodeMsSum += ms; decodeCount++
                fpsCount++
                if (firstAfterSwitch) {
                    firstAfterSwitch = false
                    switchMs = (atNs - selectedAtNs) / 1e6f
                }
                if (captureUs != null && offsetUs != null) {
                    // Example: wall time 1_000_000 µs, offset 2_000 µs, capture 950_000 µs gives
                    // (1_002_000 − 950_000) / 1000 = 52 ms.
                    push(decodeLatency, atNs, (Clock.wallUsAt(atNs) + offsetUs - captureUs) / 1000f)
                }
                rollFps(atNs)
            }
        }

        override fun onRendered(ptsUs: Long, atNs: Long) {
            lastFrameNs = atNs
            val offsetUs = clockOffsetUs()
            synchronized(lock) {
                // The entry is kept until the frame is rendered, so this is capture → display.
                val (captureUs, _) = inflight.remove(ptsUs) ?: return
                if (captureUs != null && offsetUs != null) {
                    val e2eMs = (Clock.wallUsAt(atNs) + offsetUs - captureUs) / 1000f
                    // Values this far off come from a broken clock, not from the pipeline; they are skipped.
                    if (e2eMs in -50f..10_000f) {
                        push(displayLatency, atNs, e2eMs)
                        // The cap bounds memory if reportWindow() is not called.
                        if (reportLatency.size < 4096) reportLatency.add(e2eMs)
                    }
                }
            }
        }

        override fun onError(message: String) {
            // Picked up by the decode thread, which owns and replaces the decoder.
            errorPending = message
        }
    }

    @Volatile private var errorPending: String? = null

    fun start(): VideoPipeline { thread.start(); return this }

    /** Select (or re-select) the video stream. A generation bump tears the decoder down on the next AU. */
    fun select(ssrc: Long, width: Int = 0, height: Int = 0) {
        // A zero or negative dimension keeps the previous size.
        if (width > 0 && height > 0) size = width to height
        selectedSsrc = ssrc
        selectedAtNs = System.nanoTime()
        synchronized(lock) { switchMs = null }
        lastFrameNs = 0
        // The decode thread compares this with its own copy before each AU and replaces the
        // decoder on a mismatch.
        generation++
        queue.clear()
    }

    /** Size to create the next decoder with. */
    fun setSizeHint(width: Int, height: Int) { if (width > 0 && height > 0) size = width to height }

    /** Media thread. Never blocks: a full queue drops the AU and asks for a keyframe. */
    fun offer(au: AccessUnit) {
        if (au.ssrc != selectedSsrc) return
        // After an overflow, AUs up to the next keyframe depend on the dropped one.
        if (needIdrOnMedia && !au.keyframe) return
        // A keyframe clears the flag. If the queue then rejects it, the flag is set again below.
        needIdrOnMedia = false
        if (queue.offer(au)) return
        // Queue full: the AU is lost, wait for a keyframe.
        needIdrOnMedia = true
        dropped.incrementAndGet()
        askIdr()
    }

    private fun askIdr() {
        val now = System.nanoTime()
        // Called from both the media and decode threads. Example: asks at 0, 100 and 300 ms send
        // only the first and the third.
        synchronized(this) { if (now - lastIdrAskNs < 250_000_000L) return; lastIdrAskNs = now }
        idrRequests.incrementAndGet()
        requestKeyframe()
    }

    private fun push(q: ArrayDeque<Pair<Long, Float>>, atNs: Long, ms: Float) {
        q.addLast(atNs to ms)
        // Only entries newer than 500 ms before the latest one stay, so averages cover the last
        // half second.
        while (q.isNotEmpty() && atNs - q.first().first > 500_000_000L) q.removeFirst()
    }

    private fun rollFps(now: Long) {
        val el = now - fpsWindowNs
        // Windows under a second keep the previous values. Example: 45 outputs in 1.5 s give 30
        // fps.
        if (el < 1_000_000_000L) return
        fps = fpsCount * 1e9f / el
        decodeMs = if (decodeCount > 0) decodeMsSum / decodeCount else 0f
        fpsCount = 0; decodeCount = 0; decodeMsSum = 0f; fpsWindowNs = now
    }

    private fun decodeLoop() {
        var dec: FrameDecoder? = null
        var gen = -1
        var ssrc = 0L
        // The first AU fed to any decoder must be a keyframe.
        var needIdr = true
        // Synthetic pts, 1000 µs per fed AU. It is never reset, so keys stay unique across
        // decoders and inflight lookups match.
        var pts = 0L

        fun newDecoder(why: String, countAsReset: Boolean) {
            // Only released here. The replacement is created lazily from the next keyframe with
            // the current size.
            dec?.release(); dec = null
            if (countAsReset) resets.incrementAndGet()
            needIdr = true
            fedSinceOut.set(0)
            // Restarts the liveness clock so a new decoder gets a full second before the stall
            // check can fire.
            lastOutNs = System.nanoTime()
            // Entries from the released decoder would never get output or render callbacks.
            synchronized(lock) { inflight.clear() }
            Log.println(Log.INFO, TAG, "new decoder ($why)")
        }

        while (!closed) {
            // The 100 ms timeout lets errors, deselection and close() be noticed without input. An
            // interrupt from close() ends the wait.
            val au = try { queue.poll(100, TimeUnit.MILLISECONDS) } catch (_: InterruptedException) { null }
            errorPending?.let { errorPending = null; newDecoder("decode error: $it", true); askIdr() }
            if (au == null) {
                // With no selection and no input, the decoder is released and no reset is counted.
                if (selectedSsrc == 0L && dec != null) newDecoder("no selection", false)
                continue
            }
            if (au.ssrc != selectedSsrc) continue // stale AU from a previous stream

            // A new selection or SSRC gets a new decoder, starting from a keyframe.
            val g = generation
            if (g != gen || au.ssrc != ssrc) {
                newDecoder("selection $g, ssrc $ssrc → ${au.ssrc}", false)
                gen = g
                ssrc = au.ssrc
                synchronized(lock) { firstAfterSwitch = true }
            }

            // A damaged AU is never fed. Frames depending on it are skipped until a keyframe.
            if (au.damaged) {
                damaged.incrementAndGet()
                needIdr = true
                askIdr()
                continue
            }
            if (needIdr && !au.keyframe) { askIdr(); continue } // wait for a keyframe

            val decoder = dec ?: try {
                factory.create(size.first, size.second, listener)
                    .also { dec = it; decoderName = it.name }
            } catch (e: Exception) {
                // The AU is dropped. Creation is retried with the next keyframe.
                Log.println(Log.WARN, TAG, "decoder create failed: $e"); needIdr = true; askIdr(); continue
            }

            pts += 1000
            synchronized(lock) {
                inflight[pts] = au.captureUs to System.nanoTime()
                // Frames that never come out must not keep their entries forever.
                if (inflight.size > 64) inflight.remove(inflight.keys.min())
            }
            val queued = decoder.decode(au.data, pts)
            // needIdr clears only once the decoder has accepted an AU.
            if (queued) { needIdr = false; fedSinceOut.incrementAndGet() }
            else {
                // The AU was not taken; the frames after it need a keyframe.
                dropped.incrementAndGet(); needIdr = true; askIdr()
            }

            // A decoder that takes input but produces no output for a second is replaced.
            if (fedSinceOut.get() >= STALL_MIN_AUS && System.nanoTime() - lastOutNs > STALL_AFTER_NS) {
                newDecoder("no picture for ${fedSinceOut.get()} AUs", true)
                askIdr()
            }
        }
        dec?.release()
    }

    fun overlay(): VideoOverlay {
        val s = mediaStats()
        val now = System.nanoTime()
        synchronized(lock) {
            // Rolling here keeps fps current when output callbacks are sparse.
            rollFps(now)
            return VideoOverlay(
                decoderName,
                // No output for a second means the last fps value is stale.
                if (now - lastOutNs > 1_000_000_000L) 0f else fps,
                decodeLatency.takeIf { it.isNotEmpty() }?.map { it.second }?.average()?.toFloat(),
                displayLatency.takeIf { it.isNotEmpty() }?.map { it.second }?.average()?.toFloat(),
                decodeMs,
                s?.rrLossPct ?: 0f,
                s?.jitterMs ?: 0f,
                s?.packets ?: 0,
                s?.lost ?: 0,
                damaged.get(),
                dropped.get(),
                idrRequests.get(),
                resets.get(),
                s?.srs ?: 0,
                switchMs,
                // Only once a frame has been shown.
                lastFrameNs.takeIf { it != 0L }?.let { (now - it) / 1_000_000 },
            )
        }
    }

    /** p50/p95 of the capture→display latencies since the last call, decode time, fps and the
     *  drop/reset deltas since the last call; then clears the latencies. */
    fun reportWindow(): ReportWindow {
        synchronized(lock) {
            // The snapshot is taken and the list replaced under the lock, so no sample is lost or
            // counted twice.
            val lat = reportLatency.toFloatArray()
            reportLatency = ArrayList()
            val d = dropped.get()
            val r = resets.get()
            val window = ReportWindow(
                percentile(lat, 50f),
                percentile(lat, 95f),
                decodeMs,
                fps,
                (d - droppedReported).toInt(),
                (r - resetsReported).toInt(),
            )
            // The baselines advance only after the deltas are computed, so each drop or reset is
            // reported once.
            droppedReported = d; resetsReported = r
            return window
        }
    }

    // The interrupt wakes the poll. The decode thread then exits and releases the decoder itself.
    override fun close() { closed = true; thread.interrupt() }

    private companion object {
        const val TAG = "allalix.video"

        /** A decoder fed at least [STALL_MIN_AUS] AUs without output for this long is replaced. */
        const val STALL_AFTER_NS = 1_000_000_000L
        @Suppress("MemberVisibilityCanBePrivate")
        const val STALL_MIN_AUS = 20
    }
}
