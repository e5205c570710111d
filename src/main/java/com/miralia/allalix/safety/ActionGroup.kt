package com.miralia.allalix.safety

/** A titled section of the panel. */
data class ActionGroup(val title: String, val tiles: List<ActionTile>)
