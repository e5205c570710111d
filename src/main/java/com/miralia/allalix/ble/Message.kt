/*
 * Pairs a message id with its payload bytes; nothing more.
 */
package com.miralia.allalix.ble

class Message(val msgId: Int, val payload: ByteArray)
