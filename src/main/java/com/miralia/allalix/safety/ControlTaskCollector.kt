package com.miralia.allalix.safety

import android.util.Log
import allalix.robot.v1.RobotOuterClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Collects control status updates. A refusal records why (its reason, or who holds control) and
 * stops collecting; a grant stores the lease and its token and notes that control is held.
 */
internal class ControlTaskCollector(
  private val why: Ref.ObjectRef<String?>,
  private val client: SafetyClient,
  private val takeOver: Boolean,
) : FlowCollector<RobotOuterClass.ControlStatus> {
  override suspend fun emit(value: RobotOuterClass.ControlStatus) {
    val c = value
    if (!c.held) {
      // An empty reason falls back to naming the current holder.
      why.element = c.reason.ifEmpty { "held by ${c.holder}" }
      // Throwing ends collection; why already holds the reason for whoever catches it.
      throw SafetyClient.StopCollecting()
    }
    // An empty leaseToken keeps the token already stored.
    client._state.update {
      it.copy(
        lease = Lease.Held(c.holder),
        token = c.leaseToken.ifEmpty { it.token },
        note = Note("You have control", ok = true),
      )
    }
    Log.i("allalix.safety", "control acquired${if (takeOver) " by take-over" else ""} (${c.holder})")
  }
}
