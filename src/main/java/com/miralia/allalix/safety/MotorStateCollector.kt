package com.miralia.allalix.safety

import android.util.Log
import allalix.robot.v1.RobotOuterClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

internal class MotorStateCollector<T>(
    private val delayMs: Ref.LongRef,
    private val client: SafetyClient,
  ) : FlowCollector<RobotOuterClass.MotorStateUpdate> {
    override suspend fun emit(value: RobotOuterClass.MotorStateUpdate) {
      // A delivered update resets the delay shared through the ref to zero.
      delayMs.element = 0
      // Every update stamps motorsAtNs from the monotonic clock and clears any earlier stream
      // error.
      client._state.update { st ->
        var next = st.copy(motors = value, motorsAtNs = System.nanoTime(), watchError = null)
        // The robot reports the e-stop released after our acknowledged request: another client
        // released it, so the pending request is cleared and the user is told.
        st.estop?.let { est ->
          if (est.ackedNs != null && value.unixUs > est.ackedRobotUs && !value.estopEngaged) {
            Log.w("allalix.safety", "e-stop released by another client")
            next = next.copy(estop = null, note = Note("E-STOP was released by another client", false))
          }
        }
        next
      }
    }
  }
