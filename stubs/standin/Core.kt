/* STAND-IN robot (see StandInRobot.kt): identity, clock, system info and the dog mode endpoint.
 *
 * Everything here answers from the stand-in's own state and clock: a model "sim" robot whose
 * battery drains with time, whose clock ([nowMs], the one clock of all its areas) starts 42.5 s
 * behind and can be set ([clockOffsetMs]), and whose system figures are the host JVM's, its Wi-Fi
 * and Bluetooth those of its network side (Safety) and its Bluetooth side (Gatt). The dog mode
 * endpoint is a small HTTP/1.0 server of its own on 127.0.0.1 (GET /allalix/mode, and POST with
 * the X-Allalix-Token header; its fsm the motion side's), switching between gcontrol and ycontrol
 * after [switchMs]. [announce] plays the network's mDNS for a Robolectric app: it hands
 * the robot's service to the NsdManager listeners the app registered. */
package standin

import allalix.robot.v1.RobotOuterClass.*
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import java.io.File
import java.lang.management.ManagementFactory
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.robolectric.Shadows

class Core(private val robot: StandInRobot) {
    /** What the robot's clock is ahead of the host's: it starts 42.5 s behind until set. */
    @Volatile var clockOffsetMs = -42_500L
    /** The token the mode endpoint wants in X-Allalix-Token. */
    @Volatile var switchToken = "standin-token"
    /** How long a mode switch takes. */
    @Volatile var switchMs = 1500L
    /** Ports tried in turn for the mode endpoint (the first free one is taken); the app's
     *  ModeClient looks on 22010 and 22001. 0 takes any free port. */
    var modePorts = listOf(22010, 22001)
    /** The mode endpoint's port once started, 0 if none was free. */
    var modePort = 0
        private set
    val cams = listOf("front", "back")
    val model = "sim"
    val version = "0.9-standin"

    private val startMs = System.currentTimeMillis()
    private var modeServer: ServerSocket? = null

    // The dog's mode: robotd (this gRPC service) runs under ycontrol.
    private var mode = "ycontrol"
    private var switchingTo = ""
    private var switchDoneAt = 0L
    private var lastError = ""

    /** The robot's clock, in ms since the epoch: GetTime, SetSystemTime and every time it sends. */
    fun nowMs() = System.currentTimeMillis() + clockOffsetMs

    /** Starts from 87 % and loses one percent a minute, down to 5 %. */
    private fun batteryPercent() = (87f - (System.currentTimeMillis() - startMs) / 60_000f).coerceAtLeast(5f)

    fun start() {
        for (p in modePorts) {
            val s = runCatching { ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress("127.0.0.1", p)) } }.getOrNull() ?: continue
            modeServer = s
            modePort = s.localPort
            Thread({ serveMode(s) }, "standin-mode").apply { isDaemon = true }.start()
            break
        }
    }

    fun stop() {
        modeServer?.close()
        modeServer = null
    }

    suspend fun getInfo(request: GetInfoRequest): RobotInfo = RobotInfo.newBuilder()
        .setHostname(robot.name).setVersion(version).setModel(model)
        .setBatteryPercent(batteryPercent()).setBatteryKnown(true).setCharging(false)
        .build()

    suspend fun getTime(request: GetTimeRequest): GetTimeResponse =
        java.time.Instant.now().let { t ->
            GetTimeResponse.newBuilder().setUnixUs(t.epochSecond * 1_000_000 + t.nano / 1000 + clockOffsetMs * 1000).build()
        }

    suspend fun getSystemInfo(request: GetSystemInfoRequest): SystemInfo {
        val rt = Runtime.getRuntime()
        return SystemInfo.newBuilder()
            .setHostname(robot.name).setKernel(System.getProperty("os.version") ?: "").setOs("stand-in on " + System.getProperty("os.name"))
            .setRobotdVersion(version).setModel(model).setCpuCount(rt.availableProcessors())
            .setMemTotalKb(rt.maxMemory() / 1024).setSwapTotalKb(0)
            .addInterfaces(NetInterface.newBuilder().setName("lo").setUp(true).addIpv4("127.0.0.1"))
            .setBluetooth(robot.gatt.let { g -> Bluetooth.newBuilder().setPresent(true).setPowered(g != null).setAddress(g?.address.orEmpty()) })
            .addProcesses(Process.newBuilder().setName("robotd").setRunning(true).setPid(ProcessHandle.current().pid().toInt()).setRssKb((rt.totalMemory() - rt.freeMemory()) / 1024))
            .setStatus(status())
            .build()
    }

    fun watchSystemStatus(request: WatchSystemStatusRequest): Flow<SystemStatus> = flow {
        val every = request.intervalMs.takeIf { it > 0 }?.toLong() ?: 1000L
        while (true) {
            emit(status())
            delay(every)
        }
    }

    /** The live figures: the host JVM's memory and load, the disk under the working directory. */
    private fun status(): SystemStatus {
        val rt = Runtime.getRuntime()
        val load = ManagementFactory.getOperatingSystemMXBean().systemLoadAverage.coerceAtLeast(0.0).toFloat()
        val disk = File(".").absoluteFile
        val upS = (System.currentTimeMillis() - startMs) / 1000.0
        return SystemStatus.newBuilder()
            .setUnixMs(nowMs()).setUptimeS(upS).setRobotdUptimeS(upS)
            .setLoad1(load).setLoad5(load).setLoad15(load)
            .setCpuPercent((load * 100 / rt.availableProcessors()).coerceAtMost(100f))
            .setMemAvailableKb((rt.maxMemory() - rt.totalMemory() + rt.freeMemory()) / 1024)
            .setDiskPath(disk.path).setDiskFreeKb(disk.usableSpace / 1024).setDiskTotalKb(disk.totalSpace / 1024)
            .setWifi(robot.safety.wifiLink())
            .setBatteryPercent(batteryPercent()).setBatteryKnown(true).setCharging(false)
            .build()
    }

    // ---- the dog mode endpoint ----

    @Synchronized
    private fun modeJson(): String {
        if (switchingTo.isNotEmpty() && System.currentTimeMillis() >= switchDoneAt) { mode = switchingTo; switchingTo = "" }
        val shown = if (switchingTo.isNotEmpty()) "switching" else mode
        val pid = if (mode == "gcontrol" && switchingTo.isEmpty()) ProcessHandle.current().pid() + 1 else 0
        return """{"mode":"$shown","fsm":"${robot.motion.fsmState}","gcontrol_pid":$pid,"robotd_active":${mode == "ycontrol" && switchingTo.isEmpty()},""" +
            """"switching_to":"$switchingTo","last_error":"$lastError"}"""
    }

    /** A switch request: the status code and JSON body to answer. */
    @Synchronized
    private fun switchTo(token: String?, body: String): Pair<Int, String> {
        if (token != switchToken) return 403 to """{"error":"bad token"}"""
        val target = Regex(""""mode"\s*:\s*"([a-z]+)"""").find(body)?.groupValues?.get(1)
            ?: return 400 to """{"error":"no mode"}"""
        if (target != "gcontrol" && target != "ycontrol") return 400 to """{"error":"unknown mode $target"}"""
        modeJson()
        if (switchingTo.isNotEmpty()) return 409 to """{"error":"already switching to $switchingTo"}"""
        if (target != mode) { switchingTo = target; switchDoneAt = System.currentTimeMillis() + switchMs }
        return 202 to modeJson()
    }

    private fun serveMode(server: ServerSocket) {
        while (!server.isClosed) {
            val s = runCatching { server.accept() }.getOrNull() ?: break
            Thread({ s.use { answer(it) } }, "standin-mode-conn").apply { isDaemon = true }.start()
        }
    }

    private fun answer(s: Socket) {
        s.soTimeout = 3000
        val input = s.getInputStream()
        // Head: bytes up to the blank line.
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n") && !head.endsWith("\n\n")) {
            val b = input.read()
            if (b < 0) return
            head.append(b.toChar())
        }
        val lines = head.lines().filter { it.isNotBlank() }
        val (method, path) = lines.first().split(' ').let { it.getOrElse(0) { "" } to it.getOrElse(1) { "" } }
        val headers = lines.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val length = headers["content-length"]?.toIntOrNull() ?: 0
        val body = String(input.readNBytes(length), Charsets.UTF_8)
        val (code, json) = when {
            path != "/allalix/mode" -> 404 to """{"error":"not found"}"""
            method == "GET" -> 200 to modeJson()
            method == "POST" -> switchTo(headers["x-allalix-token"], body)
            else -> 405 to """{"error":"method not allowed"}"""
        }
        val bytes = json.toByteArray()
        val reason = mapOf(200 to "OK", 202 to "Accepted", 400 to "Bad Request", 403 to "Forbidden", 404 to "Not Found", 405 to "Method Not Allowed", 409 to "Conflict")[code]
        s.getOutputStream().apply {
            write("HTTP/1.0 $code $reason\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\n\r\n".toByteArray())
            write(bytes)
            flush()
        }
    }

    // ---- mDNS, as the app's NsdManager sees it under Robolectric ----

    /**
     * Announces the robot (`_allalix-robot._tcp`, TXT id/name/model/ver/cams/api, 127.0.0.1 and
     * the gRPC port) to the discovery listeners the app has registered with Robolectric's
     * NsdManager, then answers the service info callbacks the app registers for it. Run on the
     * main thread; returns how many listeners heard it.
     */
    fun announce(context: Context, instance: String = "allalix-sim-${robot.id}"): Int {
        val shadow = Shadows.shadowOf(context.getSystemService(NsdManager::class.java))
        val found = NsdServiceInfo().apply { serviceName = instance; serviceType = "_allalix-robot._tcp" }
        val listeners = shadow.getDiscoveryListeners("_allalix-robot._tcp").orEmpty()
        listeners.forEach { it.onServiceFound(found) }
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        val resolved = NsdServiceInfo().apply {
            serviceName = instance; serviceType = "_allalix-robot._tcp"; port = robot.port
            hostAddresses = listOf(InetAddress.getByName("127.0.0.1"))
            setAttribute("id", robot.id); setAttribute("name", robot.name); setAttribute("model", model)
            setAttribute("ver", version); setAttribute("cams", cams.joinToString(",")); setAttribute("api", "allalix.robot.v1")
        }
        shadow.getServiceInfoCallbacks(found).orEmpty().forEach { it.onServiceUpdated(resolved) }
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        return listeners.size
    }
}
