package com.miralia.allalix.ui

/** Process-wide flag telling whether the run confirm has been done. */
internal object RunConfirm {
    /**
     * Volatile: a write on one thread is seen by reads on other threads.
     */
    @Volatile
    var done: Boolean = false
}
