package com.miralia.allalix.video

import android.util.Log
import com.miralia.allalix.grpc.ClockSample
import com.miralia.allalix.grpc.RobotClient
import com.miralia.allalix.grpc.RobotConnection
import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.StatusException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import allalix.robot.v1.RobotGrpcKt
import allalix.robot.v1.RobotOuterClass
import allalix.robot.v1.openVideoRequest
import allalix.robot.v1.requestKeyframeRequest
import allalix.robot.v1.selectStreamRequest
import allalix.robot.v1.setAudioRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The robot-bound video session: opens the OpenVideo stream with
 * retry/backoff and fires the side-car RPCs (stream selection, keyframe,
 * audio, clock, receiver reports) over the same channel.
 *
 * It never creates a socket or binds a port; it only tells the robot which
 * ports to send to.
 */
class VideoSession(
    private val scope: CoroutineScope,
    private val channel: ManagedChannel,
    private val mediaPort: Int,
    private val audioPort: Int = 0,
    private val report: () -> RobotOuterClass.ReceiverReport,
    private val onClock: (ClockSample) -> Unit,
    private val reportEveryMs: Long = 10_000,
    private val clockEveryMs: Long = 10_000,
    private val callTimeoutMs: Long = 2_000,
) {
    private val stub = RobotGrpcKt.RobotCoroutineStub(channel)
    private val clock = RobotClient(channel, callTimeoutMs)

    private val _state = MutableStateFlow<VideoState>(VideoState.Idle)
    val state: StateFlow<VideoState> = _state.asStateFlow()

    /** The pane the operator wants. Follows [select]; survives a renegotiation. */
    @Volatile
    var selected = VideoStream.NONE
        private set

    /** True from the moment the operator ASKS, not from when the robot agrees. */
    @Volatile
    var audioWanted = false
        private set

    /**
     * The reason the robot REFUSED the audio we asked for, null while it is
     * honouring the request.
     */
    private val _audioError = MutableStateFlow<String?>(null)
    val audioError: StateFlow<String?> = _audioError.asStateFlow()

    /**
     * Unbounded so the trySend calls from the public methods never drop or suspend.
     */
    private val cmds = Channel<Cmd>(Channel.UNLIMITED)
    private var job: Job? = null
    private var retake = CompletableDeferred<Unit>()

    /** Start the negotiation toward [initial]. Idempotent. */
    fun start(initial: VideoStream) {
        selected = initial
        // A second call only updates the pane used by the next open request; no Select command is
        // sent.
        if (job != null) return
        job = scope.launch { run() }
    }

    /** Switch the latched pane to [s]. */
    fun select(s: VideoStream) {
        // Recorded before queueing so that a renegotiation which drains this command still opens
        // on the new pane.
        selected = s
        cmds.trySend(Cmd.Select(s))
    }

    /** Turn the audio leg on or off. The wish is recorded before the robot is asked. */
    fun setAudio(on: Boolean) {
        audioWanted = on
        cmds.trySend(Cmd.Audio(on))
    }

    /** Ask for a fresh IDR so a lost reference frame stops costing video. */
    fun requestKeyframe() {
        cmds.trySend(Cmd.Keyframe)
    }

    /** Take the stream back after a takeover; the session then renegotiates. */
    fun takeBack() {
        retake.complete(Unit)
    }

    fun stop() {
        job?.cancel()
        job = null
        channel.shutdownNow()
        _state.value = VideoState.Idle
    }

    private suspend fun run() {
        var attempt = 0
        var delayMs = 0L
        while (true) {
            attempt++
            _state.value = VideoState.Opening(attempt)
            try {
                // onOpen runs on the first status, so backoff and the attempt count restart from
                // zero once a stream has actually opened, not merely after a failure.
                val outcome = session {
                    attempt = 0
                    delayMs = 0
                }
                if (outcome == Outcome.TAKEN_OVER) {
                    _state.value = VideoState.TakenOver
                    // A fresh deferred before waiting means a takeBack() issued before this point
                    // is dropped; only one issued during the takeover resumes the loop.
                    retake = CompletableDeferred()
                    retake.await()
                    // WITHOUT this, selections queued while the takeover was in
                    // force replay the instant we renegotiate.
                    drainCommands()
                    attempt = 0
                    delayMs = 0
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delayMs = RobotConnection.backoff(delayMs)
                _state.value = VideoState.Retrying(
                    RobotConnection.describe(e),
                    delayMs,
                    attempt,
                )
                delay(delayMs)
            }
        }
    }

    private fun drainCommands() {
        while (cmds.tryReceive().isSuccess) {
            // discarded
        }
    }

    private suspend fun session(onOpen: () -> Unit): Outcome = coroutineScope {
        // Refresh the clock estimate before the stream is opened.
        refreshClock()
        // Commands queued before this open are discarded because the request below already carries
        // the latest selected and audioWanted values.
        drainCommands()

        val req = openVideoRequest {
            this.mediaPort = this@VideoSession.mediaPort
            this.initial = selected.camera
            this.audio = audioWanted
            this.audioPort = this@VideoSession.audioPort
        }
        val firstStatus = CompletableDeferred<Unit>()
        // A child job so the senders below are cancelled together once the
        // stream ends.
        val side = CoroutineScope(coroutineContext + Job(coroutineContext[Job]))

        // Sequential on purpose: commands reach the robot in the order they
        // were issued.
        side.launch {
            // Keyframe replies are ignored; Select and Audio replies replace the published status.
            for (c in cmds) when (c) {
                is Cmd.Select -> try {
                    stub.withDeadlineAfter(callTimeoutMs, TimeUnit.MILLISECONDS)
                        .selectStream(selectStreamRequest { camera = c.s.camera })
                        .also(::setStatus)
                } catch (e: StatusException) {
                    // A refused or timed-out selection leaves the running stream as it is.
                    Log.println(Log.WARN, "allalix.video", "SelectStream failed: ${e.status.code}")
                }

                Cmd.Keyframe -> try {
                    stub.withDeadlineAfter(callTimeoutMs, TimeUnit.MILLISECONDS)
                        .requestKeyframe(requestKeyframeRequest { })
                } catch (e: StatusException) {
                    // A failed keyframe request is dropped; the stream keeps running.
                }

                is Cmd.Audio -> try {
                    stub.withDeadlineAfter(callTimeoutMs, TimeUnit.MILLISECONDS)
                        .setAudio(setAudioRequest { on = c.on })
                        .also(::setStatus)
                    // Cleared only after the robot accepts the call, so an earlier refusal stays
                    // visible until then.
                    _audioError.value = null
                } catch (e: StatusException) {
                    // Other codes fall back to the description, or to the lowercased code name
                    // such as "permission_denied".
                    _audioError.value = if (e.status.code == Status.Code.UNIMPLEMENTED) {
                        "this robotd has no audio (needs DX-99)"
                    } else {
                        e.status.description ?: e.status.code.name.lowercase()
                    }
                }
            }
        }
        // Keep the clock estimate fresh on a timer.
        side.launch {
            while (true) {
                delay(clockEveryMs)
                refreshClock()
            }
        }
        // Report only once the first status has arrived; stop once the RPC
        // turns out to be unimplemented.
        side.launch {
            firstStatus.await()
            var ok = sendReport()
            while (ok) {
                delay(reportEveryMs)
                ok = sendReport()
            }
        }

        try {
            stub.openVideo(req).collect { v ->
                if (!firstStatus.isCompleted) {
                    onOpen()
                    firstStatus.complete(Unit)
                }
                setStatus(v)
            }
        } finally {
            side.cancel()
        }
        // Any normal end of the OpenVideo stream counts as a takeover; failures throw instead and
        // reach the retry branch in run().
        Outcome.TAKEN_OVER
    }

    private fun setStatus(v: RobotOuterClass.VideoStatus) {
        _state.value = VideoState.Streaming(VideoStatusInfo.of(v))
    }

    /** Republish the clock estimate; a failed estimate leaves it stale. */
    private suspend fun refreshClock() {
        // Any failure returns early, so onClock keeps its previous sample.
        val s = runCatching { clock.estimateClock(3) }.getOrNull() ?: return
        onClock(s)
    }

    /** Send one ReceiverReport. False once it is clear the RPC does not exist. */
    private suspend fun sendReport(): Boolean {
        try {
            // A timeout yields null and still returns true, so a slow robot keeps being sent
            // reports.
            withTimeoutOrNull(1_000) {
                stub.withDeadlineAfter(1, TimeUnit.SECONDS).reportReceiver(report())
            }
        } catch (e: StatusException) {
            if (e.status.code == Status.Code.UNIMPLEMENTED) {
                // This stops reports for the current session only; the next session tries again.
                Log.println(Log.INFO, "allalix.video", "ReportReceiver not implemented by the robot; not sending it this session")
                return false
            }
        }
        return true
    }

    private sealed interface Cmd {
        data class Select(val s: VideoStream) : Cmd
        data class Audio(val on: Boolean) : Cmd
        data object Keyframe : Cmd
    }

    private enum class Outcome { TAKEN_OVER }
}
