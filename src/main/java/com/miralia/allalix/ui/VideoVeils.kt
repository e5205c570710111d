/*
 * Shows a veil over the video with one message, picked in a fixed order: an error on the video UI
 * comes first, then text for the opening, retrying and taken-over states, then a streaming status
 * error, then a wait for a keyframe. When no case applies, nothing is drawn and the video stays
 * uncovered. Otherwise a tinted column fills the box with the message centred in it. Only the
 * taken-over state adds a button, which hands control to the view model.
 */
package com.miralia.allalix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.miralia.allalix.video.VideoState

/**
 * What covers the video while there is no picture to show: opening, retrying, taken over by
 * another client (with "take back"), no camera selected, or an error starting the session.
 */
@Composable
fun BoxScope.VideoVeils(ui: VideoUi, vm: VideoViewModel) {
    val s = ui.state
    // The branches are tried top to bottom, so an error on the video UI hides whatever the state
    // would say.
    val text: String? = when {
        ui.error != null -> ui.error
        s is VideoState.Opening -> "Opening video… (attempt ${s.attempt})"
        s is VideoState.Retrying -> "Video: ${s.error}\nretrying in ${s.retryInMs} ms (attempt ${s.attempt})"
        s is VideoState.TakenOver -> "Another client took the video"
        // A null status or an empty error string falls through to the keyframe check below.
        s is VideoState.Streaming && s.status?.error?.isNotEmpty() == true -> s.status.error
        // While streaming, an empty decoder text in the overlay gets this message.
        s is VideoState.Streaming && ui.overlay.decoder.isEmpty() -> "Waiting for a keyframe…"
        else -> null
    }
    // Returning here leaves the video uncovered.
    if (text == null) return
    Column(
        Modifier.align(Alignment.Center).fillMaxSize().background(Color(0x99050A10)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text, color = Cy.text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        // The button calls vm.takeBack().
        if (s is VideoState.TakenOver) CyButton("Take back", { vm.takeBack() }, kind = CyKind.Primary)
    }
}
