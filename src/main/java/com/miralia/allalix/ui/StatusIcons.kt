/*
 * Draws battery, Wi-Fi and Bluetooth status icons on a Compose Canvas and supplies the live signal
 * values they display. The three icon composables only paint from the numbers passed in. The
 * remember functions gather those numbers from a phone Wi-Fi network callback, a background BLE
 * scan and the robot's gRPC system-status stream. Each of these sources is tied to the composition
 * through DisposableEffect or LaunchedEffect, so it is released when the caller leaves.
 * signalColor and robotWifi convert levels and proto link data into values the UI can show.
 */
package com.miralia.allalix.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Network

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.miralia.allalix.ble.BlePermissions
import com.miralia.allalix.ble.BleScanner
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotClient
import com.miralia.allalix.grpc.RobotEndpoint

import io.grpc.Status
import io.grpc.StatusException

import allalix.robot.v1.RobotOuterClass

import kotlinx.coroutines.delay

/** Drawn battery icon — sharp outline + percent fill. */
@Composable
fun BatteryIcon(pct: Int?, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(20.dp, 11.dp)) {
        // Body width leaves the last 2 dp of the canvas free for the terminal nub, which is drawn
        // starting at x = w.
        val w = size.width - 2.dp.toPx()
        val sw = 1.2.dp.toPx()
        // The outline is offset by half the stroke width so the whole stroke stays inside the
        // canvas.
        drawRoundRect(
            color = color,
            topLeft = Offset(sw / 2, sw / 2),
            size = Size(w - sw, size.height - sw),
            cornerRadius = CornerRadius(1.5.dp.toPx()),
            style = Stroke(width = sw),
        )
        // The nub is 2 dp wide and covers the middle 40% of the height, from 30% to 70%.
        drawRect(color, Offset(w, size.height * 0.3f), Size(2.dp.toPx(), size.height * 0.4f))
        if (pct != null) {
            // The fill sits 2.2 dp in from the canvas edge, clear of the 1.2 dp outline stroke.
            // Its width scales with the clamped percent: pct 150 draws full and pct -5 draws
            // nothing. A null pct draws only the outline.
            val inset = 2.2.dp.toPx()
            drawRect(
                color,
                Offset(inset, inset),
                Size((w - inset * 2) * pct.coerceIn(0, 100) / 100f, size.height - inset * 2),
            )
        }
    }
}

/** Drawn WiFi icon — [bars] 0..4 lit arcs + a dot, rest dim. */
@Composable
fun WifiIcon(bars: Int?, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(18.dp, 14.dp)) {
        // A null bars value is treated as 0, so the dot and every arc are drawn dim.
        val b = bars ?: 0
        val origin = Offset(size.width / 2f, size.height - 1.5.dp.toPx())
        val dim = color.copy(alpha = 0.25f)
        // The dot lights at 1 bar and arc i lights at i+1 bars, so 4 bars lights everything.
        drawCircle(if (b >= 1) color else dim, 1.6.dp.toPx(), origin)
        for (i in 1..3) {
            // The radius grows per arc. For a 14 dp height, i=1 gives 14×0.54−1 ≈ 6.6 dp and i=3
            // gives 14×1.02−1 ≈ 13.3 dp.
            val r = size.height * (0.3f + i * 0.24f) - 1.dp.toPx()
            // A 90° sweep from 225° spans upper-left to upper-right around the origin, so each arc
            // opens upward.
            drawArc(
                color = if (b >= i + 1) color else dim,
                startAngle = 225f,
                sweepAngle = 90f,
                useCenter = false,
                topLeft = Offset(origin.x - r, origin.y - r),
                size = Size(r * 2, r * 2),
                style = Stroke(width = 1.6.dp.toPx(), cap = StrokeCap.Round),
            )
        }
    }
}

/** Drawn Bluetooth icon — rune outline + [bars] 0..4 ascending bars. */
@Composable
fun BtIcon(bars: Int?, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(22.dp, 14.dp)) {
        val h = size.height
        val cx = 4.dp.toPx()
        val hw = 3.2.dp.toPx()
        // The path crosses from upper-left to lower-right, runs up the spine, then crosses back
        // down to lower-left, forming the two-triangle glyph.
        val rune = Path().apply {
            moveTo(cx - hw, h * 0.28f)
            lineTo(cx + hw, h * 0.72f)
            lineTo(cx, h * 0.95f)
            lineTo(cx, h * 0.05f)
            lineTo(cx + hw, h * 0.28f)
            lineTo(cx - hw, h * 0.72f)
        }
        drawPath(rune, color, style = Stroke(width = 1.3.dp.toPx(), cap = StrokeCap.Round))

        val b = bars ?: 0
        val barW = 2.2.dp.toPx()
        // Bar i lights when bars > i. Heights rise from 0.3h by 0.233h steps to about the full
        // height, and the bars start 10 dp from the left with 1 dp gaps.
        repeat(4) { i ->
            val bh = h * (0.3f + i * 0.233f)
            drawRect(
                color = if (b > i) color else color.copy(alpha = 0.25f),
                topLeft = Offset(10.dp.toPx() + i * (barW + 1.dp.toPx()), h - bh),
                size = Size(barW, bh),
            )
        }
    }
}

fun signalColor(l: SignalLevel): Color = when (l) {
    SignalLevel.UNKNOWN -> Cy.muted
    SignalLevel.OK -> Cy.cyan
    SignalLevel.WEAK -> Cy.yellow
    SignalLevel.BAD -> Cy.magenta
}

/**
 * The phone's current Wi-Fi RSSI, live. Re-read whenever a Wi-Fi network's capabilities change;
 * null when the strength is unspecified or the network is lost. Registration failures are ignored.
 */
@Composable
fun rememberPhoneWifiRssi(): Int? {
    val ctx = LocalContext.current
    val rssi = remember { mutableStateOf<Int?>(null) }
    DisposableEffect(Unit) {
        // If the service lookup returns null, the safe calls skip both registration and
        // unregistration.
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(n: Network, caps: NetworkCapabilities) {
                val s = caps.signalStrength
                // Valid readings are negative dBm. Zero, positive or unspecified values clear the
                // reading instead of showing it.
                rssi.value = if (s == NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED || s >= 0) null else s
            }
            override fun onLost(n: Network) { rssi.value = null }
        }
        // The flag records whether registration succeeded, so dispose only unregisters a callback
        // that was actually registered.
        val ok = runCatching {
            cm?.registerNetworkCallback(
                NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), cb,
            )
        }.isSuccess
        onDispose { if (ok) runCatching { cm?.unregisterNetworkCallback(cb) } }
    }
    return rssi.value
}

/**
 * Live BLE signal for [robotId] from a background scan: [BleSignal.NoPermission] without BLE
 * permission, [BleSignal.BluetoothOff] when Bluetooth is off, else the RSSI heard for the robot.
 */
@Composable
fun rememberBleSignal(robotId: String): BleSignal {
    val ctx = LocalContext.current
    if (!BlePermissions.granted(ctx)) return BleSignal.NoPermission
    val scanner = remember { BleScanner(ctx.applicationContext) }
    DisposableEffect(scanner) { scanner.start(true); onDispose { scanner.stop() } }
    LaunchedEffect(scanner) {  // every 5 s, prune entries older than 15 s
        while (true) { delay(5_000); scanner.prune(15_000_000_000) }
    }
    val dogs by scanner.dogs.collectAsState()
    if (!scanner.bluetoothOn) return BleSignal.BluetoothOff
    // Each scanned device is reduced to a name/RSSI pair, and bleRssiFor picks the value for
    // robotId from that list.
    return BleSignal.Heard(bleRssiFor(dogs.map { it.name to it.rssi }, robotId))
}

/**
 * The robot's own Wi-Fi link (station vs hotspot), from the robot's `WifiLink` in its system
 * status stream. Retried every 5 s; stops when the robot doesn't implement the call.
 */
@Composable
fun rememberRobotWifi(endpoint: RobotEndpoint): RobotWifi {
    val ctx = LocalContext.current
    // Keying the state on endpoint resets it to Unknown whenever the endpoint changes.
    val wifi = remember(endpoint) { mutableStateOf<RobotWifi>(RobotWifi.Unknown) }
    LaunchedEffect(endpoint) {
        // One client is created per endpoint launch. The finally closes it however the loop ends,
        // whether by return, cancellation or an uncaught error.
        val client = RobotClient(Channels.android(ctx.applicationContext, endpoint))
        try {
            while (true) {
                try {
                    // Every status message overwrites the link value. If the stream completes
                    // normally, the loop waits 5 s and subscribes again.
                    client.watchSystemStatus(2_000).collect { st ->
                        wifi.value = robotWifi(st.wifi)
                    }
                } catch (e: StatusException) {
                    wifi.value = RobotWifi.Unknown
                    // UNIMPLEMENTED ends the effect for good. Any other gRPC status is retried
                    // after the delay below.
                    if (e.status.code == Status.Code.UNIMPLEMENTED) return@LaunchedEffect
                }
                delay(5_000)
            }
        } finally { client.close() }
    }
    return wifi.value
}

/**
 * Hotspot mode is checked first, so it wins even when connected is also set. For example, a
 * connected link with signalDbm −55 gives Station(−55), while 0 gives Station(null).
 */
fun robotWifi(w: RobotOuterClass.WifiLink): RobotWifi = when {
    w.mode == "ap" -> RobotWifi.Hotspot
    w.connected -> RobotWifi.Station(w.signalDbm.takeIf { it != 0 })
    else -> RobotWifi.Unknown
}
