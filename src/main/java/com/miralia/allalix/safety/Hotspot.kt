package com.miralia.allalix.safety

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import allalix.robot.v1.RobotOuterClass.WifiError
import allalix.robot.v1.RobotOuterClass.WifiMode
import allalix.robot.v1.RobotOuterClass.WifiModeState

/**
 * Standard message for "this robot has no Wi-Fi mode switch".
 */
const val NO_WIFI_MODE = "This robot software has no Wi-Fi mode switch"

/**
 * Why the phone's app must not press the Wi-Fi mode switch right now, or null.
 *
 * The switch cuts the connection, so it is refused while the robot is not
 * under control, in drive mode, busy, or standing.
 */
fun wifiSwitchBlocker(s: SafetyState, w: WifiModeState?): String? {
    // A missing posture becomes empty, and the standing check below then falls back to the enable
    // flags.
    val fsm = s.motion.state?.fsmState.orEmpty()
    val anyEnabled = s.enableFlags().any { it }
    // The first matching reason wins, so Wi-Fi state problems show before control, drive or
    // posture.
    return when {
        w == null -> "Robot Wi-Fi state unknown"
        !w.enabled -> w.disabledReason.ifEmpty { "The vendor stack manages the robot's Wi-Fi" }
        w.mode == WifiMode.WIFI_MODE_SWITCHING -> "A switch is in progress"
        !s.holdsControl -> "Take control first"
        s.motion.drive?.active == true -> "Leave Drive mode first"
        s.motion.state?.busy == true -> "Wait for the running action to end"
        // An unknown posture with any enable flag set counts as standing.
        fsm in STANDING || (fsm.isEmpty() && anyEnabled) ->
            "Lie the robot down first: the phone loses the connection " +
                "(and its E-STOP) for up to a minute"
        else -> null
    }
}

/**
 * Problem with a planned access point, or null when it can be given.
 */
fun apConfigProblem(ssid: String, psk: String): String? {
    // The name is counted in UTF-8 bytes, not characters. 16 two-byte letters make 32 bytes and
    // pass; 17 do not.
    val nameBytes = ssid.toByteArray(Charsets.UTF_8).size
    if (nameBytes !in 1..32) return "Name: 1 to 32 bytes"
    return when {
        // Exactly 64 hex digits pass before the length rule; 64 other characters fail that rule.
        psk.length == 64 && psk.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' } -> null
        psk.length !in 8..63 -> "Password: 8 to 63 characters (or 64 hex digits)"
        // Space through tilde are allowed; any other character, including non-ASCII, is refused.
        psk.any { it.code !in 0x20..0x7e } -> "Password: printable ASCII only"
        else -> null
    }
}

/**
 * One line on the last failure, or empty when there was none.
 */
fun wifiErrorText(w: WifiModeState): String {
    // Either an error code or error text is enough to produce a line; a code with no text still
    // reports.
    if (w.lastErrorCode == WifiError.WIFI_ERROR_NONE && w.lastError.isEmpty()) return ""
    val what = when (w.lastErrorCode) {
        WifiError.WIFI_ERROR_AP_NOT_CONFIRMED -> "Hotspot not confirmed in time: back to station Wi-Fi"
        WifiError.WIFI_ERROR_AP_ACTIVATE_FAILED -> "Hotspot could not start: back to station Wi-Fi"
        WifiError.WIFI_ERROR_STATION_NO_IP -> "Station Wi-Fi gave no address: back to the hotspot"
        WifiError.WIFI_ERROR_STATION_NONE -> "No known station Wi-Fi: the robot stays on its hotspot"
        WifiError.WIFI_ERROR_NM -> "NetworkManager error"
        else -> "Last switch failed"
    }
    val detail = if (w.lastError.isNotEmpty()) " (${w.lastError})" else ""
    return "Last switch: $what$detail"
}

/**
 * How this rpc failure reads for the screen: an UNIMPLEMENTED status means the
 * robot has no Wi-Fi mode switch, anything else gets the usual explanation.
 */
fun explainNet(e: Throwable): String {
    val code = when (e) {
        is StatusException -> e.status?.code
        is StatusRuntimeException -> e.status?.code
        else -> null
    }
    return if (code == Status.Code.UNIMPLEMENTED) NO_WIFI_MODE else explain(e)
}

/**
 * These are matched as exact strings against the motion fsm state.
 */
private val STANDING = setOf("STAND_UP", "WALK", "BALANCE_STAND")
