/*
 * wifiNetwork starts from an empty builder. copy starts from toBuilder of an existing message,
 * which stays unchanged, and returns a new one.
 */
@file:JvmName("WifiNetworkKtKt")

package allalix.ble.v1

@kotlin.jvm.JvmName("_initializewifiNetwork")
@Suppress("NOTHING_TO_INLINE")
inline fun wifiNetwork(block: WifiNetworkKt.Dsl.() -> Unit): Ble.WifiNetwork =
  WifiNetworkKt.Dsl._create(Ble.WifiNetwork.newBuilder()).apply { block() }._build()

inline fun Ble.WifiNetwork.copy(block: WifiNetworkKt.Dsl.() -> Unit): Ble.WifiNetwork =
  WifiNetworkKt.Dsl._create(this.toBuilder()).apply { block() }._build()
