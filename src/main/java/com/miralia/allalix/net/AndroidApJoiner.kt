package com.miralia.allalix.net

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.util.Log
import com.miralia.allalix.safety.ApJoiner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Android implementation of [ApJoiner]. It asks [ConnectivityManager] for a
 * Wi-Fi network matching the given SSID and WPA2 passphrase
 * (`WifiNetworkSpecifier`), which makes the OS ask the user to confirm the
 * connection.
 *
 * On success the process is *bound* to the hotspot network. On [leave] — or
 * when the network is lost — the binding is removed again.
 */
class AndroidApJoiner(context: Context) : ApJoiner {

	private val cm = context.applicationContext
		.getSystemService(ConnectivityManager::class.java)!!

	@Volatile private var callback: ConnectivityManager.NetworkCallback? = null

	@SuppressLint("MissingPermission")
	override suspend fun join(ssid: String, psk: String, timeoutMs: Long): Boolean =
		suspendCancellableCoroutine { cont ->
			leave() // one hotspot at a time

			val specifier = WifiNetworkSpecifier.Builder()
				.setSsid(ssid)
				.setWpa2Passphrase(psk)
				.build()

			val request = NetworkRequest.Builder()
				.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
				// The hotspot need not offer internet; don't require the INTERNET
				// capability or the request could never be satisfied.
				.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
				.setNetworkSpecifier(specifier)
				.build()

			val cb = object : ConnectivityManager.NetworkCallback() {
				override fun onAvailable(network: Network) {
					// Route this process's traffic over the hotspot link.
					cm.bindProcessToNetwork(network)
					Log.i(TAG, "joined hotspot '$ssid'")
					// Resume at most once; a callback after the first result or after cancellation
					// would otherwise resume twice and throw.
					if (cont.isActive) cont.resume(true)
				}

				override fun onUnavailable() {
					Log.w(TAG, "hotspot '$ssid' not joined (declined, not found or timed out)")
					if (cont.isActive) cont.resume(false)
				}

				override fun onLost(network: Network) {
					Log.w(TAG, "hotspot '$ssid' lost")
					cm.bindProcessToNetwork(null)
				}
			}
			callback = cb
			try {
				// requestNetwork takes a positive int of milliseconds, so the timeout is clamped:
				// 0 becomes 1, and 5_000_000_000 becomes Int.MAX_VALUE.
				cm.requestNetwork(request, cb, timeoutMs.coerceIn(1, Int.MAX_VALUE.toLong()).toInt())
			} catch (e: RuntimeException) {
				// The request was refused, so we cannot have joined.
				Log.w(TAG, "requestNetwork refused: ${e.javaClass.simpleName}")
				// Cleared so a later leave does not unregister a callback that was never
				// registered.
				callback = null
				if (cont.isActive) cont.resume(false)
			}
			// A caller that stops waiting withdraws the pending request as well.
			cont.invokeOnCancellation { if (callback === cb) leave() }
		}

	override fun leave() {
		// Without a join in place this is a no-op; clearing the field first makes a repeated call
		// return here.
		val cb = callback ?: return
		callback = null
		cm.bindProcessToNetwork(null)
		// A failing unregister is ignored, since the binding is already dropped.
		runCatching { cm.unregisterNetworkCallback(cb) }
		Log.i(TAG, "left the hotspot")
	}

	private companion object {
		const val TAG = "allalix.hotspot"
	}
}
