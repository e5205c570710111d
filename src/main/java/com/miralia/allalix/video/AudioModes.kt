package com.miralia.allalix.video

/**
 * The view's audio policy as a pure state machine: each transition returns
 * the next state.
 */
data class AudioModes(
    val mode: AudioMode = AudioMode.OFF,
    /** PTT held — uplink in LISTEN. Released on backgrounding. */
    val pttHeld: Boolean = false,
    val muted: Boolean = false,
    val talk: Talk = Talk.Idle,
    val foreground: Boolean = true,
    /** Keep listening while the view is in the background. */
    val listenInBackground: Boolean = false,
) {
    val listening: Boolean get() = mode != AudioMode.OFF && (foreground || listenInBackground)
    val voiceCommunication: Boolean get() = mode == AudioMode.CALL

    /**
     * Talking is only ever wanted in the foreground, even in CALL.
     */
    val wantTalk: Boolean get() = foreground && when (mode) {
        AudioMode.OFF -> false
        AudioMode.LISTEN -> pttHeld
        AudioMode.CALL -> !muted
    }

    /** The real send predicate, not the intent — see [Talk]. */
    val sending: Boolean get() = wantTalk && talk == Talk.Active

    /** The monitor is ducked while the phone wants to talk in LISTEN. */
    val ducked: Boolean get() = mode == AudioMode.LISTEN && wantTalk
    val micNeeded: Boolean get() = wantTalk

    /**
     * Picking the same mode again keeps the current talk state but still clears PTT and mute.
     */
    fun setMode(m: AudioMode) = copy(
        mode = m, pttHeld = false, muted = false,
        // settle() below brings talk in line with the new mode's intent.
        talk = if (m == mode) talk else Talk.Idle,
    ).settle()

    /**
     * Ignored outside LISTEN or in the background, so a stray press never opens the uplink.
     */
    fun pttDown(): AudioModes = if (mode == AudioMode.LISTEN && foreground) copy(pttHeld = true).settle() else this
    fun pttUp(): AudioModes = copy(pttHeld = false).settle()
    fun setMuted(m: Boolean): AudioModes =
        if (mode == AudioMode.CALL) copy(muted = m).settle() else this

    /** Talk request granted. */
    fun granted(): AudioModes = if (wantTalk) copy(talk = Talk.Active) else this
    fun refused(reason: String): AudioModes = if (wantTalk) copy(talk = Talk.Refused(reason)) else this
    /** The talk stream ended; ask again if talking is still wanted. */
    fun ended(): AudioModes = copy(talk = if (wantTalk) Talk.Requesting else Talk.Idle)

    fun background(): AudioModes = copy(pttHeld = false, foreground = false).settle()
    fun foreground(): AudioModes = copy(foreground = true).settle()

    /** One place keeping talk ⟺ wantTalk: arriving at an intent settles to
     * Requesting; arriving at none settles to Idle. */
    private fun settle(): AudioModes = when {
        // A stale Requesting, Active or Refused state falls back to Idle as soon as the intent
        // goes.
        !wantTalk && talk != Talk.Idle -> copy(talk = Talk.Idle)
        // Active and Refused are kept while the intent holds; only Idle starts a new request.
        wantTalk && talk == Talk.Idle -> copy(talk = Talk.Requesting)
        else -> this
    }

    /** The truthful talk indicator: never claim speech that is not being
     * sent. */
    val indicator: String? get() = when (talk) {
        // Shows speaking only when sending also holds, not from Active alone.
        Talk.Active -> if (sending) "🎙 SPEAKING VIA DOG" else null
        Talk.Requesting -> "🎙 asking to talk…"
        is Talk.Refused -> "talk refused: ${talk.reason}"
        Talk.Idle -> null
    }
}
