package com.miralia.allalix.safety

/** Estop state as shown to the user. */
sealed interface EstopView {
    /**
     * No estop engaged, so nothing is shown.
     */
    data object Off : EstopView
    /**
     * Drive shutdown is confirmed, so unlike Unconfirmed this carries no error.
     */
    data class Engaged(val sinceNs: Long) : EstopView
    /** Engaged, but the drive shutdown is not yet confirmed. */
    data class Unconfirmed(val sinceNs: Long, val error: String?) : EstopView

    /** Engaged on the robot side. */
    data object EngagedOnRobot : EstopView
}
