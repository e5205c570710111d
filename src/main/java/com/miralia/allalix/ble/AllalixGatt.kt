package com.miralia.allalix.ble

import java.util.UUID

/**
 * GATT layout for the Allalix provisioning service.
 */
object AllalixGatt {

    /** Builds a UUID in the service's 128-bit base from a 16-bit part. */
    private fun uuid(offset16: String): UUID =
        UUID.fromString("66f6${offset16}-e2fd-4fd5-b61a-cc460aa1a533")

    /**
     * All UUIDs here differ only in the 16-bit part. The scanner filters on SERVICE.
     */
    val SERVICE: UUID = uuid("0001")

    /**
     * The characteristics below sit in the same base as SERVICE.
     */
    val INFO: UUID = uuid("0002")
    val WIFI_SCAN: UUID = uuid("0003")
    val WIFI_CONFIG: UUID = uuid("0004")
    val WIFI_STATUS: UUID = uuid("0005")

    /** ATT MTU before negotiation. */
    const val DEFAULT_MTU = 23

    /** MTU to ask for. */
    const val WANTED_MTU = 247

    /** CCCD descriptor for enabling notify/indicate. */
    val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
