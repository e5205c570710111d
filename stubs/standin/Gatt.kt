/*
 * STAND-IN robot (see StandInRobot.kt): its Bluetooth side, the Wi-Fi provisioning GATT server,
 * played under Robolectric's Bluetooth shadows. It advertises its name ("allalix-" and the first
 * 8 characters of its id) and the provisioning service to the phone's BLE scans, accepts a GATT
 * connection, agrees an MTU, offers the service with INFO, WIFI_SCAN, WIFI_CONFIG and
 * WIFI_STATUS, answers reads of Info and WifiStatus unframed, and takes framed writes and sends
 * framed notifications ([flags][msg_id][body], flags bit 0 first, bit 1 last) echoing the
 * request's msg_id as request_id. It frames and parses with its own code below, not the app's. It
 * answers from its own state and clock: the networks around it, the one it is on (the robot's
 * station Wi-Fi), and a join that goes CONNECTING, then CONNECTED on 127.0.0.1 with its gRPC
 * port, or FAILED with the reason (a wrong password, an unknown network).
 */
package standin

import allalix.ble.v1.Ble
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.robolectric.Shadows.shadowOf

class Gatt(
    private val robot: StandInRobot,
    /** Its Bluetooth address. */
    val address: String = "C0:FF:EE:00:00:01",
    /** The largest ATT MTU it agrees to. */
    private val maxMtu: Int = 100,
    /** The networks it sees, with the password each one takes (null: open). */
    private val around: List<Net> = listOf(
        Net("Home", "correct horse", Ble.Security.SECURITY_WPA_PSK, 78, 2437),
        Net("Home-5G", "correct horse", Ble.Security.SECURITY_WPA3_SAE, 64, 5180),
        Net("Cafe", null, Ble.Security.SECURITY_OPEN, 41, 2462),
        Net("Campus", null, Ble.Security.SECURITY_ENTERPRISE, 35, 5500),
    ),
) {
    class Net(val ssid: String, val psk: String?, val security: Ble.Security, val signalPct: Int, val freqMhz: Int)

    /** Its clock: the device's, on which it also speaks to the phone (the main looper's). */
    private val clock = Handler(Looper.getMainLooper())

    // Its own state.
    @Volatile private var ssid = ""
    private var link: BluetoothGatt? = null
    private var mtu = 23
    private val subscribed = HashSet<UUID>()
    private val incoming = HashMap<UUID, ByteArrayOutputStream>()
    private val incomingId = HashMap<UUID, Int>()

    private val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val info = chr(INFO, BluetoothGattCharacteristic.PROPERTY_READ or NOTIFY)
    private val scan = chr(WIFI_SCAN, BluetoothGattCharacteristic.PROPERTY_WRITE or NOTIFY)
    private val config = chr(WIFI_CONFIG, BluetoothGattCharacteristic.PROPERTY_WRITE)
    private val status = chr(WIFI_STATUS, BluetoothGattCharacteristic.PROPERTY_READ or NOTIFY)

    private fun chr(uuid: UUID, props: Int) = BluetoothGattCharacteristic(
        uuid, props, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
    ).also { c ->
        if (props and NOTIFY != 0) c.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(c)
    }

    private lateinit var device: BluetoothDevice
    private var infoSeq = 0

    /** The network it joined, or null: the robot's station Wi-Fi. */
    val network: Net? get() = around.firstOrNull { it.ssid == ssid }

    /** Turns the phone's Bluetooth on (Robolectric's starts off) and starts advertising. */
    fun start(context: Context): Gatt {
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setGattConnectionInterceptor { onConnect(it) }
        robot.gatt = this
        publish()
        setStatus(Ble.WifiStatus.newBuilder().setState(Ble.WifiState.WIFI_STATE_IDLE).build(), notify = false)
        // One advertisement every 200 ms while nobody is connected, to every scan running that
        // lets it through.
        clock.post(object : Runnable {
            override fun run() {
                val scanner = adapter.bluetoothLeScanner
                if (link == null && scanner != null) {
                    val r = ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -52, SystemClock.elapsedRealtimeNanos())
                    for (p in shadowOf(scanner).activeScans)
                        if (p.scanFilters().isNullOrEmpty() || p.scanFilters().any { it.matches(r) })
                            p.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r)
                }
                clock.postDelayed(this, 200)
            }
        })
        return this
    }

    fun stop() {
        clock.removeCallbacksAndMessages(null)
        if (robot.gatt === this) robot.gatt = null
    }

    /** Flags, the complete list of 128-bit services (its one), its complete local name ("allalix-"
     *  and its id's first 8 characters, as the app looks for it). */
    private fun advertisement(): ByteArray {
        val name = ("allalix-" + robot.id.take(8)).toByteArray()
        val u = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(SERVICE.leastSignificantBits).putLong(SERVICE.mostSignificantBits).array()
        return byteArrayOf(2, 0x01, 0x06, 17, 0x07) + u + byteArrayOf((name.size + 1).toByte(), 0x09) + name
    }

    /** The phone opened a GATT client to it: the air between them is this callback. */
    private fun onConnect(g: BluetoothGatt) {
        val sg = shadowOf(g)
        val app = sg.gattCallback
        sg.addDiscoverableService(service)
        for (c in listOf(info, scan, status)) sg.allowCharacteristicNotification(c)
        sg.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, st: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    dropped()
                    // Android tells the app later, and not at all once the app closed the client.
                    clock.post { if (!sg.isClosed) app.onConnectionStateChange(gatt, st, newState) }
                } else app.onConnectionStateChange(gatt, st, newState)
            }
            override fun onMtuChanged(gatt: BluetoothGatt, want: Int, st: Int) {
                mtu = minOf(want, maxMtu)
                app.onMtuChanged(gatt, mtu, st)
            }
            override fun onServicesDiscovered(gatt: BluetoothGatt, st: Int) = app.onServicesDiscovered(gatt, st)
            override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, v: ByteArray, st: Int) =
                app.onCharacteristicRead(gatt, c, v, st)
            override fun onCharacteristicChanged(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, v: ByteArray) =
                app.onCharacteristicChanged(gatt, c, v)
            override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, st: Int) {
                if (d.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true) subscribed += d.characteristic.uuid
                else subscribed -= d.characteristic.uuid
                app.onDescriptorWrite(gatt, d, st)
            }
            override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, st: Int) {
                val frame = c.value.copyOf()
                clock.post { written(c.uuid, frame) }
                app.onCharacteristicWrite(gatt, c, st)
            }
        })
        // The connection comes up a moment later.
        clock.postDelayed({ link = g; sg.notifyConnection(address) }, 30)
    }

    private fun dropped() {
        link = null
        mtu = 23
        subscribed.clear()
        incoming.clear()
    }

    /** One framed write: gathered per characteristic until its last frame. */
    private fun written(uuid: UUID, frame: ByteArray) {
        if (frame.size < 2) return
        val flags = frame[0].toInt() and 0xFF
        val id = frame[1].toInt() and 0xFF
        if (flags and 1 != 0) { incoming[uuid] = ByteArrayOutputStream(); incomingId[uuid] = id }
        val buf = incoming[uuid] ?: return
        if (incomingId[uuid] != id) { incoming.remove(uuid); return }
        buf.write(frame, 2, frame.size - 2)
        if (flags and 2 == 0) return
        incoming.remove(uuid)
        val body = buf.toByteArray()
        when (uuid) {
            WIFI_SCAN -> scanFor(id, Ble.WifiScanRequest.parseFrom(body).rescan)
            WIFI_CONFIG -> join(id, Ble.WifiConfig.parseFrom(body))
        }
    }

    private fun scanFor(id: Int, rescan: Boolean) {
        val r = Ble.WifiScanResult.newBuilder().setRequestId(id).setComplete(true)
        for (n in around) r.addNetworks(
            Ble.WifiNetwork.newBuilder().setSsid(n.ssid).setSignalPct(n.signalPct).setSecurity(n.security)
                .setFreqMhz(n.freqMhz).setCurrent(n.ssid == ssid).setKnown(n.ssid == ssid),
        )
        // A fresh radio scan takes a while; otherwise it answers with what it saw last.
        clock.postDelayed({ send(scan, id, r.build().toByteArray()) }, if (rescan) 600L else 50L)
    }

    private fun join(id: Int, cfg: Ble.WifiConfig) {
        val before = ssid
        val base = Ble.WifiStatus.newBuilder().setRequestId(id).setSsid(cfg.ssid)
        clock.postDelayed({ setStatus(base.setState(Ble.WifiState.WIFI_STATE_CONNECTING).build()) }, 100)
        clock.postDelayed({
            val n = around.firstOrNull { it.ssid == cfg.ssid }
            val why = when {
                n == null -> "network not found"
                n.psk == null && n.security != Ble.Security.SECURITY_OPEN -> "enterprise networks are not supported"
                (n.psk ?: "") != cfg.psk -> "wrong password"
                else -> null
            }
            if (why == null) {
                ssid = cfg.ssid
                publish()
                setStatus(base.setState(Ble.WifiState.WIFI_STATE_CONNECTED).clearIpv4().addIpv4(IP).setGrpcPort(robot.port).build())
            } else {
                setStatus(base.setState(Ble.WifiState.WIFI_STATE_FAILED).setReason(why)
                    .setRolledBack(before.isNotEmpty()).setPreviousSsid(before).build())
            }
        }, 900)
    }

    /** Its Info as it stands, readable and notified. */
    private fun publish() {
        val i = Ble.Info.newBuilder().setProtoVersion(1).setId(robot.id).setName(robot.name).setModel(robot.core.model)
            .setVersion(robot.core.version).setSsid(ssid).setGrpcPort(robot.port).setWifiConfigEnabled(true)
        if (ssid.isNotEmpty()) i.addIpv4(IP)
        val b = i.build().toByteArray()
        info.value = b
        infoSeq = infoSeq % 255 + 1
        send(info, infoSeq, b)
    }

    private fun setStatus(s: Ble.WifiStatus, notify: Boolean = true) {
        status.value = s.toByteArray()
        if (notify) send(status, s.requestId, s.toByteArray())
    }

    /** Notifies [body] framed to the phone if it subscribed, chunked to the MTU, with the id [id]. */
    private fun send(c: BluetoothGattCharacteristic, id: Int, body: ByteArray) {
        val g = link ?: return
        if (c.uuid !in subscribed) return
        val room = mtu - 3 - 2
        var at = 0
        do {
            val end = minOf(at + room, body.size)
            val flags = (if (at == 0) 1 else 0) or (if (end == body.size) 2 else 0)
            shadowOf(g).gattCallback.onCharacteristicChanged(g, c, byteArrayOf(flags.toByte(), id.toByte()) + body.copyOfRange(at, end))
            at = end
        } while (at < body.size)
    }

    companion object {
        const val IP = "127.0.0.1"
        private const val NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY
        private fun uuid(part: String) = UUID.fromString("66f6$part-e2fd-4fd5-b61a-cc460aa1a533")
        val SERVICE: UUID = uuid("0001")
        val INFO: UUID = uuid("0002")
        val WIFI_SCAN: UUID = uuid("0003")
        val WIFI_CONFIG: UUID = uuid("0004")
        val WIFI_STATUS: UUID = uuid("0005")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
