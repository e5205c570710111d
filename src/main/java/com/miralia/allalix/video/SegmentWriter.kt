package com.miralia.allalix.video

/** The sink of one recording segment. */
interface SegmentWriter {
    /** One Annex-B access unit at [ptsUs] from the segment's start. */
    fun write(sample: ByteArray, ptsUs: Long, keyframe: Boolean)

    /** Close the segment after [samples] samples lasting [durationUs]. */
    fun finish(samples: Int, durationUs: Long)
}
