@file:JvmName("RobotKt")

package com.miralia.allalix.discovery

const val SERVICE_TYPE = "_allalix-robot._tcp"

/** Model id of the real robot. */
const val DOG_MODEL = "x1"

/** Model id advertised by a simulated robot. */
const val SIM_MODEL = "sim"

/** Name prefix of simulated robot instances. */
const val SIM_NAME_PREFIX = "allalix-sim-"

/** API identifier. */
const val API = "allalix.robot.v1"

/**
 * Badge label for a robot that is not the real dog, or null when nothing marks it as such.
 *
 * Blank and null models are ignored. A "sim" model gives "SIM"; any other model than [DOG_MODEL]
 * gives that model uppercased, cut to 12 characters; otherwise a name starting with
 * [SIM_NAME_PREFIX] gives "SIM".
 */
fun notTheDogBadge(models: Array<String?>, names: List<String?> = emptyList()): String? {
    // Branch order matters: "sim" anywhere beats any other model, else the first non-dog model in
    // array order is shown, e.g. ["x1", "rover"] gives "ROVER". Names count only when every known
    // model is the dog's.
    val known = models.mapNotNull { m -> m?.trim()?.takeIf { it.isNotEmpty() } }
    return when {
        // simulator model id
        known.any { it.equals(SIM_MODEL, ignoreCase = true) } -> "SIM"
        // some other model than the real dog: show that model id
        known.any { !it.equals(DOG_MODEL, ignoreCase = true) } ->
            known.first { !it.equals(DOG_MODEL, ignoreCase = true) }.uppercase().take(12)
        // no telling model id, but a simulator name
        names.any { it != null && it.startsWith(SIM_NAME_PREFIX, ignoreCase = true) } -> "SIM"
        else -> null
    }
}

/** Badge for a discovered robot (null = no badge). */
val Robot.badge: String?
    get() = notTheDogBadge(arrayOf(model), listOf(name, instance))
