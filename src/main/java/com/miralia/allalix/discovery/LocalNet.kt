package com.miralia.allalix.discovery

import java.net.Inet4Address
import java.net.InetAddress

/** A local subnet (this phone's address + prefix); only IPv4 subnets can contain addresses. */
data class LocalNet(val addr: InetAddress, val prefix: Int) {
    fun contains(ip: InetAddress): Boolean {
        if (addr !is Inet4Address || ip !is Inet4Address || prefix !in 1..32) return false
        // Prefix 24 gives 0xFFFFFF00. Prefix 32 is special-cased because Int shifts use five bits,
        // so 1 shl 32 is 1.
        val mask = if (prefix == 32) -1 else ((1 shl prefix) - 1) shl (32 - prefix)
        return (addr.toInt() and mask) == (ip.toInt() and mask)
    }

    private fun InetAddress.toInt(): Int = address.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xff) }
}
