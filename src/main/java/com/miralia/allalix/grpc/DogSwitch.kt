package com.miralia.allalix.grpc

/** What the dog list shows for one dog: its polled mode, or a switch and its outcome. */
sealed interface DogSwitch {
    /** Not watched. */
    data object Idle : DogSwitch

    /** Watched; the first status poll has not answered yet. */
    data class Checking(val host: String) : DogSwitch

    /** The mode endpoint answered on none of the ports. */
    data class NoAnswer(val host: String) : DogSwitch

    /** The last poll: [mode] as read on [port]. */
    data class Seen(val host: String, val port: Int, val mode: DogMode) : DogSwitch

    /**
     * A switch to [target] under way since [startedAt] (ms), on [port] (0 until found).
     * [lastGood] is the last mode read while following it; [badSince] when polls started
     * failing, null while they answer.
     */
    data class Switching(
        val host: String,
        val port: Int,
        val target: String,
        val startedAt: Long,
        val lastGood: DogMode? = null,
        val badSince: Long? = null,
    ) : DogSwitch

    /** The dog runs [target]. */
    data class Done(val host: String, val target: String) : DogSwitch

    /** The switch to [target] failed with [message]; [badToken] when the token was refused. */
    data class Failed(val host: String, val target: String, val message: String, val badToken: Boolean) : DogSwitch
}
