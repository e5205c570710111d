package com.miralia.allalix.ble

/**
 * 2-byte-header framing for messages over BLE.
 *
 * Layout:
 *  byte 0  flags: bit0 = first chunk, bit1 = last chunk
 *  byte 1  msg_id: 1-255
 *  byte 2+ payload chunk
 */
object Framing {

    const val HEADER = 2
    const val FIRST = 0x01
    const val LAST = 0x02

    /** Largest payload accepted. */
    const val MAX_MESSAGE = 4096

    /**
     * Split [payload] into a list of ATT-sized chunks. [mtu] is the negotiated
     * ATT MTU. The writable payload per chunk is `mtu - 3 - HEADER`.
     * Pass the agreed message id (1-255).
     *
     * Empty payload still produces one chunk with FIRST|LAST and just the header.
     */
    fun encode(msgId: Int, payload: ByteArray, mtu: Int): List<ByteArray> {
        require(msgId in 1..255) { "msg_id 1..255" }
        require(payload.size <= MAX_MESSAGE) { "message > 4 KiB" }
        // The 3 bytes are ATT write overhead. At MTU 23, 18 payload bytes fit per chunk, so 40
        // bytes become chunks of 18, 18 and 4.
        val writable = mtu - 3 - HEADER
        // This needs an MTU of at least 6.
        require(writable >= 1) { "MTU $mtu too small" }
        if (payload.isEmpty()) {
            return listOf(byteArrayOf((FIRST or LAST).toByte(), msgId.toByte()))
        }
        val chunkCount = (payload.size + writable - 1) / writable
        val out = ArrayList<ByteArray>(chunkCount)
        for (i in 0 until chunkCount) {
            val from = i * writable
            val to = minOf(from + writable, payload.size)
            // A payload that fits in one chunk gets flags FIRST|LAST = 0x03.
            val flags = (if (i == 0) FIRST else 0) or (if (i == chunkCount - 1) LAST else 0)
            out.add(byteArrayOf(flags.toByte(), msgId.toByte()) + payload.copyOfRange(from, to))
        }
        return out
    }
}
