/*
 * Predicate used by awaitSettled: true once the lease has left Requesting and None.
 */
package com.miralia.allalix.safety

internal fun hasSettledLease(state: SafetyState): Boolean =
  state.lease !is Lease.Requesting && state.lease !is Lease.None
