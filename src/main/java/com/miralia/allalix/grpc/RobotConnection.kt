/*
 * Keeps one robot link alive on a coroutine and publishes its condition through a StateFlow.
 * connect builds a client and launches a polling loop tagged with a generation number. disconnect
 * bumps that number, so a loop still winding down cannot overwrite the state. The loop reads info,
 * seeds a window of clock samples and then polls. On any non-cancellation failure it waits a
 * growing backoff and retries with the same client.
 */
package com.miralia.allalix.grpc

import io.grpc.ManagedChannel
import io.grpc.StatusException

import java.util.concurrent.CancellationException

import kotlin.collections.ArrayDeque

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Owns one logical connection: connect with exponential backoff on failure,
 * read robot info, then poll clock probes (re-reading info every [infoEveryMs]),
 * publishing a [LinkState] the UI observes. All gRPC work runs on [scope];
 * channels come from [channelFactory].
 */
class RobotConnection(
    private val scope: CoroutineScope,
    private val channelFactory: (RobotEndpoint) -> ManagedChannel,
    private val pollMs: Long = 2000,
    private val infoEveryMs: Long = 30_000,
    private val window: Int = 8,
    private val deadlineMs: Long = RobotClient.DEFAULT_DEADLINE_MS,
    private val clockUs: () -> Long = { System.currentTimeMillis() * 1000 },
) {
    private val _state = MutableStateFlow<LinkState>(LinkState.Idle)
    val state: StateFlow<LinkState> = _state.asStateFlow()

    private val lock = Any()
    private var job: Job? = null
    private var client: RobotClient? = null
    // Incremented under lock by each connect and disconnect; publish writes only when the caller's
    // generation still matches.
    private var generation = 0

    private fun publish(gen: Int, s: LinkState) {
        synchronized(lock) {
            if (gen == generation) _state.value = s
        }
    }

    fun connect(endpoint: RobotEndpoint) {
        val current = job
        // Skips the restart only when the loop is active and the published endpoint equals the
        // requested one; otherwise the old link is torn down first.
        if (current != null && current.isActive && _state.value.endpoint == endpoint) return
        disconnect()
        val c = RobotClient(channelFactory(endpoint), deadlineMs, clockUs)
        client = c
        // Taken after disconnect's own increment, so a generation of 4 becomes 5 in disconnect and
        // 6 here.
        val gen = synchronized(lock) { ++generation }
        job = scope.launch { run(gen, endpoint, c) }
    }

    fun disconnect() {
        synchronized(lock) {
            generation++
            _state.value = LinkState.Idle
        }
        job?.cancel()
        job = null
        client?.close()
        client = null
    }

    private suspend fun CoroutineScope.run(gen: Int, endpoint: RobotEndpoint, c: RobotClient) {
        var attempt = 0
        var backoffMs = 0L
        while (isActive) {
            attempt++
            publish(gen, LinkState.Connecting(endpoint, attempt))
            try {
                // the first info read verifies the connection
                var info = c.getInfo()
                val window = ArrayDeque<ClockSample>()
                // Three probes fill the window before the first Connected state, so best() has
                // samples to choose from at the line that uses !!.
                repeat(3) { addSample(window, c.probeClock()) }
                // clockUs is in microseconds; dividing by 1000 gives the milliseconds used for
                // sinceMs and the info timer.
                val since = clockUs() / 1000
                var lastInfoMs = since
                // connected: the next failure starts counting from scratch
                attempt = 0
                backoffMs = 0L
                while (isActive) {
                    publish(gen, LinkState.Connected(
                        endpoint = endpoint,
                        info = info,
                        clock = ClockSample.best(window)!!,
                        rttUs = window.last().rttUs,
                        sinceMs = since,
                    ))
                    delay(pollMs)
                    addSample(window, c.probeClock())
                    val now = clockUs() / 1000
                    // With the defaults of 2000 ms polls and a 30000 ms interval, info is re-read
                    // about every fifteenth poll.
                    if (now - lastInfoMs >= infoEveryMs) {
                        info = c.getInfo()
                        lastInfoMs = now
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancel from disconnect ends the loop instead of being counted as a
                // failure and retried.
                throw e
            } catch (e: Exception) {
                // Starting from 0, successive failures wait 250, 500, 1000, 2000, then stay at
                // 2000 ms.
                backoffMs = RobotConnection.backoff(backoffMs)
                publish(gen, LinkState.Retrying(endpoint, describe(e), backoffMs, attempt))
                delay(backoffMs)
                c.resetConnectBackoff()
            }
        }
    }

    private fun addSample(window: ArrayDeque<ClockSample>, s: ClockSample) {
        window.addLast(s)
        // Drops the oldest samples until at most this.window remain; the parameter named window
        // shadows that field.
        while (window.size > this.window) window.removeFirst()
    }

    companion object {
        /** Doubling retry delay, clamped to [250, 2000] ms. */
        fun backoff(prevMs: Long): Long = (prevMs * 2).coerceIn(250, 2000)

        /** One-line human description of a connection failure. */
        fun describe(e: Throwable): String =
            if (e is StatusException)
                /**
                 * Yields the status code, such as UNAVAILABLE, followed by the status description,
                 * or else the cause's message, after a colon.
                 */
                e.status.code.toString() + (e.status.description?.let { ": $it" }
                    ?: e.cause?.message?.let { ": $it" } ?: "")
            else e.message ?: e.javaClass.simpleName
    }
}
