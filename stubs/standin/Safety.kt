/* STAND-IN robot (see StandInRobot.kt): E-STOP, control lease, motors, logs and its network side.
 * It keeps its own drives (12 axes), lease and hotspot, and answers from them and the robot's clock
 * (Core's); a servo fault is put in with [Safety.injectFault]. */
package standin

import allalix.robot.v1.RobotOuterClass.*
import com.google.protobuf.ByteString
import io.grpc.Status
import io.grpc.StatusException
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Safety(private val robot: StandInRobot) {
    /** Number of drives; none virtual. */
    val axes = 12

    private val enabled = BooleanArray(axes)
    private val errorCode = IntArray(axes)
    private val alarm = Array(axes) { "" }
    private val lastError = IntArray(axes)
    @Volatile var estopEngaged = false
        private set
    private var light = false
    /** What happened, oldest first: the stand-in's own log, exported by ExportLogs. */
    private val journal = mutableListOf<String>()

    private class Session(val token: String, val holder: String) {
        val ended = CompletableDeferred<String>()
    }
    private var session: Session? = null

    /** The current lease holder's name, or null. */
    val holder: String? get() = synchronized(this) { session?.holder }

    fun nowUs(): Long = robot.core.nowMs() * 1000

    private fun log(line: String) = synchronized(this) { journal += "${nowUs() / 1000} $line" }

    /** Puts a servo fault on [axis]: the drive drops out with [code] and its alarm text. */
    fun injectFault(axis: Int, code: Int = 0x2211, text: String = "Overcurrent") = synchronized(this) {
        errorCode[axis] = code; alarm[axis] = text; lastError[axis] = code; enabled[axis] = false
        log("axis $axis fault 0x%04x $text".format(code))
    }

    /** Throws PERMISSION_DENIED unless the call carries the current lease token. */
    fun checkLease() {
        val t = StandInRobot.LEASE.get()
        synchronized(this) {
            if (t == null || t != session?.token) throw StatusException(Status.PERMISSION_DENIED.withDescription("no control lease"))
        }
    }

    private fun faulted() = (0 until axes).filter { errorCode[it] != 0 }

    private fun status(): SafetyStatus = synchronized(this) {
        SafetyStatus.newBuilder()
            .setEstopEngaged(estopEngaged)
            .setEstopEcho(if (estopEngaged) EstopEcho.ESTOP_ECHO_ENGAGED else EstopEcho.ESTOP_ECHO_RELEASED)
            .addAllEnableFlags(enabled.toList())
            .setPublishedUnixUs(nowUs())
            .setMatchedReaders(1)
            .build()
    }

    suspend fun emergencyStop(request: EmergencyStopRequest): SafetyStatus {
        // Engaging needs no lease; releasing does.
        if (!request.engage) checkLease()
        synchronized(this) {
            estopEngaged = request.engage
            if (request.engage) enabled.fill(false)
            log(if (request.engage) "e-stop engaged" else "e-stop released by $holder")
        }
        return status()
    }

    suspend fun enableMotors(request: EnableMotorsRequest): SafetyStatus {
        checkLease()
        val skipped = mutableListOf<Int>()
        synchronized(this) {
            if (request.enable && estopEngaged) throw StatusException(Status.FAILED_PRECONDITION.withDescription("e-stop engaged: release it first"))
            for (i in 0 until axes) {
                if (request.axisMask != 0 && (request.axisMask shr i) and 1 == 0) continue
                if (request.enable && errorCode[i] != 0) { skipped += i; continue }
                enabled[i] = request.enable
            }
            log("motors ${if (request.enable) "enabled" else "disabled"} mask 0x%x".format(request.axisMask))
        }
        return status().toBuilder().addAllSkippedFaultedAxes(skipped).build()
    }

    suspend fun clearErrors(request: ClearErrorsRequest): SafetyStatus {
        // A dry run only reads what a clear would do.
        if (!request.dryRun) checkLease()
        val off = synchronized(this) {
            val f = faulted()
            if (!request.dryRun) {
                // Clearing resets the drives' errors and leaves the faulted ones off.
                for (i in f) { errorCode[i] = 0; alarm[i] = ""; enabled[i] = false }
                log("errors cleared on axes $f")
            }
            f
        }
        return status().toBuilder().addAllDisabledFaultedAxes(off).build()
    }

    fun watchMotorState(request: WatchMotorStateRequest): Flow<MotorStateUpdate> = flow {
        while (true) {
            emit(motorState())
            delay(200)
        }
    }

    private fun motorState(): MotorStateUpdate = synchronized(this) {
        val b = MotorStateUpdate.newBuilder()
            .setUnixUs(nowUs())
            .setEstopEngaged(estopEngaged)
            .setEstopEcho(if (estopEngaged) EstopEcho.ESTOP_ECHO_ENGAGED else EstopEcho.ESTOP_ECHO_RELEASED)
            .setStateAgeMs(20)
            .setSearchLight(SearchLightState.newBuilder().setAvailable(true).setKnown(true).setOn(light))
        for (i in 0 until axes) {
            b.addMotors(Motor.newBuilder().setIndex(i)
                .setMode(if (errorCode[i] != 0) MotorMode.MOTOR_MODE_ERROR else MotorMode.MOTOR_MODE_UNSPECIFIED)
                .setErrorCode(errorCode[i]).setAlarm(alarm[i]).setAlarmLevel(if (errorCode[i] != 0) 2 else 0)
                .setAction(if (errorCode[i] != 0) "Lay the dog down and clear the error. Power-cycle if it returns." else "")
                .setEnableFlag(enabled[i]).setEnableFlagKnown(true).setLastErrorCode(lastError[i])
                .setMotorTemp(38))
        }
        b.build()
    }

    suspend fun setSearchLight(request: SetSearchLightRequest): SearchLightState {
        checkLease()
        synchronized(this) { light = request.on; log("search light ${if (light) "on" else "off"}") }
        return SearchLightState.newBuilder().setAvailable(true).setKnown(true).setOn(request.on).build()
    }

    fun acquireControl(request: AcquireControlRequest): Flow<ControlStatus> = flow {
        val name = request.clientName.ifEmpty { "unnamed" }
        val mine = Session(UUID.randomUUID().toString(), name)
        synchronized(this@Safety) {
            val held = session
            if (held != null && !request.takeOver) {
                throw StatusException(Status.FAILED_PRECONDITION.withDescription("held by ${held.holder} (use take_over)"))
            }
            held?.ended?.complete("taken over by $name")
            session = mine
            log("control to $name${if (held != null) " (take-over from ${held.holder})" else ""}")
        }
        try {
            emit(ControlStatus.newBuilder().setHeld(true).setLeaseToken(mine.token).setHolder(name).build())
            val reason = mine.ended.await()
            emit(ControlStatus.newBuilder().setHeld(false).setHolder(holder.orEmpty()).setReason(reason).build())
        } finally {
            // The stream ending (or the client going) ends its lease.
            synchronized(this@Safety) { if (session === mine) { session = null; log("control released by $name") } }
        }
    }

    fun exportLogs(request: ExportLogsRequest): Flow<LogChunk> = flow {
        checkLease()
        val files = synchronized(this@Safety) {
            buildList {
                add("robotd.log" to journal.joinToString("\n", postfix = "\n"))
                add("motors.log" to (0 until axes).joinToString("\n", postfix = "\n") {
                    "axis $it enabled=${enabled[it]} error=0x%04x last=0x%04x".format(errorCode[it], lastError[it])
                })
                add("system/clock.log" to "robot clock ${nowUs()} us, offset ${robot.core.clockOffsetMs} ms\n")
                if (request.includeVendor) add("vendor/controller.log" to "controller firmware 1.0 (stand-in)\n")
            }
        }
        for ((file, text) in files) {
            val bytes = text.toByteArray()
            // In chunks of up to 256 bytes; the last one ends the file.
            var at = 0
            do {
                val n = minOf(256, bytes.size - at)
                emit(LogChunk.newBuilder().setFile(file).setData(ByteString.copyFrom(bytes, at, n))
                    .setFileEnd(at + n == bytes.size).build())
                at += n
            } while (at < bytes.size)
        }
    }

    // ---- Network: station Wi-Fi or its own hotspot ----

    private var wifiMode = WifiMode.WIFI_MODE_STATION
    private var wifiTarget = WifiMode.WIFI_MODE_STATION
    private var switchDoneMs = 0L
    private var confirmBy = 0L
    private var apConfirmed = false
    private var wifiError = WifiError.WIFI_ERROR_NONE
    private var rolledBack = false
    private var apSsid = "Sim-AP"
    private var apPsk = "allalix-sim"
    /** The station network it came with, until its Bluetooth side joins another: name, signal, MHz. */
    private val homeNet = Triple("HomeNet", -52, 5180)

    /** The station network it is on: the one its Bluetooth side joined, else [homeNet]. */
    private fun station(): Triple<String, Int, Int> =
        robot.gatt?.network?.let { Triple(it.ssid, it.signalPct / 2 - 100, it.freqMhz) } ?: homeNet

    /** Moves the Wi-Fi along its own clock: a switch takes 300 ms; an unconfirmed hotspot goes back. */
    private fun wifiNow() {
        val now = System.currentTimeMillis()
        if (wifiMode == WifiMode.WIFI_MODE_SWITCHING && now >= switchDoneMs) wifiMode = wifiTarget
        if (wifiMode == WifiMode.WIFI_MODE_AP && !apConfirmed && confirmBy in 1..now) {
            wifiMode = WifiMode.WIFI_MODE_STATION; wifiTarget = wifiMode
            wifiError = WifiError.WIFI_ERROR_AP_NOT_CONFIRMED; rolledBack = true
            log("hotspot not confirmed: back to station")
        }
    }

    private fun wifiState(): WifiModeState {
        val now = System.currentTimeMillis()
        return WifiModeState.newBuilder()
            .setMode(wifiMode).setTarget(wifiTarget)
            .setStationSsid(station().first).setApSsid(apSsid)
            .addIpv4(if (wifiMode == WifiMode.WIFI_MODE_AP) "10.42.0.1" else "127.0.0.1")
            .setEnabled(true)
            .setConfirmRemainingS(if (wifiMode == WifiMode.WIFI_MODE_AP && !apConfirmed && confirmBy > 0) ((confirmBy - now) / 1000).toInt().coerceAtLeast(0) else 0)
            .setApConfirmed(apConfirmed)
            .setLastErrorCode(wifiError)
            .setRolledBack(rolledBack)
            .setGrpcPort(robot.port)
            .build()
    }

    /** Its Wi-Fi link as its system status reports it: the hotspot, the station network, or none while switching. */
    fun wifiLink(): WifiLink = synchronized(this) {
        wifiNow()
        val (ssid, dbm, mhz) = station()
        val b = WifiLink.newBuilder().setInterface("wlan0")
        when (wifiMode) {
            WifiMode.WIFI_MODE_AP -> b.setConnected(true).setMode("ap").setSsid(apSsid)
            WifiMode.WIFI_MODE_STATION -> b.setConnected(true).setMode("sta").setSsid(ssid).setSignalDbm(dbm).setFreqMhz(mhz)
                .setChannel(if (mhz < 5000) (mhz - 2407) / 5 else (mhz - 5000) / 5)
            else -> b.setConnected(false)
        }
        b.build()
    }

    suspend fun getWifiMode(request: GetWifiModeRequest): WifiModeState = synchronized(this) {
        wifiNow()
        // A client reaching the robot while it is on its hotspot confirms the hotspot.
        if (wifiMode == WifiMode.WIFI_MODE_AP && !apConfirmed) { apConfirmed = true; log("hotspot confirmed") }
        wifiState()
    }

    suspend fun getApConfig(request: GetApConfigRequest): ApConfig {
        checkLease()
        return synchronized(this) { ApConfig.newBuilder().setSsid(apSsid).setPsk(apPsk).build() }
    }

    suspend fun setApConfig(request: ApConfig): WifiModeState {
        checkLease()
        if (request.ssid.isEmpty() || request.psk.length !in 8..64) {
            throw StatusException(Status.INVALID_ARGUMENT.withDescription("ssid 1-32 bytes, psk 8-63 characters"))
        }
        return synchronized(this) { apSsid = request.ssid; apPsk = request.psk; log("hotspot config: $apSsid"); wifiNow(); wifiState() }
    }

    suspend fun setWifiMode(request: SetWifiModeRequest): WifiModeState {
        checkLease()
        return synchronized(this) {
            wifiNow()
            if (request.mode != wifiMode) {
                wifiTarget = request.mode
                wifiMode = WifiMode.WIFI_MODE_SWITCHING
                switchDoneMs = System.currentTimeMillis() + 300
                apConfirmed = false
                rolledBack = false
                wifiError = WifiError.WIFI_ERROR_NONE
                confirmBy = if (request.mode == WifiMode.WIFI_MODE_AP && request.confirmTimeoutS > 0)
                    System.currentTimeMillis() + request.confirmTimeoutS * 1000L else 0
                log("wifi to ${request.mode}")
            }
            wifiState()
        }
    }

    suspend fun setSystemTime(request: SetSystemTimeRequest): SetSystemTimeResponse {
        checkLease()
        return synchronized(this) {
            val robotMs = nowUs() / 1000
            val offset = request.unixMs - robotMs
            robot.core.clockOffsetMs += offset
            log("clock set, was off by $offset ms")
            SetSystemTimeResponse.newBuilder().setApplied(true).setOffsetMs(offset).setRobotUnixMs(nowUs() / 1000).build()
        }
    }

    suspend fun configureStation(request: StationConfig): WifiModeState = unimplemented("ConfigureStation")
}
