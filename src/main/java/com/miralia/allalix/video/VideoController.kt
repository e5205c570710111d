package com.miralia.allalix.video

import android.content.Context
import android.media.AudioAttributes
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import android.view.Surface
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotEndpoint
import java.net.SocketException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Callable
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import allalix.robot.v1.RobotOuterClass
import allalix.robot.v1.receiverReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Owns the streaming decode path (RTP in → decode → Surface) and the control
 * channel that negotiates it (camera selection, keyframe requests, receiver
 * reports).
 *
 * [MediaReceiver] turns the RTP into whole access units and demuxes them per SSRC,
 * [VideoPipeline] decodes them, and [VideoSession] talks to the robot.
 */
class VideoController @Throws(SocketException::class) constructor(
  context: Context,
  scope: CoroutineScope,
  endpoint: RobotEndpoint,
  // Polled for the current Surface.
  surface: () -> Surface?,
  private val caps: () -> ReceiverCaps,
) : AutoCloseable {

  /** Clock offset from the last [ClockSample]; read by the pipeline from its own thread. */
  @Volatile private var offsetUs: Long? = null

  @Volatile private var recorder: Recorder? = null

  private val pipeline: VideoPipeline

  private val receiver: MediaReceiver

  /** Robot mic → our speaker, on its own RTP port. */
  val audio: RobotAudio

  /** Single daemon thread for the recorder: the socket thread only enqueues, and stopping
   *  runs here too. Bounded, so a stalled writer rejects work instead of piling it up. */
  private val recordExec: ThreadPoolExecutor = ThreadPoolExecutor(
    1,
    1,
    0L,
    TimeUnit.MILLISECONDS,
    ArrayBlockingQueue(8 * 30),
    { r -> Thread(r, "allalix-record").apply { isDaemon = true } },
  )

  private val wifiLock: WifiManager.WifiLock? = lowLatencyWifiLock(context)
  private lateinit var session: VideoSession

  init {
    // The pipeline is built first but only started once receiver and session exist; its keyframe
    // callback still checks session, which is assigned last.
    pipeline = VideoPipeline(
      MediaCodecDecoder.factory(surface),
      { if (::session.isInitialized) session.requestKeyframe() },
      { offsetUs },
      { receiver.stats },
    )
    // Runs on the socket thread: decode gets each access unit first, and the recorder's copy is
    // only enqueued.
    receiver = MediaReceiver.open(
      onAccessUnit = { au -> pipeline.offer(au); record(au) },
      cname = cname(),
    )
    // mediaPort + 1 carries RTCP, so audio takes the next port up.
    audio = try {
      RobotAudio.open(receiver.mediaPort + 2)
    } catch (e: Throwable) {
      receiver.close()
      pipeline.close()
      throw e
    }

    session = try {
      VideoSession(
        scope = scope,
        channel = Channels.android(context, endpoint),
        mediaPort = receiver.mediaPort,
        audioPort = audio.port,
        report = ::buildReport,
        onClock = { offsetUs = it.offsetUs },
      )
    } catch (e: Throwable) {
      audio.close()
      receiver.close()
      pipeline.close()
      throw e
    }

    // Decoding is running before the receiver delivers its first access unit.
    pipeline.start()
    receiver.start()
    // Keep Wi-Fi in low-latency mode while streaming.
    runCatching { wifiLock?.acquire() }
    Log.i(
      TAG,
      "video to $endpoint, RTP on :${receiver.mediaPort}, RTCP :${receiver.mediaPort + 1}, " +
        "audio :${audio.port}, wifi lock ${wifiLock?.isHeld}",
    )
  }

  val state: StateFlow<VideoState> get() = session.state
  val selected: VideoStream get() = session.selected

  /** Our RTP receive port. */
  val mediaPort: Int get() = receiver.mediaPort

  /** Last measured clock offset to the robot, if any. */
  val clockOffsetUs: Long? get() = offsetUs

  val wifiLowLatency: Boolean get() = wifiLock?.isHeld == true

  fun start(initial: VideoStream) {
    // Demux the stream locally before the session asks the robot for it.
    select(initial, send = false)
    session.start(initial)
  }

  fun select(s: VideoStream, send: Boolean = true) {
    receiver.select(s.ssrc)
    pipeline.select(s.ssrc)
    // Posted, so the switch lands after access units already queued for the recorder.
    recorder?.let { rec -> post { rec.select(s.ssrc) } }

    if (send) {
      // Same ordering as [start].
      session.select(s)
      // Ask for a keyframe so the newly selected stream can start decoding; NONE has no stream.
      if (s != VideoStream.NONE) session.requestKeyframe()
    }
  }

  fun takeBack() = session.takeBack()

  fun setListening(on: Boolean, usage: Int = AudioAttributes.USAGE_MEDIA) {
    audio.setPlaying(on, usage)
    session.setAudio(on)
  }

  /** Last audio error reported by the session. */
  val audioError: StateFlow<String?> get() = session.audioError
  val listening: Boolean get() = session.audioWanted

  fun startRecording(open: (SegmentStart) -> SegmentWriter) {
    if (recorder != null) return                  // already recording
    val rec = Recorder(open)
    // Started before it is published, so the socket thread never offers to an unstarted recorder.
    rec.start(selected.ssrc)
    recorder = rec
    // Lets the recording begin at a keyframe.
    if (selected != VideoStream.NONE) session.requestKeyframe()
  }

  /** Waits up to 5 s for the recorder to stop on its thread. Returns the saved segments. */
  fun stopRecording(): List<Segment> {
    val rec = recorder ?: return emptyList()
    // Cleared first so record() stops enqueuing; the stop task then runs after offers already
    // queued.
    recorder = null
    return try {
      recordExec.submit(Callable { rec.stop() }).get(5, TimeUnit.SECONDS)
    } catch (e: Throwable) {
      // Reached on timeout, interruption, a rejected submit or a failing stop.
      rec.stop()   // best effort, on the calling thread
    }
  }

  val recording: RecordingState get() = recorder?.state ?: RecordingState()

  /** Socket thread → recorder. A task the executor rejects is recorded as a gap. */
  private fun record(au: AccessUnit) {
    val rec = recorder ?: return
    // post returns null only when the executor rejects the task, as when its 240-slot queue is
    // full.
    if (post { rec.offer(au) } == null) rec.gap()
  }

  private fun post(task: () -> Unit): Unit? = try {
    recordExec.execute { task() }
  } catch (e: RejectedExecutionException) {
    null
  }

  fun surfaceChanged() {
    pipeline.select(selected.ssrc)
    if (selected != VideoStream.NONE) session.requestKeyframe()
  }

  /** Passes the display size on to the pipeline. */
  fun setSizeHint(w: Int, h: Int) = pipeline.setSizeHint(w, h)

  fun overlay(): VideoOverlay = pipeline.overlay()

  private fun buildReport(): RobotOuterClass.ReceiverReport {
    val c = caps()
    val ssrc = selected.ssrc
    val w = pipeline.reportWindow()
    return receiverReport {
      client = c.client
      displayWidth = c.displayWidth
      displayHeight = c.displayHeight
      maxWidth = c.maxWidth
      maxHeight = c.maxHeight
      maxFps = c.maxFps
      maxKbps = 0
      // Falls back to the caps' name until the pipeline reports one.
      decoder = pipeline.decoderName.ifEmpty { c.decoder }
      hwDecode = c.hwDecode
      // Stream figures only while a stream is selected.
      if (ssrc != 0L) {
        // SSRC is an unsigned 32-bit value; toInt keeps the bits, so 0xFFFFFFFF is sent as -1.
        this.ssrc = ssrc.toInt()
        latencyMsP50 = w.latencyP50
        latencyMsP95 = w.latencyP95
        decodeMs = w.decodeMs
        displayedFps = w.displayedFps
        droppedFrames = w.dropped
        decoderResets = w.resets
      }
    }
  }

  override fun close() {
    // Stops recording while the executor still accepts the stop task; the receiver closes before
    // the pipeline.
    stopRecording()
    recordExec.shutdown()
    session.stop()
    audio.close()
    receiver.close()
    pipeline.close()
    runCatching { wifiLock?.let { if (it.isHeld) it.release() } }
  }

  private companion object {
    const val TAG = "allalix.video"

    /** CNAME built from the phone model. */
    fun cname() = "allalix-android@${Build.MODEL.replace(' ', '-')}"

    /** Low-latency Wi-Fi lock, or null where one can't be created. */
    fun lowLatencyWifiLock(context: Context): WifiManager.WifiLock? = runCatching {
      // Not reference counted, so one release undoes any number of acquires; any exception yields
      // null.
      context.applicationContext.getSystemService(WifiManager::class.java)!!
        .createWifiLock(WifiManager.WIFI_MODE_FULL_LOW_LATENCY, "allalix-video")
        .apply { setReferenceCounted(false) }
    }.getOrNull()
  }
}
