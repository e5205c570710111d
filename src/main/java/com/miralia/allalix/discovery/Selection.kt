package com.miralia.allalix.discovery

/** Résultat de la sélection du robot à connecter. À Pick, aucun hôte n'est choisi. */
sealed interface Selection {
    data class Connect(
        val addr: String,
        val robot: Robot?,
        val why: String,
        val candidates: List<String> = listOf(addr),
    ) : Selection
    data object Pick : Selection
    data object NotFound : Selection
}

/** Se connecter à [r] parmi ses adresses candidates, ou [Selection.NotFound] s'il n'en a aucune. */
private fun selectConnect(localNets: List<LocalNet>, r: Robot, why: String): Selection {
    // An empty candidate list gives NotFound, so Connect always holds at least one candidate, and
    // the first is used.
    val cands = r.candidates(localNets).takeIf { it.isNotEmpty() }
        ?: return Selection.NotFound
    return Selection.Connect(cands.first(), r, why, cands)
}

/**
 * Décide quoi connecter. Auto : le robot mémorisé s'il est connu, sinon NotFound s'il n'y en a
 * aucun, le robot s'il est le seul, sinon Pick. Picked : ce robot s'il est dans la liste, sinon NotFound.
 */
fun select(
    robots: List<Robot>,
    choice: Choice,
    rememberedId: String?,
    localNets: List<LocalNet> = emptyList(),
): Selection = when (choice) {
    is Choice.Manual -> Selection.Connect(choice.host, robot = null, why = "manual")
    is Choice.Picked -> {
        val r = robots.find { it.id == choice.id }
        if (r != null) selectConnect(localNets, r, why = "picked") else Selection.NotFound
    }
    Choice.Auto -> {
        // A remembered id that is no longer listed falls through to the count-based rules below.
        val rem = rememberedId?.let { rid -> robots.find { it.id == rid } }
        when {
            rem != null -> selectConnect(localNets, rem, why = "remembered")
            robots.isEmpty() -> Selection.NotFound
            // A single robot with no candidate address gives NotFound, not Pick.
            robots.size == 1 -> selectConnect(localNets, robots[0], why = "only robot")
            else -> Selection.Pick
        }
    }
}
