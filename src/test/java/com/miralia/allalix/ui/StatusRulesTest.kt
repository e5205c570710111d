/*
 * Checks pure status helpers: signal bars and levels from RSSI, finding the robot's BLE advert,
 * the robot's Wi-Fi mode, and the device info sections with their text form. All inputs are
 * literal values or hand-built protobuf messages.
 */
package com.miralia.allalix.ui

import allalix.robot.v1.RobotOuterClass.SystemInfo
import allalix.robot.v1.RobotOuterClass.SystemStatus
import allalix.robot.v1.RobotOuterClass.WifiLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StatusRulesTest {
    @Test
    fun signalBarsLevelsAndTheRobotsBleAdvert() {
        // On Wi-Fi, -70 dBm is two bars and WEAK; over BLE, -95 is BAD; no reading is UNKNOWN.
        assertEquals(2, SignalKind.WIFI.bars(-70))
        assertEquals(SignalLevel.WEAK, SignalKind.WIFI.level(-70))
        assertEquals(SignalLevel.BAD, SignalKind.BLE.level(-95))
        assertEquals(SignalLevel.UNKNOWN, SignalKind.WIFI.level(null))
        // The advert ALLALIX-abcdef01 matches the id abcdef0123 through its first eight
        // characters, and allalix-other does not match.
        assertEquals(-60, bleRssiFor(listOf("allalix-other" to -50, "ALLALIX-abcdef01" to -60), "abcdef0123"))
        // Without an id, no advert matches.
        assertNull(bleRssiFor(listOf("a" to -50, "b" to -60), null))
        // Mode ap is the hotspot; a connected link with no mode is a station with no name.
        assertEquals(RobotWifi.Hotspot, robotWifi(WifiLink.newBuilder().setMode("ap").setConnected(true).build()))
        assertEquals(RobotWifi.Station(null), robotWifi(WifiLink.newBuilder().setConnected(true).build()))
    }

    @Test
    fun deviceSectionsSayWhatIsUnknown() {
        // No system info gives no sections at all.
        assertTrue(deviceSections(null, SystemStatus.getDefaultInstance()).isEmpty())
        val info = SystemInfo.newBuilder().setModel("x1").setMemTotalKb(8_388_608).build()
        val s = deviceSections(info, SystemStatus.newBuilder().setMemAvailableKb(2_097_152).build()).associateBy { it.title }
        // 8,388,608 kB in total is 8 GB and 2,097,152 kB available is 2 GB, so 6 GB is in use, a
        // fraction of 0.75.
        assertEquals(InfoRow("ram", "6.0 GB / 8.0 GB", 0.75f), s.getValue("Memory").rows.single())
        assertEquals("unknown (no BMS reading)", s.getValue("Power").rows.single().value)
        assertEquals("no wireless interface", s.getValue("Wi-Fi").rows.single().value)
        assertEquals("// Power\nbattery: unknown (no BMS reading)", s.getValue("Power").asText())
        // 93,784 s is 1 day (86,400 s) plus 7,384 s, and 7,384 s is 2 h 3 min 4 s.
        assertEquals("1 d 02:03:04", duration(93_784.0))
    }
}
