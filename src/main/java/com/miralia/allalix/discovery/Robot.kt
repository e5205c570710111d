package com.miralia.allalix.discovery

import java.net.Inet4Address
import java.net.Inet6Address

data class Robot(
    val id: String,
    val name: String,               // human-readable robot name
    val instance: String,           // DNS-SD service instance name
    val model: String,              // product model id
    val ver: String,
    val cams: List<String>,         // camera names on this robot
    val addrs: List<RobotAddr>,
) {
    /** Short form of the id: the first 8 characters, plus the part from the first '-' when that comes later. */
    val id8: String
        get() {
            val dash = id.indexOf('-')
            // Example: "abcdef0123-xyz" gives "abcdef01…-xyz". No dash, a dash within the first 8
            // characters, or a dash as the last character gives only the first 8 characters.
            return if (dash in 8 until id.length - 1) id.take(8) + "…" + id.substring(dash) else id.take(8)
        }

    /**
     * Reachable "host:port" candidates, best first.
     *
     *  • IPv4 inside one of [localNets] first,
     *  • then IPv6 that is neither link-local nor loopback, then other IPv4, then IPv4 loopback.
     *
     * Link-local IPv6 addresses are left out. [localNets] may be empty.
     */
    fun candidates(localNets: List<LocalNet> = emptyList()): List<String> {
        val v4 = addrs.filter { it.ip is Inet4Address }
        val own = v4.filter { a -> localNets.any { it.contains(a.ip) } }
        // IPv6 loopback fits no group, so it is never offered.
        val v6 = addrs.filter { it.ip is Inet6Address && !it.ip.isLinkLocalAddress && !it.ip.isLoopbackAddress }
        val rest = v4.filter { it !in own && !it.ip.isLoopbackAddress }
        val loop = v4.filter { it !in own && it.ip.isLoopbackAddress }
        // distinct keeps the first, best-ranked copy when two entries give the same "host:port",
        // such as one address seen on two interfaces.
        return (own + v6 + rest + loop).mapNotNull(::hostPort).distinct()
    }

    /** The single best "host:port", or null if no usable address was resolved. */
    fun bestAddr(localNets: List<LocalNet> = emptyList()): String? = candidates(localNets).firstOrNull()

    private fun hostPort(a: RobotAddr): String? {
        val host = a.ip.hostAddress ?: return null
        return if (a.ip is Inet6Address) {
            // IPv6 literal in brackets, with any "%zone" suffix dropped.
            "[${host.substringBefore('%')}]:${a.port}"
        } else {
            "$host:${a.port}"
        }
    }
}
