package com.miralia.allalix.ui

/**
 * Bluetooth signal state; [Heard.dbm] is the received signal strength, if known.
 */
sealed interface BleSignal {
  data object BluetoothOff : BleSignal
  data object NoPermission : BleSignal
  /**
   * Null dbm still means heard; only the strength is unknown.
   */
  data class Heard(val dbm: Int?) : BleSignal
}
