/*
 * An Exception subclass carrying only a message string.
 */
package com.miralia.allalix.ble

class BleException(message: String) : Exception(message)
