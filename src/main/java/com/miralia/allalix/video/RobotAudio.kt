/*
 * Receives robot microphone audio over UDP and plays it through an AudioTrack. A receive thread,
 * started once, parses each datagram, keeps only the robot-mic stream, and pushes payloads into a
 * shared jitter buffer while playback is on. A playout thread, created and torn down by
 * setPlaying, pops one frame per iteration, decodes it and writes it with blocking writes, so the
 * track's consumption paces the loop. The volume and ducking setters apply to whichever track is
 * currently live.
 */
package com.miralia.allalix.video

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketException
import kotlin.random.Random

/**
 * Robot microphone receiver + playout: UDP socket → [AudioJitter] → Opus decode → AudioTrack.
 *
 * [setPlaying] starts/stops only the playout thread; the socket stays bound until [close].
 */
class RobotAudio private constructor(private val socket: DatagramSocket) : AutoCloseable {

    /**
     * Shared by both threads: the receive loop pushes and the playout loop pops, and setPlaying
     * resets it on every change.
     */
    private val jitter = AudioJitter(3, 8)
    @Volatile private var track: AudioTrack? = null
    /** 0..1 gain. */
    @Volatile var volume = 1f
        set(v) { field = v.coerceIn(0f, 1f); track?.setVolume(if (ducked) field * 0.1f else field) }
    /** Duck to 10% of [volume]. */
    @Volatile var ducked = false
        set(v) { field = v; track?.setVolume(if (v) volume * 0.1f else volume) }
    @Volatile private var play: Thread? = null
    @Volatile private var packets = 0L
    @Volatile private var error: String? = null
    @Volatile private var closed = false
    /**
     * Remembered so a later setPlaying(true) with a different usage rebuilds the track with the
     * new attributes.
     */
    private var usage = AudioAttributes.USAGE_MEDIA

    val port: Int get() = socket.localPort
    val playing: Boolean get() = play != null

    /**
     * Created here but only started by start(), which open() calls after binding succeeds.
     */
    private val rx = Thread({ rxLoop() }, "allalix-audio-rx").apply { isDaemon = true; priority = Thread.MAX_PRIORITY }

    fun start(): RobotAudio {
        rx.start()
        return this
    }

    @Synchronized
    fun setPlaying(on: Boolean, usage: Int = AudioAttributes.USAGE_MEDIA) {
        // Example: already playing with USAGE_MEDIA and called again with USAGE_MEDIA returns
        // here; called with another usage falls through and restarts playout.
        if (on && play != null && usage == this.usage) return  // already playing, nothing to change
        play?.interrupt()
        // Waits at most 500 ms; play is cleared either way, and the old thread's finally leaves a
        // newer play untouched because it compares identity.
        play?.join(500)
        play = null
        // Drops frames queued for the previous session so a new one starts empty.
        jitter.reset()
        if (on && !closed) {
            this.usage = usage
            Thread({ playLoop(usage) }, "allalix-audio-play").apply { isDaemon = true; priority = Thread.MAX_PRIORITY }.also { play = it; it.start() }
        }
    }

    /**
     * Buffered depth is converted from frames to milliseconds by multiplying by FRAME_MS.
     */
    fun stats(): AudioStats =
        AudioStats(play != null, packets, jitter.lost, jitter.late, jitter.dropped, jitter.buffered * OpusRtp.FRAME_MS, error)

    private fun rxLoop() {
        val buf = ByteArray(1500) // one full Ethernet-MTU datagram
        val dg = DatagramPacket(buf, buf.size)
        while (!closed) {
            try {
                socket.receive(dg)
            } catch (_: SocketException) {
                // close() sets closed before closing the socket, so the resulting exception ends
                // the loop; other socket errors just retry.
                if (closed) return
                continue
            }
            if (play == null) continue // drop datagrams while muted
            val f = OpusRtp.parse(buf, dg.length) ?: continue
            if (f.ssrc != OpusRtp.SSRC_ROBOT_MIC) continue // not our stream
            // Counts only frames that passed parsing and the SSRC check while playback was on.
            packets++
            jitter.push(f.seq, f.opus)
        }
    }

    private fun playLoop(usage: Int) {
        var dec: OpusDecoder? = null
        var t: AudioTrack? = null
        try {
            val d = OpusDecoder()
            dec = d
            val minBuf = AudioTrack.getMinBufferSize(
                OpusRtp.CLOCK_HZ, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
            )
            // The buffer is at least two frames of 16-bit mono (FRAME_SAMPLES × 2 bytes × 2), or
            // the platform minimum if that is larger.
            t = AudioTrack.Builder()
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(usage)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                )
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(OpusRtp.CLOCK_HZ)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build(),
                )
                .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(maxOf(minBuf, OpusRtp.FRAME_SAMPLES * 2 * 2)) // >= 2 frames
                .build()
            // Publishing the track lets the volume and ducked setters change the gain while audio
            // is playing.
            track = t
            t.setVolume(if (ducked) volume * 0.1f else volume)
            t.play()
            error = null
            val pcm = ShortArray(OpusRtp.FRAME_SAMPLES)
            while (!Thread.currentThread().isInterrupted) {
                val opus = jitter.pop() // null = missing packet: a silent frame keeps the clock
                // A decode exception counts as zero samples, so the whole frame becomes silence.
                val n = if (opus != null) runCatching { d.decode(opus, pcm) }.getOrDefault(0) else 0
                if (n < pcm.size) pcm.fill(0, n, pcm.size) // conceal failed frame with silence
                // A negative result is an error code from the track; breaking out leads to
                // cleanup.
                if (t.write(pcm, 0, pcm.size, AudioTrack.WRITE_BLOCKING) < 0) break
            }
        } catch (e: Exception) {
            // An interrupt is the normal stop from setPlaying, so it is not recorded as an error.
            if (e !is InterruptedException) {
                error = e.message ?: e.javaClass.simpleName
                Log.w(TAG, "audio playout stopped: $error")
            }
        } finally {
            track = null
            t?.run { runCatching { stop() }; release() }
            dec?.close()
            // Clears play only if no newer playout thread has replaced this one.
            if (play === Thread.currentThread()) play = null
        }
    }

    override fun close() {
        // Set first so setPlaying cannot start a new thread and the receive loop exits once the
        // socket closes.
        closed = true
        setPlaying(false)
        socket.close()
    }

    companion object {
        private const val TAG = "allalix.audio"

        /** Bind the preferred port, else one of up to 19 random even ports from 20000. */
        @Throws(SocketException::class)
        fun open(preferred: Int): RobotAudio {
            // Random tries are even ports from 20000 to 59998: nextInt(0, 20000) gives 0..19999,
            // which is doubled and offset by 20000.
            val tries = sequenceOf(preferred) + generateSequence { 20000 + Random.nextInt(0, 20000) * 2 }
            for (port in tries.take(20)) {
                try {
                    val s = DatagramSocket(null).apply {
                        reuseAddress = false
                        receiveBufferSize = 64 * 1024
                        // Closes the unbound socket before rethrowing; a SocketException moves on
                        // to the next port, while any other exception leaves open().
                        try { bind(InetSocketAddress(port)) } catch (e: Exception) { close(); throw e }
                    }
                    return RobotAudio(s).start()
                } catch (_: SocketException) { /* busy, try next */ }
            }
            throw SocketException("no free UDP port for audio")
        }
    }
}
