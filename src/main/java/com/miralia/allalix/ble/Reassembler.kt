package com.miralia.allalix.ble

import java.io.ByteArrayOutputStream

/** Reassembles notify frames ([flags][msgId][body]) into messages; discards a stale message if no frame arrives within [gapNs]. */
class Reassembler(
    private val gapNs: Long = 2_000_000_000L,
    private val clockNs: () -> Long = System::nanoTime,
) {
    private var buf: ByteArrayOutputStream? = null
    private var lastNs = 0L
    private var id = -1
    var dropped = 0
        private set

    fun push(frame: ByteArray): Message? {
        if (frame.size < Framing.HEADER) { dropped++; return null }
        val flags = frame[0].toInt() and 0xFF
        val msgId = frame[1].toInt() and 0xFF
        val now = clockNs()
        // The gap is measured from the previous frame of any kind, so this check must run before
        // lastNs is updated.
        if (buf != null && now - lastNs > gapNs) discard()
        lastNs = now
        // bit 0: first frame of a message, bit 1: last frame; 2-byte header, 4096-byte message cap
        if (flags and Framing.FIRST != 0) { if (buf != null) discard(); buf = ByteArrayOutputStream(); id = msgId }
        else { val b = buf; if (b == null || msgId != id) { dropped++; return null } }
        val b = buf!!
        // Only body bytes count toward the 4096 cap. Overflow drops the whole message, and its
        // later frames are then counted as dropped.
        if (b.size() + frame.size - Framing.HEADER > Framing.MAX_MESSAGE) { discard(); return null }
        b.write(frame, Framing.HEADER, frame.size - Framing.HEADER)
        if (flags and Framing.LAST != 0) { val m = Message(id, b.toByteArray()); buf = null; return m }
        return null
    }

    private fun discard() { buf = null; dropped++ }
}
