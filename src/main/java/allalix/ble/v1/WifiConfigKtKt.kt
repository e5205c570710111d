/*
 * Builds a Ble.WifiConfig from an empty builder, or via copy from an existing message, where only
 * fields the block touches differ.
 */
@file:JvmName("WifiConfigKtKt")

package allalix.ble.v1

@kotlin.jvm.JvmName("_initializewifiConfig")
@Suppress("NOTHING_TO_INLINE")
inline fun wifiConfig(block: WifiConfigKt.Dsl.() -> Unit): Ble.WifiConfig =
  WifiConfigKt.Dsl._create(Ble.WifiConfig.newBuilder()).apply { block() }._build()

inline fun Ble.WifiConfig.copy(block: WifiConfigKt.Dsl.() -> Unit): Ble.WifiConfig =
  WifiConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
