/*
 * Checks the discovery rules without a network. It covers how RobotList merges resolved services
 * by their TXT id, and how select turns the robot list, the user's Choice and a remembered id into
 * a Selection. It also covers the order in which a robot's addresses are tried, how RobotEndpoint
 * parses and prints host:port, and when notTheDogBadge labels a robot that is not the dog.
 */
package com.miralia.allalix.discovery

import com.miralia.allalix.grpc.RobotEndpoint
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DiscoveryRulesTest {
    private fun ip(s: String) = InetAddress.getByName(s)
    private fun txt(vararg kv: Pair<String, String?>) = Txt.fromAttributes(kv.associate { (k, v) -> k to v?.toByteArray() })
    /**
     * Each test robot uses its id as name, host name and last IPv4 octet, on the same port as
     * RobotEndpoint's default.
     */
    private fun robot(id: String) = Robot(id, id, id, "x1", "1", emptyList(), listOf(RobotAddr(ip("10.0.0.$id"), 50052)))

    @Test
    fun txtRecordsMergeByIdAndAForeignApiIsDropped() {
        val l = RobotList()
        // The upper-case ID key, the blank item after the last comma in cams and the value-less
        // flag exercise TXT parsing. The second service shares id r1, so both merge into one robot
        // that keeps the first name and gains both addresses.
        l.resolved("a", listOf(RobotAddr(ip("10.0.0.1"), 1)), txt("ID" to "r1", "name" to "Rex", "cams" to "front, back,", "api" to API, "flag" to null))
        l.resolved("b", listOf(RobotAddr(ip("10.0.0.2"), 1)), txt("id" to "r1", "name" to "Other"))
        // An api value other than API drops this service, so single() sees only r1.
        l.resolved("c", listOf(RobotAddr(ip("10.0.0.3"), 1)), txt("id" to "r2", "api" to "allalix.robot.v9"))
        val r = l.robots().single()
        assertEquals("r1" to "Rex", r.id to r.name)
        assertEquals(listOf("front", "back"), r.cams)
        assertEquals(2, r.addrs.size)
        // A key present without a value reads back as an empty string, not null.
        assertEquals("", txt("flag" to null)["flag"])
    }

    @Test
    fun selectionFollowsTheChoice() {
        val (a, b) = robot("1") to robot("2")
        assertEquals(Selection.NotFound, select(emptyList(), Choice.Auto, null))
        assertEquals("only robot", (select(listOf(a), Choice.Auto, null) as Selection.Connect).why)
        // With two robots and nothing remembered, the user is asked to pick.
        assertEquals(Selection.Pick, select(listOf(a, b), Choice.Auto, null))
        // The remembered id picks b out of several robots.
        assertEquals(b, (select(listOf(a, b), Choice.Auto, "2") as Selection.Connect).robot)
        // A picked id that is not in the list finds nothing rather than falling back to another
        // robot.
        assertEquals(Selection.NotFound, select(listOf(a), Choice.Picked("2"), null))
        // A manual address connects to that address, whatever id is remembered.
        assertEquals("h:1", (select(listOf(a), Choice.Manual("h:1"), "1") as Selection.Connect).addr)
    }

    @Test
    fun candidatesPutTheLocalNetFirstAndLoopbackLast() {
        val r = Robot("i", "n", "n", "sim", "1", emptyList(),
            listOf("127.0.0.1", "fe80::1", "10.1.2.3", "2001:db8::5", "192.168.1.5").map { RobotAddr(ip(it), 7) })
        assertEquals(listOf("192.168.1.5:7", "[2001:db8:0:0:0:0:0:5]:7", "10.1.2.3:7", "127.0.0.1:7"),
            r.candidates(listOf(LocalNet(ip("192.168.1.1"), 24))))
    }

    @Test
    fun endpointsParseHostPortAndIpv6() {
        assertEquals(RobotEndpoint("::1", 80), RobotEndpoint.parse("[::1]:80"))
        // Without a port the default is used, which prints as 50052.
        assertEquals(RobotEndpoint("::1"), RobotEndpoint.parse("::1"))
        assertEquals("[::1]:50052", RobotEndpoint("::1").toString())
        // An empty port, a port above 65535 and an empty host each parse to null.
        assertNull(RobotEndpoint.parse("host:"))
        assertNull(RobotEndpoint.parse("host:70000"))
        assertNull(RobotEndpoint.parse(":50052"))
    }

    @Test
    fun notTheDogBadgeRules() {
        assertEquals("SIM", notTheDogBadge(arrayOf("x1", "sim")))
        assertEquals("ROVER", notTheDogBadge(arrayOf("x1", "rover")))
        // A blank model entry falls back to a name containing sim. With neither hint the badge is
        // null.
        assertEquals("SIM", notTheDogBadge(arrayOf("x1", " "), listOf("allalix-sim-3")))
        assertNull(notTheDogBadge(arrayOf("x1", null), listOf("rex")))
    }
}
