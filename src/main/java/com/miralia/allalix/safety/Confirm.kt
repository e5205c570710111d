package com.miralia.allalix.safety

/**
 * Pure confirmation texts (title, body, confirm button) of the individual
 * actions. Compose-free, unit-testable.
 */
object Confirm {
    /**
     * title and body fill the dialog, and yes labels the confirm button. TO_AP_TITLE repeats
     * toAp's title literal, so change both together.
     */
    data class Text(val title: String, val body: String, val yes: String)

    // E-STOP release: robot moves to READY.
    val release = Text(
        "Release E-STOP?",
        "Robot will move to READY (lie down). Release?", "Yes, release")

    // Takeover: the other client LOSES control.
    val takeOver = Text(
        "Take over control?",
        "The other client loses control.", "Yes, take over")

    // Enable: motors on, robot must be flat and the area clear.
    val enable = Text(
        "Enable motors?",
        "Robot flat and area clear? Faulted axes stay off.", "Yes, enable")

    // Per-axis enable: names the axes.
    fun enableAxes(mask: Int): Text =
        Text("Enable axes ${axesList(mask)}?",
            "Robot flat and area clear?", "Yes, enable")

    /**
     * Disabling motors lets a standing robot collapse. The body warns of that before the user
     * confirms.
     */
    val disable = Text(
        "Disable motors?",
        "A standing robot COLLAPSES.", "Yes, disable")

    // Clear servo errors: the body is supplied by the caller.
    fun clear(body: String): Text =
        Text("Clear servo errors?", body, "Yes, clear")

    // Recovery: the robot GETS UP ITSELF.
    val recovery = Text(
        "Run recovery?",
        "The robot tries to get up by itself. Area clear?", "Yes, recover")

    /**
     * HIGH allows the full 100 % speed ratio, so the body asks about free space first. The run
     * text notes that LOW/HIGH still apply there.
     */
    val speedHigh = Text(
        "Switch to HIGH speed?",
        "Allows up to 100 % speed ratio. Enough free space around the robot?", "Yes, HIGH")

    // Run: up to 1.5 m/s, open ground.
    val run = Text("Run?",
        "Run: up to 1.5 m/s, open ground only. The dog trots fast and needs lots of free, flat space; LOW/HIGH still apply. Back to Walk: tap RUN. STOP halts it; E-STOP drops it.",
        "Yes, run")

    // Disable obstacle avoidance: the robot no longer stops/steers around
    // obstacles on its own.
    val avoidanceOff = Text("Turn obstacle avoidance OFF?",
        "The robot will no longer stop or steer around obstacles by itself. You are responsible for collisions.",
        "Yes, turn off")

    // Connectivity: switch the robot to its own hotspot. The body names the
    // CONCRETE switch (station + hotspot name) and that the robot goes back
    // by itself if the phone doesn't reach it there.
    fun toAp(station: String, ap: String) = Text("Switch the robot to its hotspot?",
        "The robot leaves " +
            (if (station.isEmpty()) "its Wi-Fi" else "\u201C$station\u201D") +
            " and opens its own hotspot \u201C$ap\u201D; the phone joins it (Android asks once). " +
            "For up to a minute there is no connection, and the phone's E-STOP doesn't reach the robot. " +
            "Unless the phone reaches the robot on the hotspot within 3 min, it goes back by itself.",
        "Yes, switch")

    // Title of [toAp].
    const val TO_AP_TITLE = "Switch the robot to its hotspot?"

    // Return trip: also names the CONCRETE switch (its own hotspot
    // → joining the station Wi-Fi again).
    fun toStation(ap: String) = Text("Back to station Wi-Fi?",
        "The robot closes its hotspot \u201C$ap\u201D and joins its station Wi-Fi again; " +
            "the phone goes back to its normal Wi-Fi and finds the robot there. " +
            "For up to a minute there is no connection, and the phone's E-STOP doesn't reach the robot. " +
            "If the robot gets no address there, it opens its hotspot again.",
        "Yes, switch back")
}
