package com.miralia.allalix.video

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

/**
 * The receive half of the video path: an RTP media socket, an RTCP socket, and the feedback loop.
 */
class MediaReceiver private constructor(
    private val media: DatagramSocket,
    private val rtcp: DatagramSocket,
    private val onAccessUnit: (AccessUnit) -> Unit,
    private val cname: String,
) : AutoCloseable {

    /** Cumulative counters; latest snapshot, no history. */
    val stats = MediaStats()

    /**
     * Atomic so both loops can read the current selection without taking the lock.
     */
    private val selected = AtomicLong(0)    // ssrc we pull access units for; 0 = none yet
    @Volatile private var closed = false

    // Everything below is touched by both threads, but never for long.
    private val lock = Any()
    private var source: SourceStats? = null     // reception statistics for `active`
    private var active = 0L                     // ssrc `source` belongs to
    private var robotIp: InetAddress? = null    // learned from the media stream
    private var srPeer: SocketAddress? = null   // where the last SRs came from
    private val lastSr = HashMap<Long, Pair<Long, Long>>()   // sender SSRC -> (mid ntp, arrival)
    /**
     * A random 32-bit value read as unsigned; the OR with 1 keeps it from ever being 0.
     */
    private val senderSsrc = (Random.nextInt().toLong() and 0xFFFF_FFFFL) or 1L
    private var reportNow = false

    val mediaPort: Int get() = media.localPort

    override fun close() {
        // Set before the sockets close, so the SocketException that wakes each loop is read as
        // shutdown.
        closed = true
        media.close()
        rtcp.close()
    }

    /**
     * Start pulling access units for [ssrc]; packets from other SSRCs are ignored.
     */
    fun select(ssrc: Long) {
        selected.set(ssrc)    // rtcpLoop sees it within 50 ms
    }

    private val mediaThread = Thread(::mediaLoop, "allalix-rtp").apply {
        isDaemon = true
        priority = Thread.MAX_PRIORITY
    }
    private val rtcpThread = Thread(::rtcpLoop, "allalix-rtcp").apply { isDaemon = true }

    fun start(): MediaReceiver {
        mediaThread.start()
        rtcpThread.start()
        return this
    }

    // Arrival time in 90 kHz RTP clock units, counted from this receiver's creation.
    private val epochNs = System.nanoTime()
    /**
     * Microseconds times 9/100 gives 90 kHz ticks: 1 s = 1,000,000 µs = 90,000 ticks.
     */
    private fun arrivalRtp() = (System.nanoTime() - epochNs) / 1_000 * 9 / 100

    private fun mediaLoop() {
        val depacketizer = Depacketizer()
        // 64 KiB holds any UDP datagram.
        val buf = ByteArray(65536)
        val pkt = DatagramPacket(buf, buf.size)
        while (!closed) {
            try {
                pkt.length = buf.size // receive() shrinks it to the last datagram
                media.receive(pkt)
            } catch (e: SocketException) { if (closed) return; continue }

            // Read once per packet, so statistics and access-unit filtering agree on one
            // selection.
            val want = selected.get()
            // Statistics for every packet from the source we asked for — decodable or not.
            Rtp.parse(buf, pkt.length)?.let { p ->
                if (want != 0L && p.ssrc == want) synchronized(lock) {
                    robotIp = pkt.address
                    // A fresh SourceStats starts at this packet's seq and takes any SR already
                    // seen for the SSRC.
                    if (active != want || source == null) {
                        active = want   // under the lock: the RR builder reads both together
                        source = SourceStats(p.seq).also { s ->
                            lastSr[want]?.let { (mid, at) -> s.onSr(mid, at) }
                        }
                        reportNow = true    // report the new source at once, not on the next tick
                    }
                    source?.onPacket(p.seq, p.timestamp, arrivalRtp())
                }
            }

            // Every packet reaches the depacketizer; access units are filtered by SSRC only
            // afterwards.
            for (au in depacketizer.push(buf, pkt.length)) {
                if (want != 0L && au.ssrc == want) onAccessUnit(au)
            }

            stats.packets = depacketizer.getStats().packets
            stats.lost = depacketizer.getStats().lost
            stats.bad = depacketizer.getStats().bad
        }
    }

    private fun rtcpLoop() {
        val buf = ByteArray(1500)
        val pkt = DatagramPacket(buf, buf.size)
        var lastReport = 0L
        // The 50 ms timeout keeps the loop ticking to send reports and notice close, even with no
        // RTCP arriving.
        runCatching { rtcp.soTimeout = 50 }
        while (!closed) {
            try {
                pkt.length = buf.size
                rtcp.receive(pkt)
                val srs = Rtcp.parseSrs(buf, pkt.length)
                if (srs.isNotEmpty()) {
                    // Arrival is stamped right after receive; it is the reference for the delay
                    // since the last SR.
                    val arrived = System.nanoTime()
                    synchronized(lock) {
                        srPeer = pkt.socketAddress
                        for (sr in srs) {
                            // Kept for every SSRC, so a later select can seed its new source at
                            // once.
                            lastSr[sr.ssrc] = sr.ntpMiddle to arrived
                            if (sr.ssrc == active) source?.onSr(sr.ntpMiddle, arrived)
                        }
                    }
                    stats.srs++
                }
            } catch (e: SocketTimeoutException) {
            } catch (e: SocketException) { if (closed) return }

            // A report every 500 ms, or at once for a new source, once the selected source has
            // delivered packets.
            val want = selected.get()
            val now = System.nanoTime()
            val (dest, block, jitter) = synchronized(lock) {
                val due = now - lastReport >= RR_EVERY_NS || reportNow
                val st = source
                // No report while the stats belong to a different SSRC than the one selected.
                if (!due || want == 0L || active != want || st == null) return@synchronized null
                // Answer wherever the SRs came from, and failing that the robot's RTCP port.
                val dest = srPeer ?: robotIp?.let { InetSocketAddress(it, ROBOT_RTCP_PORT) }
                    ?: return@synchronized null
                // Cleared only when a report goes out; with no destination it stays set for the
                // next tick.
                reportNow = false
                Triple(dest, st.report(want, now), st.jitterMs)
            } ?: continue
            // Only this thread reads or writes lastReport, so no lock is needed.
            lastReport = now

            val rr = Rtcp.buildRr(senderSsrc, listOf(block), cname)
            // A failed send is ignored; the stats below are still updated.
            runCatching { rtcp.send(DatagramPacket(rr, rr.size, dest)) }
            // fractionLost is a fraction of 256: 64 gives 25%.
            stats.rrLossPct = block.fractionLost / 2.56f   // /256 * 100
            stats.jitterMs = jitter
        }
    }

    companion object {
        const val DEFAULT_MEDIA_PORT = 5600
        /** The robot's RTCP port, used until an SR names a peer. */
        const val ROBOT_RTCP_PORT = 5601
        private const val RR_EVERY_NS = 500_000_000L

        /**
         * Binds a receiver on an RTP/RTCP port pair: [preferred] first, then up to 19 random even
         * ports from 20000 up.
         */
        @Throws(SocketException::class)
        fun open(
            onAccessUnit: (AccessUnit) -> Unit,
            cname: String,
            preferred: Int = DEFAULT_MEDIA_PORT,
        ): MediaReceiver {
            // Random ports are even, 20000..59998, with RTCP on port+1; preferred is tried as
            // given.
            for (port in sequenceOf(preferred) + generateSequence { 20_000 + 2 * Random.nextInt(0, 20_000) }.take(19)) {
                val media = bind(port) ?: continue
                val control = bind(port + 1)
                // The media socket is closed if its RTCP partner can't bind, so it doesn't leak.
                if (control == null) { media.close(); continue }
                return MediaReceiver(media, control, onAccessUnit, cname)
            }
            throw SocketException("no free UDP port pair for RTP/RTCP")
        }

        private fun bind(port: Int): DatagramSocket? {
            // Hold the socket so a failed bind can close it instead of leaking it.
            var s: DatagramSocket? = null
            return try {
                // Created unbound so the options below apply before the bind.
                s = DatagramSocket(null as SocketAddress?)
                // Off, so a port already in use fails the bind instead of being shared.
                s.reuseAddress = false
                s.receiveBufferSize = 1 shl 20
                s.bind(InetSocketAddress(port))
                s
            } catch (e: SocketException) {
                s?.close()
                null
            }
        }
    }
}
