/*
 * Captures 48 kHz mono PCM16 from the microphone on a background thread and attaches the platform
 * echo, noise and gain effects to that capture session. It encodes each 960-sample frame to Opus,
 * wraps every packet as RTP and sends it over one UDP socket. start creates the worker, which
 * opens the recorder, encoder and effects itself and releases them in its finally block. stop
 * interrupts the worker and waits up to 500 ms for it, and close stops it before closing the
 * socket. error, sent and effects are volatile so other threads can read them.
 */
package com.miralia.allalix.video

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AudioEffect
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import kotlin.math.max

/**
 * Phone-mic uplink: 48 kHz mono PCM16 from the device microphone, run through the platform
 * echo canceller + noise suppressor + AGC where available. Frames are Opus @ [bitrate] wrapped
 * as Opus-RTP and sent to the given UDP endpoint.
 */
class MicUplink(private val bitrate: Int = 24_000) : AutoCloseable {
    private val packetizer = OpusRtp.Packetizer(OpusRtp.SSRC_PHONE_TALK)
    private val socket = DatagramSocket()
    @Volatile private var thread: Thread? = null
    @Volatile var error: String? = null; private set
    @Volatile var sent = 0L; private set
    @Volatile var effects = ""; private set

    val running get() = thread != null

    @Synchronized
    fun start(to: InetSocketAddress) {
        // A call while a worker exists does nothing, so the destination of a running uplink cannot
        // be changed this way.
        if (thread != null) return
        error = null
        // The packetizer outlives each start/stop cycle, so sequence and timestamp carry on and
        // only the marker bit is set again.
        packetizer.newSpurt()
        val t = Thread({ loop(to) }, "allalix-mic")
        t.isDaemon = true
        // audio capture is latency-sensitive
        t.priority = Thread.MAX_PRIORITY
        thread = t
        t.start()
    }

    @Synchronized
    fun stop() {
        // The interrupt ends the read loop at its next check, and join waits at most 500 ms for
        // it.
        thread?.run { interrupt(); join(500) }
        thread = null
    }

    private fun loop(to: InetSocketAddress) {
        var rec: AudioRecord? = null
        var enc: OpusEncoder? = null
        val fx = ArrayList<AudioEffect>()
        try {
            // The floor of 7680 bytes is 3840 PCM16 samples, which is 80 ms at 48 kHz or four
            // 960-sample frames.
            val min = AudioRecord.getMinBufferSize(OpusRtp.CLOCK_HZ, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            rec = AudioRecord(
                // VOICE_COMMUNICATION = the AEC-friendly capture path
                MediaRecorder.AudioSource.VOICE_COMMUNICATION, OpusRtp.CLOCK_HZ, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, max(min, 7680),
            )
            // A failed check throws, and the catch block turns its message into error.
            check(rec.state == AudioRecord.STATE_INITIALIZED) { "microphone not available" }
            // attach the platform effects to THIS capture session
            val sid = rec.audioSessionId
            val names = ArrayList<String>()
            // An effect is kept only if it is available and create returns non-null, so effects
            // may read, for example, "AEC NS" when AGC is missing.
            if (AcousticEchoCanceler.isAvailable())
                AcousticEchoCanceler.create(sid)?.also { it.enabled = true; fx.add(it); names.add("AEC") }
            if (NoiseSuppressor.isAvailable())
                NoiseSuppressor.create(sid)?.also { it.enabled = true; fx.add(it); names.add("NS") }
            if (AutomaticGainControl.isAvailable())
                AutomaticGainControl.create(sid)?.also { it.enabled = true; fx.add(it); names.add("AGC") }
            effects = names.joinToString(" ")
            enc = OpusEncoder(bitrate)
            rec.startRecording()

            val pcm = ShortArray(OpusRtp.FRAME_SAMPLES)
            while (!Thread.currentThread().isInterrupted) {
                var n = 0
                // read can return fewer samples than asked for, so this loop fills all 960 before
                // encoding; error(...) here is Kotlin's throwing function, not the property.
                while (n < pcm.size) {
                    val r = rec.read(pcm, n, pcm.size - n)
                    if (r <= 0) error("mic read $r")
                    n += r
                }
                // The encoder may return zero or several packets per frame; sent counts datagrams,
                // not frames.
                for (opus in enc.encode(pcm)) {
                    val b = packetizer.packet(opus)
                    socket.send(DatagramPacket(b, b.size, to))
                    sent++
                }
            }
        } catch (e: Exception) {
            // An exception while interrupted is treated as a normal stop and leaves error unset.
            if (!Thread.currentThread().isInterrupted) {
                error = e.message ?: e.javaClass.simpleName
                Log.w("allalix.audio", "mic uplink stopped: $error")
            }
        } finally {
            // Each release is wrapped so that one failure does not skip the rest.
            fx.forEach { runCatching { it.release() } }
            runCatching { rec?.stop() }
            rec?.release()
            enc?.close()
            // The identity check stops an exiting worker from clearing a newer worker that a later
            // start created.
            if (thread === Thread.currentThread()) thread = null
        }
    }

    /**
     * The worker is asked to end before the socket it sends on is closed.
     */
    override fun close() { stop(); socket.close() }
}
