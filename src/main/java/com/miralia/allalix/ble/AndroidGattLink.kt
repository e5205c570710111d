/*
 * Wraps one Android BLE GATT connection to the allalix provisioning service as suspend calls plus
 * flows. connect() drives the setup in order: open the link, wait for the connected callback, ask
 * for a larger MTU, discover services and turn on notifications for three characteristics. After
 * that, read and write each run one GATT operation through op(), whose deferred is completed by
 * the matching BluetoothGattCallback method. Notifications reach collectors through a shared flow.
 * A disconnect, whether from the platform callback or from close(), sets the reason in
 * disconnected and fails the waiting operation.
 */
package com.miralia.allalix.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A thin async wrapper over the GATT callbacks, serialised through one
 * [Mutex]: only one GATT operation is outstanding at a time, and its
 * callback completes [pending].
 *
 * On insufficient authentication/encryption (GATT status 5/15),
 * [withAuthRetry] waits for the OS bonding step and retries once; any
 * other non-success status fails the operation.
 */
@SuppressLint("MissingPermission")
class AndroidGattLink private constructor() : GattLink {

    /**
     * Set only by connect() and cleared by close(); while null, op() and ch() throw.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * Holds the deferred of the operation in flight and is null between operations, so callbacks
     * that arrive then are ignored through the safe calls.
     */
    @Volatile private var pending: CompletableDeferred<Any>? = null
    private val lock = Mutex()

    /**
     * Completes once; later complete or completeExceptionally calls return false and change
     * nothing, so a disconnect after setup does not alter it.
     */
    private val connected = CompletableDeferred<Unit>()
    @Volatile private var mtuValue = AllalixGatt.DEFAULT_MTU
    override val mtu: Int get() = mtuValue

    /**
     * The extra buffer lets tryEmit on the callback thread hand over a notification without
     * suspending.
     */
    override val notifications =
        MutableSharedFlow<Pair<UUID, ByteArray>>(replay = 0, extraBufferCapacity = 512)
    /**
     * Null while the link is usable; otherwise holds the reason text, which op() throws as a
     * BleException.
     */
    override val disconnected = MutableStateFlow<String?>(null)

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                connected.complete(Unit)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                val why = reason(status)
                Log.w(TAG, "disconnected: $why (status $status)")
                disconnected.value = why
                connected.completeExceptionally(BleException(why))
                // Failing the waiting operation here makes its await throw at once instead of
                // running into the 10 s timeout.
                pending?.completeExceptionally(BleException(why))
                g.close()
            }
        }

        override fun onMtuChanged(g: BluetoothGatt, newMtu: Int, status: Int) {
            // The deferred completes on failure too, so the caller gets the status; mtuValue then
            // keeps its previous value.
            if (status == GATT_SUCCESS) mtuValue = newMtu
            pending?.complete(GattStatus(status))
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            pending?.complete(GattStatus(status))
        }

        override fun onCharacteristicRead(
            g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int,
        ) { pending?.complete(GattStatus(status, value)) }

        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(
            g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int,
        ) {
            // Below API 33 the platform reports reads through this overload; the guard keeps it
            // from completing the operation on newer releases.
            if (Build.VERSION.SDK_INT < 33)
                pending?.complete(GattStatus(status, c.value))
        }

        override fun onCharacteristicWrite(
            g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int,
        ) { pending?.complete(GattStatus(status)) }

        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            pending?.complete(GattStatus(status))
        }

        override fun onCharacteristicChanged(
            g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray,
        ) { notifications.tryEmit(c.uuid to value) }

        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) {
            if (Build.VERSION.SDK_INT < 33)
                // Copied so that later changes to the characteristic's value do not alter the
                // array already emitted.
                notifications.tryEmit(c.uuid to c.value.copyOf())
        }
    }

    /** Start an operation; the matching callback fills [pending]. */
    private suspend fun op(what: String, start: (BluetoothGatt) -> Boolean): GattStatus =
        lock.withLock {
            val g = gatt ?: throw BleException("not connected")
            disconnected.value?.let { throw BleException(it) }
            val d = CompletableDeferred<Any>()
            pending = d
            try {
                // A false return means the platform did not queue the request, so no callback will
                // arrive and waiting would only time out.
                if (!start(g)) throw BleException("$what could not be started")
                try {
                    // Callbacks complete the deferred only with GattStatus; a disconnect completes
                    // it exceptionally instead, and await rethrows that BleException.
                    withTimeout(OP_TIMEOUT_MS) { d.await() } as GattStatus
                } catch (e: TimeoutCancellationException) {
                    // Turning the timeout into BleException means connect()'s
                    // TimeoutCancellationException handler sees only the connection wait timing
                    // out.
                    throw BleException("$what: no answer (timeout)")
                }
            } finally {
                // Cleared on every exit, including exceptions, so the next op() starts with no
                // leftover deferred.
                pending = null
            }
        }

    /** Runs [op]; on insufficient auth/encryption (GATT 5/15) waits for the
     * OS bonding step and retries once. Any non-success result throws. */
    private suspend fun withAuthRetry(
        what: String, start: (BluetoothGatt) -> Boolean,
    ): GattStatus {
        val r = op(what, start)
        // Example: status 0 returns r; status 133 throws "read failed (GATT status 133)"; status 5
        // or 15 falls through to the retry.
        if (r.status !in AUTH_FAILURES) {
            if (r.status != GATT_SUCCESS) throw BleException("$what failed (GATT status ${r.status})")
            return r
        }
        Log.i(TAG, "$what needs pairing; waiting for the OS bonding step")
        delay(PAIRING_SETTLE_MS)
        // There is only one retry: if the second attempt also returns 5, it throws like any other
        // failure.
        val r2 = op(what, start)
        if (r2.status != GATT_SUCCESS) throw BleException("$what failed (GATT status ${r2.status})")
        return r2
    }

    /**
     * This also throws when gatt is null, with the same "no characteristic" message.
     */
    private fun ch(uuid: UUID): BluetoothGattCharacteristic =
        gatt?.getService(AllalixGatt.SERVICE)?.getCharacteristic(uuid)
            ?: throw BleException("robot has no characteristic $uuid")

    override suspend fun read(characteristic: UUID): ByteArray {
        val c = ch(characteristic)
        val r = withAuthRetry("read", { it.readCharacteristic(c) })
        // Only read callbacks fill value, and a null value becomes an empty array.
        return r.value ?: ByteArray(0)
    }

    override suspend fun write(characteristic: UUID, value: ByteArray) {
        val c = ch(characteristic)
        withAuthRetry("write", { g ->
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33+ this overload returns a status code rather than a Boolean, so it is
                // compared with success.
                g.writeCharacteristic(c, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) ==
                    BluetoothGatt.GATT_SUCCESS
            } else {
                @Suppress("DEPRECATION")
                run {
                    c.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    c.value = value
                    g.writeCharacteristic(c)
                }
            }
        })
    }

    private suspend fun enableNotify(uuid: UUID) {
        val c = ch(uuid)
        val g = gatt!!
        // This only enables delivery on the phone; the CCCD write below asks the robot to send
        // notifications.
        if (!g.setCharacteristicNotification(c, true))
            throw BleException("notifications on $uuid refused")
        val d = c.getDescriptor(AllalixGatt.CCCD)
            ?: throw BleException("no CCCD on $uuid")
        @Suppress("DEPRECATION")
        val on = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        withAuthRetry("enable notifications", { gg ->
            if (Build.VERSION.SDK_INT >= 33) {
                gg.writeDescriptor(d, on) == BluetoothGatt.GATT_SUCCESS
            } else {
                @Suppress("DEPRECATION")
                run {
                    d.value = on
                    gg.writeDescriptor(d)
                }
            }
        })
    }

    override fun close() {
        // compareAndSet keeps a reason that the connection callback has already set.
        disconnected.compareAndSet(null, "closed")
        // Both calls are wrapped so close() cannot throw, since connect() calls it from its error
        // paths.
        runCatching { gatt?.disconnect() }
        runCatching { gatt?.close() }
        gatt = null
    }

    /**
     * value is set only by the read callbacks.
     */
    private class GattStatus(val status: Int, val value: ByteArray? = null)

    companion object {
        private const val TAG = "allalix.gatt"

        /**
         * Every failure path closes the half-open link before throwing, so callers get either a
         * ready link or an exception.
         */
        suspend fun connect(context: Context, dog: NearbyDog): AndroidGattLink {
            val link = AndroidGattLink()
            try {
                val g = dog.device.connectGatt(
                    context.applicationContext,
                    /* autoConnect */ false,
                    link.callback,
                    BluetoothDevice.TRANSPORT_LE,
                ) ?: throw BleException("could not connect")
                link.gatt = g
                withTimeout(CONNECT_TIMEOUT_MS) { link.connected.await() }
                // request the larger MTU; a failure here is not fatal
                runCatching { link.op("MTU") { it.requestMtu(AllalixGatt.WANTED_MTU) } }
                val s = link.op("service discovery") { it.discoverServices() }
                // A successful discovery is not enough; the allalix service itself must be
                // present.
                if (s.status != GATT_SUCCESS || link.gatt?.getService(AllalixGatt.SERVICE) == null)
                    throw BleException("this device has no allalix provisioning service")
                for (characteristic in listOf(AllalixGatt.INFO, AllalixGatt.WIFI_SCAN, AllalixGatt.WIFI_STATUS))
                    link.enableNotify(characteristic)
                Log.i(TAG, "connected to ${dog.name}, MTU ${link.mtu}")
                return link
            } catch (e: TimeoutCancellationException) {
                link.close()
                throw BleException("could not connect (timeout): is the dog in range?")
            } catch (e: SecurityException) {
                link.close()
                throw BleException("Bluetooth permission missing")
            } catch (e: Exception) {
                link.close()
                throw e
            }
        }

        // Human-readable reason for a GATT connection status.
        fun reason(status: Int): String = when (status) {
            0 -> "disconnected"
            8 -> "connection lost (out of range?)"
            19 -> "the robot closed the connection"
            22 -> "the phone closed the connection"
            62 -> "could not connect (no answer)"
            133 -> "connection failed (GATT error 133): try again"
            else -> "connection lost (status $status)"
        }

        private val AUTH_FAILURES =
            setOf(BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION)
        private const val GATT_SUCCESS = BluetoothGatt.GATT_SUCCESS
        private const val CONNECT_TIMEOUT_MS = 15_000L
        private const val OP_TIMEOUT_MS = 10_000L
        /**
         * This is the wait between a 5/15 result and the single retry in withAuthRetry.
         */
        private const val PAIRING_SETTLE_MS = 3_000L
    }
}
