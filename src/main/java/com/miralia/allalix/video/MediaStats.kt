/*
 * Cumulative receive counters and the latest receiver-report loss and jitter, each volatile so
 * other threads see the newest write.
 */
package com.miralia.allalix.video

class MediaStats {
    @Volatile var packets = 0L
    @Volatile var lost = 0L
    @Volatile var bad = 0L
    @Volatile var srs = 0L
    @Volatile var rrLossPct = 0f
    @Volatile var jitterMs = 0f
}
