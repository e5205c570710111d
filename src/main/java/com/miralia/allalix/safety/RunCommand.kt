package com.miralia.allalix.safety

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import allalix.robot.v1.RobotGrpcKt
import allalix.robot.v1.RobotOuterClass
import kotlinx.coroutines.flow.update

/**
 * Issues one command with the call deadline and folds its result into the state: a reply goes
 * through [applyResult], a failure becomes a note with its reason. A cancelled call leaves the
 * state untouched.
 */
internal suspend fun SafetyClient.runCommand(
  call: suspend (RobotGrpcKt.RobotCoroutineStub) -> RobotOuterClass.SafetyStatus,
  label: String,
  before: List<Boolean>,
) {
  val result =
    runCatching {
      call(stub.withDeadlineAfter(callTimeoutMs, TimeUnit.MILLISECONDS))
    }
  // A cancelled call returns here, so the state, including busy, stays unchanged.
  if (result.exceptionOrNull() is CancellationException) return
  // Both success and failure clear busy, so only a cancelled call leaves it set.
  _state.update {
    result.fold(
      onSuccess = { status -> applyResult(it.copy(busy = null), label, status, before) },
      onFailure = { failure ->
        Log.w("allalix.safety", "$label failed: $failure")
        it.copy(busy = null, note = Note(explain(failure), ok = false))
      },
    )
  }
}
