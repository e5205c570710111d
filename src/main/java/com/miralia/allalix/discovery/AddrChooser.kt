/*
 * Chooses one of several host:port candidates by trying a TCP connect to each on the IO
 * dispatcher, then remembers the first that answered until forget() clears it.
 */
package com.miralia.allalix.discovery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Returns null when there is no colon after a non-empty host or the port is outside 1..65535; for
 * example, "[::1]:80" gives ("::1", 80).
 */
fun splitHostPort(addr: String): Pair<String, Int>? {
    val host: String
    val portStr: String
    if (addr.startsWith("[")) {
        val i = addr.indexOf("]:")
        if (i <= 0) return null
        host = addr.substring(1, i)
        portStr = addr.substring(i + 2)
    } else {
        val i = addr.lastIndexOf(':')
        if (i <= 0) return null
        host = addr.substring(0, i)
        portStr = addr.substring(i + 1)
    }
    val port = portStr.toIntOrNull() ?: return null
    return if (port in 1..65535) host to port else null
}

const val PROBE_TIMEOUT_MS = 1000

suspend fun tcpReachable(addr: String, timeoutMs: Int = PROBE_TIMEOUT_MS): Boolean = withContext(Dispatchers.IO) {
    val (host, port) = splitHostPort(addr) ?: return@withContext false
    // Any failure, including a timeout or an unresolvable host, counts as unreachable.
    runCatching { Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) } }.isSuccess
}

/** Picks one of several candidate addresses by probing them, and sticks to the one that answered. */
class AddrChooser(private val probe: suspend (String) -> Boolean = { tcpReachable(it) }) {
    @Volatile var stuck: String? = null
        private set

    suspend fun choose(candidates: List<String>): String? {
        // With zero or one candidate, nothing is probed.
        if (candidates.size <= 1) return candidates.firstOrNull()
        // The remembered address is reused only while it is still among the candidates.
        stuck?.let { if (it in candidates) return it }
        for (addr in candidates) {
            if (probe(addr)) {
                stuck = addr
                return addr
            }
        }
        // If no probe succeeds, nothing is remembered and the first candidate is returned anyway.
        stuck = null
        return candidates.first()
    }

    /** Forgets the stuck address so the next choose() probes the candidates again. */
    fun forget() {
        stuck = null
    }
}
