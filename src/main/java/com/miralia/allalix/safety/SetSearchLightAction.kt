/*
 * Sends one search-light switch request to the robot and reports the outcome as a note in the
 * shared client state. The call runs under client.settingsOrder, so it is serialized with other
 * holders of that lock, and it carries the client's lease and a per-call deadline.
 */
package com.miralia.allalix.safety

import io.grpc.Status
import io.grpc.StatusException
import allalix.robot.v1.setSearchLightRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/** Switches the search light; the note comes from the RPC result. */
internal class SetSearchLightAction(private val client: SafetyClient, private val on: Boolean) {
  suspend fun run() {
    val res =
        client.settingsOrder.withLock {
              runCatching {
                client.stub.withDeadlineAfter(client.callTimeoutMs, TimeUnit.MILLISECONDS)
                    .setSearchLight(setSearchLightRequest { this.on = this@SetSearchLightAction.on },
                        client.lease())
              }
            }
    // A cancelled call leaves the state untouched, so no note is shown for it.
    if (res.exceptionOrNull() is CancellationException) return
    // An UNIMPLEMENTED status gets its own message; any other failure is worded by explain.
    client._state.update { st ->
      when (val e = res.exceptionOrNull()) {
        null -> st.copy(note = Note(if (on) "Light on" else "Light off", true))
        else -> st.copy(note = Note(
            if ((e as? StatusException)?.status?.code == Status.Code.UNIMPLEMENTED)
                "This robot software has no search light"
            else explain(e),
            false))
      }
    }
  }
}
