/*
 * Checks that Framing.encode splits a payload by the MTU and that Reassembler rebuilds it. Also
 * checks that Reassembler drops a message left waiting too long, and frames whose id has no
 * message under way.
 */
package com.miralia.allalix.ble

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FramingTest {
    @Test
    fun chunksAtTheMtuAndReassembles() {
        val payload = ByteArray(40) { it.toByte() }
        val frames = Framing.encode(7, payload, 23)
        // 18 writable bytes a chunk at MTU 23.
        assertEquals(listOf(20, 20, 6), frames.map { it.size })
        val r = Reassembler()
        assertNull(r.push(frames[0]))
        assertNull(r.push(frames[1]))
        val m = r.push(frames[2])!!
        assertEquals(7, m.msgId)
        assertArrayEquals(payload, m.payload)
    }

    @Test
    fun dropsAMessageLeftStaleAndFramesOfAnotherId() {
        var now = 0L
        // With an injected clock, the test decides when the 1000 ns gap has passed.
        val r = Reassembler(gapNs = 1000, clockNs = { now })
        val a = Framing.encode(1, ByteArray(30), 23)
        r.push(a[0])
        now = 5000
        assertNull(r.push(a[1]))
        // The late second frame raises the count to two.
        assertEquals(2, r.dropped)
        // A second frame of id 2 with no first frame is refused and counted.
        assertNull(r.push(Framing.encode(2, ByteArray(30), 23)[1]))
        assertEquals(3, r.dropped)
    }
}
