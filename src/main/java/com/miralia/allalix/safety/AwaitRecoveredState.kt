package com.miralia.allalix.safety

import kotlinx.coroutines.flow.first

/**
 * Returns the first state passing recovered, and waits indefinitely otherwise.
 */
internal class AwaitRecoveredState(private val client: SafetyClient) {

  /**
   * Suspends until the published state shows a recovered robot; the caller scopes it with a
   * timeout.
   */
  suspend fun run(): SafetyState =
    client.state.first { recovered(it) }
}
