package com.miralia.allalix.grpc

/**
 * Parsed view of the dog-mode JSON body.
 * Wire field names are snake_case JSON.
 */
data class DogMode(
    val mode: String,
    /** The robot's FSM state, e.g. "READY". */
    val fsm: String = "",
    val gcontrolPid: Long? = null,
    val robotdActive: Boolean = false,
    val switchingTo: String = "",
    val lastError: String = "",
) {
    /**
     * While a switch target is set, neither gcontrol nor ycontrol holds, even if mode names one.
     */
    val gcontrol get() = mode == GCONTROL && switchingTo.isEmpty()
    val ycontrol get() = mode == YCONTROL && switchingTo.isEmpty()
    /**
     * Either signal alone counts as switching.
     */
    val switching get() = mode == "switching" || switchingTo.isNotEmpty()

    /** True when [fsm] is exactly one of the [LYING] states. */
    val lying get() = LYING.contains(fsm)

    companion object {
        const val GCONTROL = "gcontrol"
        const val YCONTROL = "ycontrol"
        // Matched case-sensitively; an empty or unlisted fsm is not lying.
        val LYING = setOf("READY", "PASSIVE")

        fun parse(json: String): DogMode? {
            val m = FlatJson.parse(json) ?: return null
            // A body without a string mode is rejected; every other field falls back to its
            // default.
            val mode = m["mode"] as? String ?: return null
            // Pids of zero or below become null; robotd_active counts only as a JSON boolean true.
            return DogMode(
                mode = mode,
                fsm = m["fsm"] as? String ?: "",
                gcontrolPid = (m["gcontrol_pid"] as? Number)?.toLong()?.takeIf { it > 0 },
                robotdActive = m["robotd_active"] == true,
                switchingTo = m["switching_to"] as? String ?: "",
                lastError = m["last_error"] as? String ?: "",
            )
        }
    }
}
