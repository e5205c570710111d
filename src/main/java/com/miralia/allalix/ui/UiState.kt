package com.miralia.allalix.ui

import com.miralia.allalix.discovery.Choice
import com.miralia.allalix.discovery.DiscoveryState
import com.miralia.allalix.discovery.Robot
import com.miralia.allalix.discovery.Selection
import com.miralia.allalix.discovery.notTheDogBadge
import com.miralia.allalix.grpc.DogSwitch
import com.miralia.allalix.grpc.LinkState
import com.miralia.allalix.grpc.RobotEndpoint
import allalix.robot.v1.RobotOuterClass
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/** Everything the UI renders. */
data class UiState(
    val discovery: DiscoveryState = DiscoveryState(),
    val choice: Choice = Choice.Auto,
    val selection: Selection = Selection.NotFound,
    val link: LinkState = LinkState.Idle,
    val rememberedId: String? = null,
    val rememberedName: String? = null,
    val manualHost: String = "",
    /** RobotInfo paired with the endpoint it was fetched from; only used while that endpoint
     *  is still the target. */
    val lastInfo: Pair<RobotEndpoint, RobotOuterClass.RobotInfo>? = null,
    val target: RobotEndpoint? = null,
    val dogs: List<DogEntry> = emptyList(),
    val switches: Map<String, DogSwitch> = emptyMap(),
    val dogHost: String = "",
    val hasToken: Boolean = false,
) {
    /**
     * Null unless the selection is Selection.Connect.
     */
    val robot: Robot? get() = (selection as? Selection.Connect)?.robot

    /** Model fragment for the favorite bubble: model candidates from the link's RobotInfo (or the
     *  cached one for the current target) and the selected robot, checked against the robot's
     *  name and the info's hostname. */
    val badge: String? get() {
        // A connected link's info wins; otherwise the cached info is used only if it was fetched
        // from the current target, so info from a previously targeted endpoint never feeds the
        // badge. With neither, info is null.
        val info = (link as? LinkState.Connected)?.info
            ?: lastInfo?.takeIf { it.first == target }?.second
        // Entries may be null when there is no info or no selected robot.
        return notTheDogBadge(
            arrayOf(info?.model, robot?.model),
            listOf(robot?.name, info?.hostname),
        )
    }
}
