/*
 * Pins WifiInput's form checks to their exact messages. The network name must be 1 to 32 bytes in
 * UTF-8. The password must be empty on an open network. Otherwise it must be a passphrase of 8 to
 * 63 characters or a 64-character hex key.
 */
package com.miralia.allalix.ble

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WifiInputTest {
    @Test
    fun networkNameIsOneTo32Utf8Bytes() {
        assertEquals("Enter the network name", WifiInput.ssidError(""))
        assertNull(WifiInput.ssidError("x".repeat(32)))
        // é is two bytes in UTF-8, so 17 of them make 34 bytes even though they are only 17
        // characters.
        assertEquals("Network name is longer than 32 bytes", WifiInput.ssidError("é".repeat(17)))
    }

    @Test
    fun passwordIsAPassphraseOrA64HexKeyAndNoneOnAnOpenNetwork() {
        assertNull(WifiInput.pskError("", open = true))
        assertEquals("This network is open: no password", WifiInput.pskError("secret12", open = true))
        assertEquals("Password: at least 8 characters", WifiInput.pskError("7chars!", open = false))
        assertNull(WifiInput.pskError("8 chars!", open = false))
        assertNull(WifiInput.pskError("p".repeat(63), open = false))
        // Padding with '0' turns 22 mixed-case hex digits into exactly 64, so both letter cases
        // count as hex.
        assertNull(WifiInput.pskError("0123456789abcdefABCDEF".padEnd(64, '0'), open = false))
        assertEquals("A 64-character key must be hex", WifiInput.pskError("g".repeat(64), open = false))
        assertEquals("Password: at most 63 characters (or a 64-hex key)", WifiInput.pskError("p".repeat(65), open = false))
    }
}
