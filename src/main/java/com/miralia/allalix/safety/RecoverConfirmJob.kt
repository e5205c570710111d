package com.miralia.allalix.safety

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import allalix.robot.v1.clearErrorsRequest
import allalix.robot.v1.enableMotorsRequest
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class RecoverConfirmJob(private val client: SafetyClient) {

  /**
   * Take control if needed, clear errors, enable motors, then wait up to the recovery deadline for
   * the robot to report itself recovered. Any failing step ends the recovery with an explanation.
   */
  suspend fun run() {
    try {
      // Control is requested only when not already held. An existing lease is reused.
      if (!client._state.value.holdsControl) {
        client.setRecoveryRunning("Taking control…")
        // acquire is only posted: until it runs, the state still shows the lease from before,
        // e.g. an old refusal.
        val before = client._state.value.lease
        client.acquire(takeOver = false)
        // Wait briefly for the answer to this request.
        val outcome = withTimeoutOrNull(3000L) {
          // Held or Other both settle the request; only a lease other than the one from before
          // (by identity: an answer naming the same holder is a new Lease.Other) is its answer.
          // Any other lease state keeps waiting until the 3-second limit.
          client.state.first { it.lease !== before && (it.lease is Lease.Held || it.lease is Lease.Other) }
        }
        when (val lease = outcome?.lease) {
          is Lease.Held -> {} // we're in; recovery proceeds below
          is Lease.Other ->
            return client.setRecoveryFailed("${lease.holder} has control: take over on the Safety tab first")
          // A null outcome means the 3-second wait ran out.
          null -> return client.setRecoveryFailed("Couldn't take control: no answer")
          else -> return client.setRecoveryFailed("Couldn't take control")
        }
      }

      client.setRecoveryRunning("Clearing errors…")
      val cleared = client.stub
        .withDeadlineAfter(client.callTimeoutMs, TimeUnit.MILLISECONDS)
        .clearErrors(clearErrorsRequest {}, client.lease())
      client._state.update { it.copy(status = cleared) }

      client.setRecoveryRunning("Enabling motors…")
      val enabled = client.stub
        .withDeadlineAfter(client.callTimeoutMs, TimeUnit.MILLISECONDS)
        .enableMotors(
          enableMotorsRequest {
            enable = true
            axisMask = 0
          },
          client.lease(),
        )
      client._state.update { it.copy(status = enabled) }

      client.setRecoveryRunning("Waiting for the robot…")
      // A null result means no recovered state appeared within recoveryTimeoutMs.
      val recoveredState = withTimeoutOrNull(client.recoveryTimeoutMs) { AwaitRecoveredState(client).run() }
      client._state.update {
        val (noteText, ok) =
          if (recoveredState != null) "Drives cleared, motors on" to true
          else "Didn't recover: power-cycle the dog." to false
        it.copy(
          note = Note(noteText, ok),
          recovery = if (ok) Recovery.Done("Drives cleared, motors on") else Recovery.Failed(noteText),
        )
      }
      Log.i("allalix.safety", "recovery: ${if (recoveredState != null) "recovered" else "timeout"}")
    } catch (e: CancellationException) {
      // Rethrown so that cancellation is not reported as a recovery failure.
      throw e
    } catch (e: Exception) {
      Log.w("allalix.safety", "recovery failed: $e")
      // Any failing call or lease step above ends recovery with its explanation.
      client.setRecoveryFailed(explain(e))
    }
  }
}
