/*
 * Wraps a Motion so that its drive loop can run as a suspending action.
 */
package com.miralia.allalix.safety

internal class DriveLoopAction(private val motion: Motion) {
    suspend fun run() = motion.driveLoop()
}
