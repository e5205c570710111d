package com.miralia.allalix.safety

import java.util.concurrent.TimeUnit
import allalix.robot.v1.clearErrorsRequest
import kotlinx.coroutines.flow.update

/**
 * Asks the server what a Clear would do (a dry run) and stores the answer. A failure is stored
 * with its explained message.
 */
internal suspend fun SafetyClient.runClearPreview() {
  // A failed call is kept in the Result rather than thrown.
  val result =
    runCatching {
      stub.withDeadlineAfter(1, TimeUnit.SECONDS).clearErrors(clearErrorsRequest { dryRun = true })
    }
  _state.update {
    // The throw inside recoverCatching turns any failure into a failed Result carrying the
    // explained message.
    it.copy(clearPreview = result.recoverCatching { e -> throw IllegalStateException(explain(e)) })
  }
}
