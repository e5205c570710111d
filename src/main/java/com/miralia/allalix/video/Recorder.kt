package com.miralia.allalix.video

/**
 * Cuts the normalized Annex-B stream into recording segments, on access-unit
 * boundaries (never arbitrary packets), each opening at a real IDR and carrying
 * the SPS/PPS it was opened under. A keyframe whose parameter sets differ from
 * the open segment starts a new one; a keyframe with matching parameter sets is
 * just a normal seek point.
 *
 * Dropped video is never approximated: a loss (a gap or a damaged access unit)
 * stops writing until the next IDR and counts a gap.
 */
class Recorder(
    /** Opens the sink for a new segment; null means skip it (and keep waiting for an IDR). */
    private val open: (SegmentStart) -> SegmentWriter?,
) {
    private val lock = Any()
    private var active = false
    private var ssrc = 0L
    private var index = 0
    private var doneUs = 0L
    private val done = ArrayList<Segment>()

    private var writer: SegmentWriter? = null
    private var segStart: SegmentStart? = null
    private var samples = 0
    private var lastPts = -1L
    private var firstUs = 0L
    private var waitKey = true
    private var gaps = 0

    val state: RecordingState
        get() = synchronized(lock) {
            RecordingState(
                recording = active,
                durationUs = doneUs + lastPts.coerceAtLeast(0L),
                segments = done.size + if (writer != null) 1 else 0,
                waitingForKeyframe = active && waitKey,
                gaps = gaps,
            )
        }

    fun start(ssrc: Long): Unit = synchronized(lock) {
        if (active) return
        active = true
        this.ssrc = ssrc
        index = 0
        doneUs = 0L
        gaps = 0
        done.clear()
        waitKey = true
    }

    /** Switch lineage: close the current segment so the next IDR reopens one. */
    fun select(ssrc: Long): Unit = synchronized(lock) {
        if (this.ssrc == ssrc) return
        this.ssrc = ssrc
        if (!active) return
        closeSegment()
        waitKey = true
    }

    /** A lost interval: stop writing and wait for the next IDR. */
    fun gap(): Unit = synchronized(lock) {
        if (!active || waitKey) return
        waitKey = true
        gaps++
    }

    fun offer(au: AccessUnit): Unit = synchronized(lock) {
        // SSRC 0 means no lineage selected.
        if (!active || au.ssrc != ssrc || ssrc == 0L) return
        if (au.damaged) {
            // Re-enters the same monitor, which JVM locks allow.
            gap()
            return
        }
        val nals = H264.nals(au.data)

        if (au.keyframe) {
            val sps = nals.firstOrNull { it.type == H264.NAL_SPS }?.let { au.data.copyOfRange(it.start, it.end) }
            val pps = nals.firstOrNull { it.type == H264.NAL_PPS }?.let { au.data.copyOfRange(it.start, it.end) }
            if (sps != null && pps != null) {
                val cur = segStart
                // Stored parameter sets carry the 4-byte start code, so the fresh ones get one too
                // before comparing.
                if (cur == null || !cur.sps.contentEquals(sps.withStartCode()) ||
                    !cur.pps.contentEquals(pps.withStartCode())
                ) {
                    closeSegment()
                    // The old segment is already closed here, so an unparsable SPS leaves no
                    // writer and nothing is written until a later keyframe opens one.
                    val size = H264.spsSize(sps) ?: return
                    index++
                    val start = SegmentStart(
                        index = index,
                        ssrc = ssrc,
                        width = size.width,
                        height = size.height,
                        sps = sps.withStartCode(),
                        pps = pps.withStartCode(),
                    )
                    // A throwing or null sink skips this segment; the index is already consumed,
                    // so segment indices can have holes.
                    val w = try {
                        open(start)
                    } catch (e: Exception) {
                        null
                    } ?: return
                    writer = w
                    segStart = start
                    samples = 0
                    lastPts = -1
                    firstUs = timeUs(au)
                }
                // A keyframe with unchanged parameter sets resumes the open segment after a gap
                // instead of starting a new one.
                waitKey = false
            }
        }
        if (waitKey) return

        val w = writer ?: return
        // SPS, PPS and AUD NAL units are removed from samples because the segment start already
        // carries the parameter sets.
        val vcl = nals.filter { it.type != H264.NAL_SPS && it.type != H264.NAL_PPS && it.type != H264.NAL_AUD }
        if (vcl.isEmpty()) return // parameter-set/AUD-only access unit: nothing to decode
        var pts = timeUs(au) - firstUs
        // Forces strictly increasing timestamps: if two access units map to 33333 µs, the second
        // is written at 33334.
        if (pts <= lastPts) pts = lastPts + 1
        w.write(H264.annexB(au.data, vcl), pts, au.keyframe)
        lastPts = pts
        samples++
    }

    /** Finalize the current segment, stop recording and return the whole take. */
    fun stop(): List<Segment> = synchronized(lock) {
        if (!active) return emptyList()
        closeSegment()
        active = false
        done.toList()
    }

    private fun closeSegment() {
        val w = writer ?: return
        val s = segStart!!
        val dur = lastPts.coerceAtLeast(0)
        // A failing finish is ignored; the segment is still listed if it has samples.
        runCatching { w.finish(samples, dur) }
        // Segments with no samples are dropped from the take and add nothing to the duration.
        if (samples > 0) {
            done.add(Segment(s.index, s.ssrc, s.width, s.height, samples, dur))
            doneUs += dur
        }
        writer = null
        segStart = null
        lastPts = -1
        samples = 0
    }

    // Capture time if known, otherwise the 90 kHz RTP timestamp in microseconds.
    private fun timeUs(au: AccessUnit): Long =
        au.captureUs ?: (au.timestamp * 1_000_000L / 90_000)

    private fun ByteArray.withStartCode(): ByteArray = byteArrayOf(0, 0, 0, 1) + this
}
