/*
 * STAND-IN robot (see StandInRobot.kt): the video session, its RTP/RTCP media and audio.
 * It keeps the robot's side of a video session: which camera is active, whether its mic is sent,
 * and whether the phone is talking through its speaker. OpenVideo streams a VideoStatus from that
 * state; a later OpenVideo takes the stream over (the earlier one ends), and a robot stopping drops
 * its calls (UNAVAILABLE). Its media, on 127.0.0.1: H.264 RTP (PT 96, packetization mode 1) built
 * here from NAL units it makes itself, one RTP stream per camera and receiver whose sequence and
 * timestamp run on across OpenVideo calls (RFC 3550), sender reports to the RTCP port above the
 * media port (and the app's receiver reports read back on the same socket), capture and report
 * times on the robot's clock, Opus RTP (PT 111) from its mic to the audio port, and a UDP listener
 * on the talk uplink port that counts what arrives. None of this uses the app's code.
 */
package standin

import allalix.robot.v1.RobotOuterClass.*
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class Video(private val robot: StandInRobot) {
    private val lock = Any()
    private val version = MutableStateFlow(0)
    private var session: Session? = null
    /** The camera streams by receiver port and camera, for as long as the robot runs. */
    private val streams = HashMap<Pair<Int, Long>, Stream>()

    // The robot's state.
    @Volatile var active: Camera = Camera.CAMERA_NONE; private set
    @Volatile var audioOn = false; private set
    @Volatile var talkActive = false; private set
    @Volatile var talkVolume = 1f; private set

    // What it has seen, for whoever watches it.
    val opens = AtomicInteger()
    val keyframeRequests = AtomicInteger()
    val selects = ArrayList<Camera>()
    @Volatile var lastReport: ReceiverReport? = null; private set
    /** The report blocks of the receiver reports that came in over RTCP, newest last. */
    val rtcpReports = ArrayList<RrBlock>()
    @Volatile var audioPacketsSent = 0; private set
    val talkPackets = AtomicInteger()
    @Volatile private var lastTalkNs = 0L
    /** Sends only the packets whose running number is not a multiple of this (0: all). */
    @Volatile var dropEvery = 0

    /** Its cameras: a test may take one away, as on a robot without a back camera. */
    @Volatile var available = listOf(Camera.CAMERA_FRONT, Camera.CAMERA_BACK)
    private val availableDebug = listOf(
        Camera.CAMERA_DEPTH_FRONT, Camera.CAMERA_DEPTH_BACK,
        Camera.CAMERA_FRONT_DEPTH_OVERLAY, Camera.CAMERA_BACK_DEPTH_OVERLAY,
    )

    /** The talk uplink: counts RTP datagrams of the phone's mic (PT 111). */
    private val talk = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
    private val talkThread = Thread({
        val buf = ByteArray(1500)
        val p = DatagramPacket(buf, buf.size)
        while (!talk.isClosed) {
            try { p.length = buf.size; talk.receive(p) } catch (e: Exception) { break }
            if (p.length >= 12 && (buf[0].toInt() and 0xC0) == 0x80 && (buf[1].toInt() and 0x7F) == 111) {
                talkPackets.incrementAndGet(); lastTalkNs = System.nanoTime()
            }
        }
    }, "standin-talk").apply { isDaemon = true; start() }

    val talkPort: Int get() = talk.localPort

    fun stop() {
        // The robot going away drops the call: an error, not a normal end (that is a takeover).
        val gone = io.grpc.StatusException(io.grpc.Status.UNAVAILABLE.withDescription("robot stopped"))
        synchronized(lock) { session?.ended?.completeExceptionally(gone); session = null }
        talk.close()
    }

    fun openVideo(request: OpenVideoRequest): Flow<VideoStatus> = channelFlow {
        val me = Session(request)
        synchronized(lock) {
            session?.ended?.complete(Unit)          // the earlier client is taken over
            session = me
            active = if (request.initial == Camera.CAMERA_NONE) Camera.CAMERA_FRONT else request.initial
            audioOn = request.audio
            opens.incrementAndGet()
        }
        changed()
        try {
            val statuses = launch { version.collect { send(status()) } }
            val media = launch(Dispatchers.IO) { me.sendMedia() }
            val audio = launch(Dispatchers.IO) { me.sendAudio() }
            val rtcp = launch(Dispatchers.IO) { me.readRtcp() }
            me.ended.await()
            // The frame under way goes out whole, so the stream's next call goes on from it.
            statuses.cancel(); media.cancelAndJoin(); audio.cancel(); rtcp.cancel()
        } finally {
            me.close()
            synchronized(lock) { if (session === me) session = null }
        }
    }

    suspend fun selectStream(request: SelectStreamRequest): VideoStatus {
        val c = request.camera
        if (c != Camera.CAMERA_NONE && c !in available && c !in availableDebug)
            throw io.grpc.StatusException(io.grpc.Status.INVALID_ARGUMENT.withDescription("no camera $c"))
        synchronized(lock) { active = c; selects.add(c); session?.keyNow = true }
        changed()
        return status()
    }

    suspend fun requestKeyframe(request: RequestKeyframeRequest): RequestKeyframeResponse {
        keyframeRequests.incrementAndGet()
        session?.keyNow = true
        return RequestKeyframeResponse.getDefaultInstance()
    }

    suspend fun reportReceiver(request: ReceiverReport): ReceiverReportAck {
        lastReport = request
        return ReceiverReportAck.newBuilder().setActive(params(active)).build()
    }

    suspend fun setAudio(request: SetAudioRequest): VideoStatus {
        audioOn = request.on
        changed()
        return status()
    }

    suspend fun setTalk(request: SetTalkRequest): TalkStatus {
        talkActive = request.enabled
        if (request.hasVolume()) talkVolume = request.volume
        changed()
        return talkStatus()
    }

    private fun changed() { version.value++ }

    private fun params(c: Camera): VideoParams {
        val (w, h) = size(c)
        return VideoParams.newBuilder().setWidth(w).setHeight(h).setFps(FPS).setKbps(if (c == Camera.CAMERA_NONE) 0 else 1500).build()
    }

    private fun talkStatus(): TalkStatus = TalkStatus.newBuilder()
        .setAvailable(true).setActive(talkActive).setTalker(if (talkActive) "phone" else "")
        .setUplinkPort(talk.localPort).setVolume(talkVolume)
        .setReceiving(System.nanoTime() - lastTalkNs < 500_000_000L).build()

    fun status(): VideoStatus {
        val c = active
        val b = VideoStatus.newBuilder()
            .setActive(c).addAllAvailable(available).addAllAvailableDebug(availableDebug)
            .setParams(params(c)).setSsrc(c.number)
            .setAudio(AudioStatus.newBuilder().setAvailable(true).setActive(audioOn).setSsrc(MIC_SSRC)
                .setKbps(if (audioOn) 24 else 0).setTalk(talkStatus()))
        if (c in availableDebug) b.setDepth(DepthView.newBuilder().setMinM(0.3f).setMaxM(5f)
            .setColormap("turbo").setApproximate(c == Camera.CAMERA_FRONT_DEPTH_OVERLAY || c == Camera.CAMERA_BACK_DEPTH_OVERLAY)
            .setFps(15f))
        return b.build()
    }

    /** One report block of a receiver report, as it came in. */
    class RrBlock(val ssrc: Long, val fractionLost: Int, val cumulativeLost: Int, val highestSeq: Long,
                  val jitter: Long, val lsr: Long, val dlsr: Long)

    /** One OpenVideo: the ports it names and the sockets that serve them. */
    private inner class Session(val request: OpenVideoRequest) {
        val ended = CompletableDeferred<Unit>()
        @Volatile var keyNow = true
        private val to = InetAddress.getLoopbackAddress()
        private val media = DatagramSocket(InetSocketAddress(to, 0))
        private val rtcp = DatagramSocket(InetSocketAddress(to, 0)).apply { soTimeout = 100 }
        private var sent = 0

        fun close() { media.close(); rtcp.close() }

        /** 30 frames a second of the active camera; an IDR (with SPS and PPS) every second and on demand. */
        suspend fun sendMedia() = kotlinx.coroutines.coroutineScope {
            var frame = 0
            var lastCam = Camera.CAMERA_NONE
            var lastSr = 0L
            while (isActive) {
                val cam = active
                if (cam != Camera.CAMERA_NONE) {
                    val s = synchronized(streams) { streams.getOrPut(request.mediaPort to cam.number.toLong()) { Stream(cam.number.toLong()) } }
                    val idr = keyNow || cam != lastCam || frame % FPS == 0
                    if (idr) keyNow = false
                    val (w, h) = size(cam)
                    val nals = if (idr) listOf(sps(w, h), PPS, slice(true, 4000)) else listOf(slice(false, 600))
                    for (p in s.packetize(nals, idr, robot.core.nowMs() * 1000)) {
                        sent++
                        if (dropEvery > 0 && sent % dropEvery == 0) continue
                        runCatching { media.send(DatagramPacket(p, p.size, to, request.mediaPort)) }
                    }
                    val now = System.nanoTime()
                    if (now - lastSr > 1_000_000_000L) { lastSr = now; runCatching { sendSr(s) } }
                }
                lastCam = cam
                frame++
                delay(1000L / FPS)
            }
        }

        private fun sendSr(s: Stream) {
            val o = ByteArrayOutputStream()
            val ms = robot.core.nowMs()
            val ntpSec = ms / 1000 + 2_208_988_800L
            val ntpFrac = ((ms % 1000) shl 32) / 1000
            o.write(0x80); o.write(200); be(o, 6, 2)
            be(o, s.ssrc, 4); be(o, ntpSec, 4); be(o, ntpFrac, 4); be(o, s.ts, 4); be(o, s.packets, 4); be(o, s.octets, 4)
            val b = o.toByteArray()
            rtcp.send(DatagramPacket(b, b.size, to, request.mediaPort + 1))
        }

        /** The app's receiver reports (PT 201) come back to the socket the SRs left from. */
        fun readRtcp() {
            val buf = ByteArray(1500)
            val p = DatagramPacket(buf, buf.size)
            while (!ended.isCompleted && !rtcp.isClosed) {
                try { p.length = buf.size; rtcp.receive(p) } catch (e: java.net.SocketTimeoutException) { continue } catch (e: Exception) { break }
                var off = 0
                while (off + 8 <= p.length) {
                    val words = ((buf[off + 2].toInt() and 0xFF) shl 8) or (buf[off + 3].toInt() and 0xFF)
                    val end = off + (words + 1) * 4
                    if (end > p.length) break
                    if ((buf[off + 1].toInt() and 0xFF) == 201) {
                        var b = off + 8
                        repeat(buf[off].toInt() and 0x1F) {
                            if (b + 24 <= end) {
                                val cum = (num(buf, b + 4, 4) and 0xFFFFFF).toInt().let { if (it and 0x800000 != 0) it - 0x1000000 else it }
                                synchronized(rtcpReports) {
                                    rtcpReports.add(RrBlock(num(buf, b, 4), buf[b + 4].toInt() and 0xFF, cum,
                                        num(buf, b + 8, 4), num(buf, b + 12, 4), num(buf, b + 16, 4), num(buf, b + 20, 4)))
                                }
                            }
                            b += 24
                        }
                    }
                    off = end
                }
            }
        }

        /** The robot's mic: 20 ms Opus frames while audio is on and the app named a port. */
        suspend fun sendAudio() = kotlinx.coroutines.coroutineScope {
            if (request.audioPort <= 0) return@coroutineScope
            var seq = Random.nextInt(0x10000)
            var ts = Random.nextLong(0x1_0000_0000L)
            var first = true
            while (isActive) {
                if (audioOn) {
                    val opus = ByteArray(40) { i -> if (i == 0) 0xF8.toByte() else Random.nextInt(1, 256).toByte() } // TOC: CELT FB 20 ms, mono, one frame
                    val o = ByteArrayOutputStream()
                    o.write(0x80); o.write((if (first) 0x80 else 0) or 111); be(o, seq.toLong(), 2); be(o, ts, 4); be(o, MIC_SSRC.toLong(), 4)
                    o.write(opus)
                    val b = o.toByteArray()
                    runCatching { media.send(DatagramPacket(b, b.size, to, request.audioPort)) }
                    audioPacketsSent++
                    first = false
                    seq = (seq + 1) and 0xFFFF; ts = (ts + 960) and 0xFFFFFFFFL
                } else first = true
                delay(20)
            }
        }
    }

    /** One camera's RTP stream: its SSRC, sequence, 90 kHz timestamp and SR counts. */
    private class Stream(val ssrc: Long) {
        var seq = Random.nextInt(0x10000)
        private val ts0 = Random.nextLong(0x1_0000_0000L)
        private val startNs = System.nanoTime()
        var packets = 0L
        var octets = 0L

        /** The 90 kHz timestamp of now: it runs with the time, also while nothing is sent. */
        val ts: Long get() = (ts0 + (System.nanoTime() - startNs) * 9 / 100_000) and 0xFFFFFFFFL

        /** RFC 6184 mode 1: SPS+PPS in one STAP-A, a NAL that fits in one packet, else FU-A. */
        fun packetize(nals: List<ByteArray>, idr: Boolean, capture: Long): List<ByteArray> {
            val payloads = ArrayList<ByteArray>()
            var rest = nals
            if (idr) {
                val stap = ByteArrayOutputStream()
                stap.write(24 or (nals[0][0].toInt() and 0x60))
                for (n in nals.take(2)) { be(stap, n.size.toLong(), 2); stap.write(n) }
                payloads.add(stap.toByteArray())
                rest = nals.drop(2)
            }
            for (n in rest) {
                if (n.size <= MTU) { payloads.add(n); continue }
                val ind = (n[0].toInt() and 0xE0) or 28
                var o = 1
                while (o < n.size) {
                    val k = minOf(MTU - 2, n.size - o)
                    val fuh = (if (o == 1) 0x80 else 0) or (if (o + k == n.size) 0x40 else 0) or (n[0].toInt() and 0x1F)
                    payloads.add(byteArrayOf(ind.toByte(), fuh.toByte()) + n.copyOfRange(o, o + k))
                    o += k
                }
            }
            val stamp = ts
            return payloads.mapIndexed { i, pl ->
                val o = ByteArrayOutputStream()
                o.write(0x90)                                          // V=2, X=1
                o.write((if (i == payloads.size - 1) 0x80 else 0) or 96)
                be(o, seq.toLong(), 2); be(o, stamp, 4); be(o, ssrc, 4)
                be(o, 0xBEDE, 2); be(o, 3, 2)                          // one-byte extension, 3 words
                o.write(0x17); be(o, capture, 8); o.write(ByteArray(3))  // ID 1, 8 bytes: capture µs
                o.write(pl)
                seq = (seq + 1) and 0xFFFF
                packets++; octets += pl.size
                o.toByteArray()
            }
        }
    }

    companion object {
        const val FPS = 30
        const val MTU = 1200
        const val MIC_SSRC = 100

        fun size(c: Camera): Pair<Int, Int> = when (c) {
            Camera.CAMERA_NONE -> 0 to 0
            Camera.CAMERA_BACK, Camera.CAMERA_DEPTH_BACK, Camera.CAMERA_BACK_DEPTH_OVERLAY -> 320 to 240
            else -> 640 to 480
        }

        private val PPS = byteArrayOf(0x68, 0xCE.toByte(), 0x38, 0x80.toByte())

        /** A baseline SPS for [w]x[h] (multiples of 16), emulation prevention applied. */
        fun sps(w: Int, h: Int): ByteArray {
            val bits = StringBuilder()
            fun u(n: Int, v: Int) { for (i in n - 1 downTo 0) bits.append(if ((v shr i) and 1 == 1) '1' else '0') }
            fun ue(v: Int) { val x = v + 1; val n = 32 - Integer.numberOfLeadingZeros(x); u(n - 1, 0); u(n, x) }
            u(8, 66); u(8, 0xC0); u(8, 30)             // profile baseline, constraints, level 3.0
            ue(0); ue(0); ue(2); ue(1); u(1, 0)        // sps id, log2_max_frame_num-4, poc type 2, refs, gaps
            ue(w / 16 - 1); ue(h / 16 - 1)
            u(1, 1); u(1, 1); u(1, 0); u(1, 0)         // frame_mbs_only, direct_8x8, no cropping, no VUI
            u(1, 1); while (bits.length % 8 != 0) bits.append('0')
            val rbsp = ByteArray(bits.length / 8) { i -> bits.substring(i * 8, i * 8 + 8).toInt(2).toByte() }
            val o = ByteArrayOutputStream(); o.write(0x67)
            var zeros = 0
            for (b in rbsp) {
                val v = b.toInt() and 0xFF
                if (zeros >= 2 && v <= 3) { o.write(3); zeros = 0 }
                o.write(v); zeros = if (v == 0) zeros + 1 else 0
            }
            return o.toByteArray()
        }

        /** A coded slice stand-in: the NAL header and bytes with no zero in them. */
        fun slice(idr: Boolean, size: Int): ByteArray =
            ByteArray(size) { i -> if (i == 0) (if (idr) 0x65 else 0x41).toByte() else Random.nextInt(1, 256).toByte() }

        private fun be(o: ByteArrayOutputStream, v: Long, n: Int) { for (i in n - 1 downTo 0) o.write(((v shr (8 * i)) and 0xFF).toInt()) }
        private fun be(o: ByteArrayOutputStream, v: Int, n: Int) = be(o, v.toLong(), n)
        private fun num(b: ByteArray, o: Int, n: Int): Long { var v = 0L; for (i in 0 until n) v = (v shl 8) or (b[o + i].toLong() and 0xFF); return v }
    }
}
