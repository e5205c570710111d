package com.miralia.allalix.video

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** OpusHead identification header (little-endian), mono at 48 kHz. */
fun opusHead(preSkip: Int): ByteBuffer = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN).apply {
    // Layout: 8 magic bytes, version, channels, pre-skip, rate, gain and mapping family make 19
    // bytes.
    put("OpusHead".toByteArray()); put(1); put(1)            // version, channels
    // preSkip is truncated to 16 bits.
    putShort(preSkip.toShort())                              // pre-skip
    putInt(OpusRtp.CLOCK_HZ)                                 // input sample rate
    putShort(0)                                              // output gain Q7.8
    put(0)                                                   // channel mapping family
    flip()
}

/**
 * Returned already flipped, so it is ready for setByteBuffer as csd-1/csd-2.
 */
internal fun le64(v: Long): ByteBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).apply { flip() }
