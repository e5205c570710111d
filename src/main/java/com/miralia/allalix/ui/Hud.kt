package com.miralia.allalix.ui

import com.miralia.allalix.safety.SafetyClient
import com.miralia.allalix.safety.SafetyState
import com.miralia.allalix.video.AudioMode

/**
 * Everything the video-HUD overlay needs, bundled. Nullable fields are null when
 * offline / not yet wired.
 */
internal class Hud(
    val robotName: String,
    val badge: String?,
    val rttMs: Float?,
    val phonePct: Int?,
    val s: SafetyState?,
    val ui: VideoUi,
    val onBack: () -> Unit,
    val openPanel: (PanelTab) -> Unit,
    val toggleStats: () -> Unit,
    val phoneWifi: Int?,
    val ble: BleSignal,
    val robotWifi: RobotWifi,
    val showDbm: Boolean,
    val toggleDbm: () -> Unit,
    val onEstop: () -> Unit,                      // emergency stop
    val pendingWithoutRobot: Boolean,
    val setMode: (AudioMode) -> Unit,             // audio pipeline mode
    val pttDown: () -> Unit,                      // push-to-talk press / release
    val pttUp: () -> Unit,
    val setMuted: (Boolean) -> Unit,
    val setVolume: (Float) -> Unit,
    val setSpeakerVolume: (Float) -> Unit,
    val safety: SafetyClient?,
)
