package com.miralia.allalix.safety

import java.util.concurrent.TimeUnit

import allalix.robot.v1.RobotOuterClass
import allalix.robot.v1.getApConfigRequest
import allalix.robot.v1.getWifiModeRequest
import allalix.robot.v1.setSystemTimeRequest
import allalix.robot.v1.setWifiModeRequest

/**
 * Network and system-time RPCs, sent over [SafetyClient]'s network stub with a
 * per-call deadline; lease-gated calls carry the client's lease.
 */
class RobotNetwork(private val c: SafetyClient) {

    /**
     * withDeadlineAfter counts from the moment it is called, so each call builds a fresh stub
     * instead of reusing one whose deadline may already have passed.
     */
    private fun ns(ms: Long) = c.netStub.withDeadlineAfter(ms, TimeUnit.MILLISECONDS)

    /**
     * The only call here sent without the lease; the 2 s deadline can be overridden.
     */
    suspend fun mode(timeoutMs: Long = 2_000): RobotOuterClass.WifiModeState =
        ns(timeoutMs).getWifiMode(getWifiModeRequest { })

    /** Current AP SSID/psk. */
    suspend fun apConfig(): RobotOuterClass.ApConfig =
        ns(3_000).getApConfig(getApConfigRequest { }, c.lease())

    /** Set the AP SSID/psk (lease-gated). */
    suspend fun setApConfig(ssid: String, psk: String): RobotOuterClass.WifiModeState =
        ns(15_000).setApConfig(allalix.robot.v1.apConfig { this.ssid = ssid; this.psk = psk }, c.lease())

    /**
     * Lease-gated with a 5 s deadline; confirmTimeoutS is sent as given, 0 by default.
     */
    suspend fun setMode(mode: RobotOuterClass.WifiMode, confirmTimeoutS: Int = 0): RobotOuterClass.WifiModeState =
        ns(5_000).setWifiMode(
            setWifiModeRequest { this.mode = mode; this.confirmTimeoutS = confirmTimeoutS },
            c.lease(),
        )

    /** Set the robot's clock to [unixMs] (lease-gated). */
    suspend fun setTime(unixMs: Long): RobotOuterClass.SetSystemTimeResponse =
        ns(3_000).setSystemTime(setSystemTimeRequest { this.unixMs = unixMs }, c.lease())
}
