package com.miralia.allalix.safety

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import allalix.robot.v1.clearErrorsRequest
import kotlinx.coroutines.flow.update

internal class RecoverStartDryRun(private val client: SafetyClient) {

  /**
   * Dry-run clear: its answer decides whether recovery can be confirmed. The verdict only lands
   * while the panel is still checking.
   */
  suspend fun run() {
    val res = runCatching {
      client.stub
        .withDeadlineAfter(client.callTimeoutMs, TimeUnit.MILLISECONDS)
        .clearErrors(clearErrorsRequest { dryRun = true })
    }
    // A cancelled call leaves the state untouched.
    if (res.exceptionOrNull() is CancellationException) return
    // The verdict only replaces Checking, so one arriving after the panel moved on is dropped.
    client._state.update { s ->
      if (s.recovery != Recovery.Checking) s
      else s.copy(recovery =
          res.fold({ Recovery.Confirm(it) }, { Recovery.Failed(explain(it)) }))
    }
  }
}
