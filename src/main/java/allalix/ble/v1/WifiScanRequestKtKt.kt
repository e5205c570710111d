/*
 * wifiScanRequest { rescan = true } yields a request with rescan set, while wifiScanRequest {}
 * yields one with rescan false.
 */
@file:JvmName("WifiScanRequestKtKt")

package allalix.ble.v1

@kotlin.jvm.JvmName("_initializewifiScanRequest")
@Suppress("NOTHING_TO_INLINE")
inline fun wifiScanRequest(block: WifiScanRequestKt.Dsl.() -> Unit): Ble.WifiScanRequest =
  WifiScanRequestKt.Dsl._create(Ble.WifiScanRequest.newBuilder()).apply { block() }._build()

inline fun Ble.WifiScanRequest.copy(block: WifiScanRequestKt.Dsl.() -> Unit): Ble.WifiScanRequest =
  WifiScanRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
