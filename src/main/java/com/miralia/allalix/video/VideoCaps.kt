/*
 * Chooses an H.264 decoder from the platform codec list and reports its size and frame-rate
 * ceilings. pick ranks non-encoder AVC codecs by hardware acceleration, then low-latency support,
 * and limits reads the chosen codec's capability bounds, falling back to fixed defaults on any
 * failure.
 */
package com.miralia.allalix.video

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build

/** Picking an H.264 decoder — preferring HW + low-latency when the platform exposes it. */
object VideoCaps {
    data class Choice(
        val info: MediaCodecInfo,
        val lowLatency: Boolean,
        val hardware: Boolean,
    )

    /**
     * FEATURE_LowLatency is queried only on Android 11 (API 30) and later, so below that every
     * decoder counts as not low-latency.
     */
    val lowLatencyKeyAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** The best H.264 decoder: hardware-accel + low-latency > hardware > anything. */
    fun pick(): Choice? {
        val list = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        val candidates = list.codecInfos.filter { info ->
            !info.isEncoder && info.supportedTypes.any { it.equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true) }
        }
        // Both flags must hold, so a codec that reports hardware acceleration but is also
        // software-only falls to the plain candidate tier.
        val hw = candidates.filter { it.isHardwareAccelerated && !it.isSoftwareOnly }
        val ranked = hw.firstOrNull { supportsLowLatency(it) }
            ?: hw.firstOrNull()
            ?: candidates.firstOrNull()
            ?: return null
        return Choice(ranked, supportsLowLatency(ranked), ranked.isHardwareAccelerated)
    }

    private fun supportsLowLatency(i: MediaCodecInfo): Boolean =
        lowLatencyKeyAvailable && runCatching {
            i.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC)
                .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency)
        }.getOrDefault(false)

    /** Width, height, fps upper bounds for this decoder. */
    fun limits(info: MediaCodecInfo): Triple<Int, Int, Int> = runCatching {
        val v = info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).videoCapabilities
        val w = v.supportedWidths.upper
        val h = v.supportedHeights.upper
        val fps = runCatching {
            // The frame rate is queried at 1920x1080, or at the decoder's maximum if that is
            // smaller, so a decoder capped at 1280x720 is queried at 1280x720.
            v.getSupportedFrameRatesFor(1920.coerceAtMost(w), 1080.coerceAtMost(h)).upper.toInt()
        }.getOrDefault(60)
        Triple(w, h, fps.coerceAtMost(240))
    }.getOrDefault(Triple(1920, 1080, 60))
}
