/*
 * Ties one robot connection's video and audio to a single observable UI state: onStart builds a
 * VideoController for an endpoint, and child coroutines copy its state, audio errors and HUD
 * figures into the VideoUi flow. Every audio-mode change goes through apply, which compares the
 * previous and next AudioModes and fires only the side effects whose inputs changed: the ear
 * switch, the talk-back handshake, the mic uplink and the phone's call routing. Volumes are
 * persisted per robot once loadVolumes has named one. Recording, snapshots and short-lived notices
 * also write into the same state flow.
 */
package com.miralia.allalix.ui

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.view.Surface

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.miralia.allalix.data.MediaSaver
import com.miralia.allalix.data.VolumePrefs
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.video.AudioMode
import com.miralia.allalix.video.AudioModes
import com.miralia.allalix.video.MicUplink
import com.miralia.allalix.video.ReceiverCaps
import com.miralia.allalix.video.RecordingState
import com.miralia.allalix.video.Segment
import com.miralia.allalix.video.Talk
import com.miralia.allalix.video.VideoCaps
import com.miralia.allalix.video.VideoController
import com.miralia.allalix.video.VideoState
import com.miralia.allalix.video.VideoStream

import io.grpc.Status
import io.grpc.StatusException

import java.net.InetSocketAddress
import java.util.Locale

import allalix.robot.v1.RobotOuterClass

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Owns the [VideoController] for the active connection and folds its flows
 * into one [VideoUi]. The surface is injected lazily via [surfaceAvailable],
 * which can be called before or after [onStart].
 */
@Suppress("Deprecation")
class VideoViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Single source of truth for the screen; most writers copy the current value, so the fields
     * not named in a copy survive.
     */
    private val _ui = MutableStateFlow(VideoUi())
    val ui: StateFlow<VideoUi> = _ui.asStateFlow()

    private val media by lazy { MediaSaver(app) }

    /**
     * Volatile because the controller reads it through the surface lambda, possibly off the main
     * thread.
     */
    @Volatile
    var surface: Surface? = null
        private set

    private var controller: VideoController? = null
    private var endpoint: RobotEndpoint? = null
    private var jobs: Job? = null
    private var host: String? = null
    private var noticeJob: Job? = null
    /**
     * Built once per ViewModel. Display size is reported long side first, so a 1080x2400 portrait
     * screen gives 2400x1080 whatever the orientation. The decoder limits fall back to the fixed
     * triple only when no codec is picked.
     */
    private val caps: ReceiverCaps by lazy {
        val dm = app.resources.displayMetrics
        val codec = VideoCaps.pick()
        val (cw, ch, cf) = codec?.let { VideoCaps.limits(it.info) } ?: Triple(1920, 1080, 60)
        ReceiverCaps(
            client = "allalix-android 0.1.0-debug+072a5bd " +
                "(${Build.MANUFACTURER} ${Build.MODEL}, API ${Build.VERSION.SDK_INT})",
            displayWidth = maxOf(dm.widthPixels, dm.heightPixels),
            displayHeight = minOf(dm.widthPixels, dm.heightPixels),
            maxWidth = cw,
            maxHeight = ch,
            maxFps = cf,
            decoder = codec?.info?.name ?: "none",
            hwDecode = codec?.hardware ?: false,
        )
    }

    private val mic = MicUplink()
    /**
     * Supplied from outside; null means there is no control connection, and a talk request is then
     * refused.
     */
    @Volatile
    var talkApi: (suspend (enable: Boolean, volume: Float?) -> RobotOuterClass.TalkStatus)? = null
    /**
     * Default destination port for the mic uplink; a handshake reply with a positive uplinkPort
     * replaces it.
     */
    private var uplinkPort: Int = 5604
    private var talkJob: Job? = null
    private var speakerJob: Job? = null
    /**
     * Latch that stays false until the robot has reported talk as active at least once, so an
     * inactive report during the request phase doesn't end the call.
     */
    @Volatile private var talkSeenActive = false

    fun onStart(ep: RobotEndpoint) {
        // A repeat call for the same endpoint with a live controller does nothing; any other
        // endpoint tears the old one down first.
        if (controller != null && endpoint == ep) return
        onStop()
        // Set before construction, so a failed construction leaves controller null and a retry
        // with the same endpoint passes the guard above.
        endpoint = ep
        val c = try {
            VideoController(
                context = getApplication(),
                scope = viewModelScope + Dispatchers.IO,
                endpoint = ep,
                surface = { surface },
                caps = { caps },
            )
        } catch (e: Exception) {
            // Construction can throw; show it in the UI instead of crashing.
            _ui.value = _ui.value.copy(error = "video: ${e.message}")
            return
        }
        controller = c
        // Pushes the current UI volume and selected stream into the new controller, so a reconnect
        // keeps the user's choices.
        c.audio.volume = _ui.value.volume
        host = endpoint?.host
        val fg = _ui.value.modes.foreground()
        // Needed here because apply with force = true skips setListening and only reconciles call
        // audio and the mic.
        if (fg.listening) c.setListening(true, usage(fg))
        c.start(_ui.value.selected)
        apply(fg, force = true) // mic too, if foreground wants it

        // Parent job for all collectors, so onStop cancels them with one call.
        jobs = viewModelScope.launch {
            launch { c.state.collectLatest { s -> _ui.value = _ui.value.copy(state = s, error = null) } }
            launch { c.audioError.collectLatest { e -> _ui.value = _ui.value.copy(audioError = e) } }
            // Stream geometry -> size hint for the controller.
            launch {
                c.state.collectLatest { s ->
                    (s as? VideoState.Streaming)?.status?.let { c.setSizeHint(it.width, it.height) }
                }
            }
            // Poll the HUD figures at 4 Hz.
            launch {
                while (isActive) {
                    // Runs every 250 ms (4 Hz). The clock offset is converted from microseconds to
                    // milliseconds, for example 2500 µs becomes 2.5.
                    _ui.update { u -> u.copy(
                        overlay = c.overlay(),
                        clockOffsetMs = c.clockOffsetUs?.let { it / 1000f },
                        mediaPort = c.mediaPort,
                        wifiLowLatency = c.wifiLowLatency,
                        recording = c.recording,
                        audio = c.audio.stats(),
                        micNote = mic.error?.let { "mic: $it" }
                            ?: if (mic.effects.isNotEmpty() && mic.running) "mic effects: ${mic.effects}" else null,
                    ) }
                    // Talk-back ended on the robot's side: end it here too.
                    val streaming = c.state.value as? VideoState.Streaming
                    val talk = streaming?.status?.audio?.talk
                    val modes = _ui.value.modes
                    // Leaving the Active state resets the latch; an active report sets it; a later
                    // inactive report after that applies the ended modes once.
                    if (modes.talk != Talk.Active) talkSeenActive = false
                    else if (talk != null && talk.active) talkSeenActive = true
                    else if (talk != null && talkSeenActive) {
                        talkSeenActive = false
                        apply(modes.ended(), force = false)
                    }
                    delay(250)
                }
            }
        }
    }

    fun onStop() {
        // Background modes are applied while the controller still exists, so its listening and
        // call audio are switched off before it closes.
        apply(_ui.value.modes.background(), force = false)
        jobs?.cancel(); jobs = null
        // A running recording is finalised and reported before the controller is closed.
        controller?.let { c -> if (c.recording.recording) notifySaved(c.stopRecording()) }
        controller?.close(); controller = null
        endpoint = null
        _ui.value = _ui.value.copy(state = VideoState.Idle, recording = RecordingState())
    }

    /** Called when the surface (re)appears or goes away. */
    fun surfaceAvailable(s: Surface?) {
        surface = s
        // Lets the controller read the new surface through its lambda; before onStart there is no
        // controller, and the stored value is simply picked up later.
        controller?.surfaceChanged()
    }

    // ─── audio modes (AudioModes: the single state machine) ─────────────────

    fun setListening(on: Boolean) = setMode(if (on) AudioMode.LISTEN else AudioMode.OFF)
    fun setMode(m: AudioMode) {
        _ui.value = _ui.value.copy(audioError = null)
        apply(_ui.value.modes.setMode(m), force = false)
    }
    fun pttDown() = apply(_ui.value.modes.pttDown(), force = false)
    fun pttUp() = apply(_ui.value.modes.pttUp(), force = false)
    fun setMuted(m: Boolean) = apply(_ui.value.modes.setMuted(m), force = false)

    private var volumeRobot: String? = null
    private val volumePrefs = VolumePrefs(app)

    /** Load this robot's saved volumes (listen + speaker), once per robot. */
    fun loadVolumes(robot: String) {
        // Blank names and repeats for the robot already loaded are ignored. volumeRobot is set
        // first, so both setters also persist under this robot.
        if (robot.isBlank() || robot == volumeRobot) return
        volumeRobot = robot
        setVolume(volumePrefs.listen(robot))
        setSpeakerVolume(volumePrefs.speaker(robot))
    }

    /**
     * Set + persist + apply the speaker playout volume (0..1). If a call is
     * live, push it to the robot right away -- debounced so a slider drag
     * doesn't flood the robot with calls.
     */
    fun setSpeakerVolume(v: Float) {
        _ui.value = _ui.value.copy(speakerVolume = v)
        volumeRobot?.let { volumePrefs.setSpeaker(it, v) }
        // The robot is updated only during a live call. Each slider change cancels the pending
        // send, so only a value that stays for 80 ms is sent, and failures are ignored.
        if (_ui.value.modes.talk == Talk.Active) {
            val api = talkApi ?: return
            speakerJob?.cancel()
            speakerJob = viewModelScope.launch {
                delay(80)
                runCatching { api(true, v) }
            }
        }
    }

    fun setSpeaker(on: Boolean) {
        _ui.value = _ui.value.copy(speaker = on)
        // Call audio is on only when voice communication and listening are both set, matching
        // apply, so routing is redone only then.
        if (_ui.value.modes.voiceCommunication && _ui.value.modes.listening) callAudio(true) // reroute now
    }

    /** Ear music usage by mode: voice-comm for the call, media otherwise. */
    private fun usage(m: AudioModes): Int =
        if (m.voiceCommunication) AudioAttributes.USAGE_VOICE_COMMUNICATION
        else AudioAttributes.USAGE_MEDIA

    /**
     * Checked on every apply, so a permission granted or revoked while the app runs takes effect
     * on the next mode change.
     */
    private fun micAllowed() = ContextCompat.checkSelfPermission(
        getApplication(), Manifest.permission.RECORD_AUDIO,
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Edge triggers: ear switch, robotd handshake, mic uplink and the phone's
     * call audio, all reconciled with [next]. A missing mic permission is
     * folded in before anything acts.
     */
    @Synchronized
    private fun apply(next: AudioModes, force: Boolean) {
        // Holds the monitor; requestTalk and startMic can call back into apply on the same thread,
        // and the reentrant JVM monitor allows that.
        val prev = _ui.value.modes
        // A mode that wants talk-back but has no mic permission is refused.
        val n = if (next.wantTalk && !micAllowed())
            next.refused("microphone permission not granted") else next
        _ui.value = _ui.value.copy(modes = n)

        val c = controller
        // The ear switch is touched only when listening or the usage it depends on changed; with
        // force it is left to the caller.
        if (c != null && !force && (prev.listening != n.listening ||
                    prev.voiceCommunication != n.voiceCommunication)
        ) c.setListening(n.listening, usage(n))
        c?.audio?.ducked = n.ducked
        // Forced calls always reconcile routing. For example, voice communication with listening
        // off turns call audio off.
        if (force || prev.voiceCommunication != n.voiceCommunication) {
            callAudio(n.voiceCommunication && n.listening)
        }

        // A running handshake is not duplicated when Requesting is applied again.
        if (n.talk == Talk.Requesting && (talkJob == null || !talkJob!!.isActive)) {
            requestTalk()
        }
        // Fires only on the true-to-false edge of wantTalk, so the release call goes to the robot
        // once per ended request.
        if (prev.wantTalk && !n.wantTalk) releaseTalk()

        // Mic hardware runs only when speech is actually flowing.
        if (n.sending && !mic.running) startMic()
        else if (!n.sending && mic.running) mic.stop()
    }

    /** robotd handshake: one control call, one state transition back. */
    private fun requestTalk() {
        // With no control API the request is refused at once through apply.
        val api = talkApi ?: return apply(
            _ui.value.modes.refused("not connected to the robot's control"), force = false,
        )
        talkJob = viewModelScope.launch {
            // Seed the robot's speaker from the persisted slider at handshake.
            val r = runCatching { api(true, _ui.value.speakerVolume) }
            // Read after the call returns, so a mode change during the handshake is honoured: if
            // talk is no longer wanted, the robot is told to disable it.
            val m = _ui.value.modes
            r.onSuccess { status ->
                if (status.uplinkPort > 0) uplinkPort = status.uplinkPort
                if (m.wantTalk) apply(m.granted(), force = false)
                else runCatching { api(false, null) } // flicked off mid-handshake
            }.onFailure { e ->
                if (e is CancellationException) throw e
                apply(m.refused(talkRefusal(e)), force = false)
            }
        }
    }

    private fun releaseTalk() {
        mic.stop()
        talkJob?.cancel()
        val api = talkApi ?: return
        viewModelScope.launch { runCatching { api(false, null) } }
    }

    private fun talkRefusal(e: Throwable): String {
        // Errors without a gRPC status fall back to their message, or to "error". Statuses not
        // matched below use their description or the lowercased code name.
        val s = (e as? StatusException)?.status ?: return e.message ?: "error"
        return when (s.code) {
            Status.Code.PERMISSION_DENIED -> "take control first"
            Status.Code.UNIMPLEMENTED -> "this robotd has no talk-back (needs DX-122)"
            else -> s.description ?: s.code.name.lowercase(Locale.ROOT)
        }
    }

    private fun startMic() {
        // No host means onStart never ran, and the mic stays off. A start failure turns into a
        // refused mode.
        val h = host ?: return
        runCatching { mic.start(InetSocketAddress(h, uplinkPort)) }
            .onFailure { apply(_ui.value.modes.refused("mic: ${it.message}"), force = false) }
    }

    @Suppress("Deprecation") // speakerphone switch below API 31; 31+ picks a device
    private fun callAudio(on: Boolean) {
        // Every step is wrapped in runCatching, so a routing failure leaves the current mode and
        // does not crash.
        val am = getApplication<Application>().getSystemService(AudioManager::class.java)
            ?: return
        runCatching {
            if (on) {
                am.mode = AudioManager.MODE_IN_COMMUNICATION
                if (Build.VERSION.SDK_INT >= 31) {
                    // On API 31 and later a Bluetooth SCO or BLE headset wins over the built-in
                    // device chosen by the speaker flag; if neither is listed, nothing is set.
                    val devices = am.availableCommunicationDevices
                    val builtIn = if (_ui.value.speaker) AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                    else AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                    (devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                            it.type == AudioDeviceInfo.TYPE_BLE_HEADSET }
                        ?: devices.firstOrNull { it.type == builtIn })
                        ?.let(am::setCommunicationDevice)
                } else {
                    am.isSpeakerphoneOn = _ui.value.speaker
                }
            } else if (am.mode == AudioManager.MODE_IN_COMMUNICATION) {
                // Routing is undone only while the mode is still MODE_IN_COMMUNICATION.
                if (Build.VERSION.SDK_INT >= 31) am.clearCommunicationDevice()
                else am.isSpeakerphoneOn = false
                am.mode = AudioManager.MODE_NORMAL
            }
        }
    }

    /**
     * Persisted only once a robot is known; the controller gets it now if one exists, otherwise at
     * the next onStart.
     */
    fun setVolume(v: Float) {
        _ui.value = _ui.value.copy(volume = v)
        volumeRobot?.let { volumePrefs.setListen(it, v) }
        controller?.audio?.volume = v
    }

    fun toggleRecording(robotName: String) {
        val c = controller ?: return
        // Stopping runs on the IO dispatcher and reports the returned segments. Starting updates
        // the UI right away rather than waiting for the next poll.
        if (c.recording.recording) {
            viewModelScope.launch(Dispatchers.IO) { notifySaved(c.stopRecording()) }
        } else {
            c.startRecording(media.segmentOpener(robotName))
            _ui.value = _ui.value.copy(recording = c.recording)
        }
    }

    fun saveSnapshot(robotName: String, bitmap: Bitmap) {
        // Camera label from the stream name, for example FRONT becomes "front".
        val cam = _ui.value.selected.name.lowercase()
        viewModelScope.launch(Dispatchers.IO) {
            val msg = runCatching { "Saved Pictures/allalix/" + media.saveSnapshot(robotName, cam, bitmap) }
                .getOrElse { "Snapshot failed: ${it.message}" }
            notice(msg)
        }
    }

    fun snapshotFailed(why: String) { notice("Snapshot failed: $why") }

    private fun notifySaved(segments: List<Segment>) {
        // Durations are in microseconds. Segments of 1,500,000 and 2,000,000 µs give "Saved 2
        // files (3.5 s)".
        val sec = segments.sumOf { it.durationUs } / 1e6
        val msg = if (segments.isEmpty()) "Recording empty (no keyframe received)"
        else "Saved ${segments.size} file${if (segments.size > 1) "s" else ""} " +
            "(%.1f s) to Movies/allalix".format(sec)
        notice(msg)
    }

    private fun notice(msg: String) {
        _ui.update { it.copy(notice = msg) }
        // Each notice cancels the previous timer, so the newest message stays for the full 4
        // seconds.
        noticeJob?.cancel()
        noticeJob = viewModelScope.launch { delay(4_000); _ui.value = _ui.value.copy(notice = null) }
    }

    fun select(s: VideoStream) {
        _ui.value = _ui.value.copy(selected = s)
        controller?.select(s)
    }

    fun cycle(forward: Boolean) {
        val all = listOf(VideoStream.FRONT, VideoStream.BACK)
        // An unknown selection counts as index 0. With two streams, both forward (0+1)%2 and
        // backward (0+1)%2 give index 1, so either direction toggles.
        val i = all.indexOf(_ui.value.selected).coerceAtLeast(0)
        select(all[(i + if (forward) 1 else all.size - 1) % all.size])
    }

    fun takeBack() = controller?.takeBack()

    override fun onCleared() {
        onStop()
        // The mic is closed only here, because onStop also runs on reconnects that reuse the same
        // MicUplink.
        mic.close()
    }
}
