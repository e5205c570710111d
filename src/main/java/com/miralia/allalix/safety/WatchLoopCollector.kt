/*
 * Copies each received MotionState into the Motion's state and clears the shared delay counter.
 */
package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class WatchLoopCollector(
    private val delayMs: Ref.LongRef,
    private val motion: Motion,
) : FlowCollector<RobotOuterClass.MotionState> {
    override suspend fun emit(value: RobotOuterClass.MotionState) {
        // The caller sees this reset through the shared Ref on every emission.
        delayMs.element = 0
        motion.update { it.copy(value, null) }
    }
}
