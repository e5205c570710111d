package com.miralia.allalix.discovery

import java.net.InetAddress

/**
 * One network endpoint of a robot: [ip] and [port].
 *
 * [iface] is the name of the network interface the address was seen on, "" if unknown.
 */
data class RobotAddr(
    val ip: InetAddress,
    val port: Int,
    val iface: String = "",
)
