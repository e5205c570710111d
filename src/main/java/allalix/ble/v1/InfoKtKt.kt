/*
 * Entry points that run a block against a fresh or copied Ble.Info builder and return the built
 * message.
 */
@file:JvmName("InfoKtKt")

package allalix.ble.v1

@kotlin.jvm.JvmName("_initializeinfo")
@Suppress("NOTHING_TO_INLINE")
inline fun info(block: InfoKt.Dsl.() -> Unit): Ble.Info =
  InfoKt.Dsl._create(Ble.Info.newBuilder()).apply { block() }._build()

inline fun Ble.Info.copy(block: InfoKt.Dsl.() -> Unit): Ble.Info =
  InfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
