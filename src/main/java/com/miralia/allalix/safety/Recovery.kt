package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/** Recovery flow state. */
sealed interface Recovery {
    /** A step in progress; [sinceNs] is when it started (System.nanoTime). */
    data class Running(val step: String, val sinceNs: Long = System.nanoTime()) : Recovery
    /** A change awaiting confirmation, with its [preview]. */
    data class Confirm(val preview: RobotOuterClass.SafetyStatus) : Recovery
    /**
     * Checking carries no data, so one shared instance serves every check.
     */
    data object Checking : Recovery
    /**
     * Done and Failed differ only by type; each carries its outcome text.
     */
    data class Done(val text: String) : Recovery
    data class Failed(val text: String) : Recovery
}
