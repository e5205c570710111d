package com.miralia.allalix.ble

/** Hands out protocol message ids in 1..255, wrapping from 255 back to 1. */
class MsgIds(start: Int = 1) {
    /**
     * An out-of-range start is clamped: 0 gives 1, and 300 gives 255.
     */
    private var next = start.coerceIn(1, 255)

    @Synchronized
    fun next(): Int {
        val id = next
        next = if (next == 255) 1 else next + 1
        return id
    }
}
