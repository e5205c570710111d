package com.miralia.allalix.safety

import kotlinx.coroutines.flow.first

/**
 * Suspend until control has settled, whatever it settled to, and return the state: the first
 * [state] whose lease is neither `Requesting` nor `None`.
 */
internal suspend fun SafetyClient.awaitSettled(): SafetyState = state.first(::hasSettledLease)
