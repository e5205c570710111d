package com.miralia.allalix.ble

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The operations needed from a dog over GATT.
 */
interface GattLink {

    /** A remote GATT write. */
    suspend fun write(characteristic: UUID, value: ByteArray)

    /** Everything the firmware notifies, with its source. */
    val notifications: Flow<Pair<UUID, ByteArray>>

    /** Set when the link drops. */
    val disconnected: StateFlow<String?>

    /** A remote read. */
    suspend fun read(characteristic: UUID): ByteArray

    /** The MTU the chunk size must be computed from. */
    val mtu: Int

    /**
     * Ends the link to the dog. Call it when finished so the connection is not left open.
     */
    fun close()
}
