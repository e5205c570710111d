package com.miralia.allalix.safety

/**
 * How the GUI asks before firing a command: the command flows only after
 * the user has said yes.
 */
enum class Ask {
    /**
     * Every value except NONE holds the command until the user says yes.
     */
    NONE,      // no confirmation
    HOLD,      // hold-to-confirm bar
    CONFIRM,   // confirmation dialog
    DOUBLE;    // double-tap

}
