/*
 * Shows a popup with two vertical volume sliders and closes it on its own after a quiet period.
 * The caller owns both volume values and the close action, and each slider reports new values
 * through its callback. Every slider change stamps the time of the last adjustment, which restarts
 * the close timer. Each slider maps the touch height on its track to a value from 0 to 1 and draws
 * that value as a fill that rises from the bottom.
 */
package com.miralia.allalix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Idle time in milliseconds before the overlay closes, passed straight to delay.
 */
const val VOLUME_OVERLAY_MS = 4000L

/**
 * The two vertical volume sliders, shown in a popup anchored below the E-stop.
 *
 * It auto-closes after [VOLUME_OVERLAY_MS] of no adjustment. The timer
 * restarts on every slider change -- adjusting counts as activity.
 */

@Composable
fun VolumeOverlay(
    listen: Float,
    onListen: (Float) -> Unit,
    speaker: Float,
    onSpeaker: (Float) -> Unit,
    speakerAvailable: Boolean,
    onClose: () -> Unit,
) {
    // Keying the launched effect on the time of the last adjustment restarts
    // the auto-close timer whenever a slider changes.
    var touched by remember { mutableLongStateOf(System.nanoTime()) }
    // Holding the latest onClose lets the running timer call the current callback, so a new lambda
    // from the caller does not restart the wait.
    val currentClose by rememberUpdatedState(onClose)

    // A new touched value cancels this coroutine and starts a fresh delay, so close runs only
    // after 4000 ms pass with no adjustment.
    LaunchedEffect(touched) {
        delay(VOLUME_OVERLAY_MS)
        currentClose()
    }

    // Vertical offset of the popup so that it sits below the E-stop.
    val density = LocalDensity.current
    // The anchor offset in pixels depends on density, for example 236 px at density 2.0, and the
    // provider is rebuilt only when that number changes.
    val anchorPx = with(density) { 118.dp.roundToPx() }
    val provider = remember(anchorPx) { AwayFromEstop(anchorPx) }

    // The popup does not take focus, and both back press and clicks outside it go to onClose
    // through onDismissRequest.
    Popup(
        popupPositionProvider = provider,
        onDismissRequest = onClose,
        properties = PopupProperties(
            focusable = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        // Two sliders side by side, top-aligned.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Each onChange stamps the time before it forwards the value, so dragging counts as
            // activity.
            VerticalVolume(
                title = "Dog → phone",
                sub = "what you hear",
                value = listen,
                color = Cy.green,
                enabled = true,
                onChange = { touched = System.nanoTime(); onListen(it) },
            )
            // Without talk-back this slider is disabled, its pointer handler is left off, and its
            // label says so.
            VerticalVolume(
                title = "Phone → dog",
                sub = if (speakerAvailable) "dog speaker" else "no talk-back",
                value = speaker,
                color = Cy.yellow,
                enabled = speakerAvailable,
                onChange = { touched = System.nanoTime(); onSpeaker(it) },
            )
        }
    }
}

@Composable
private fun VerticalVolume(
    title: String,
    sub: String,
    value: Float,
    color: Color,
    enabled: Boolean,
    onChange: (Float) -> Unit,
) {
    // pointerInput is keyed on Unit and never restarts, so it reads the callback through this
    // state to reach the latest onChange.
    val currentChange by rememberUpdatedState(onChange)
    // A disabled slider uses the muted colour for its text, border and fill.
    val c = if (enabled) color else Cy.muted
    val shape = cut(10.dp)
    // The clickable with an empty action and no indication makes the panel take taps without a
    // visible ripple.
    Column(
        modifier = Modifier
            .clip(shape)
            .background(Color(0xB3050A10))
            .border(1.dp, c.copy(alpha = 0.6f), shape)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {})
            .padding(horizontal = 14.dp, vertical = 12.dp)
            .width(96.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The value is shown as a whole percent, for example 0.426 becomes "43 %".
        Text("${(value * 100).roundToInt()} %", color = c, fontSize = 22.sp, fontFamily = FontFamily.Monospace)
        val trackShape = cut(8.dp)
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(64.dp, 150.dp)
                .clip(trackShape)
                .background(Color(0x26FFFFFF))
                .border(1.dp, c.copy(alpha = 0.75f), trackShape)
                .semantics { contentDescription = "$title volume" }
                .then(
                    if (!enabled) Modifier else Modifier.pointerInput(Unit) {
                        // Top of the track is full volume, bottom is silence.
                        fun at(y: Float) = currentChange((1f - y / size.height).coerceIn(0f, 1f))
                        // Each gesture sets the value at the first touch point, then follows the
                        // drag. On a 300 px track, y = 75 gives 1 − 0.25 = 0.75, and a drag below
                        // the track gives a negative value that is clamped to 0.
                        awaitEachGesture {
                            val down = awaitFirstDown()
                            // Consuming the down and each move keeps other handlers from acting on
                            // the same touch.
                            down.consume()
                            at(down.position.y)
                            // drag follows only the pointer that started the gesture and ends when
                            // that pointer lifts.
                            drag(down.id) { change ->
                                change.consume()
                                at(change.position.y)
                            }
                        }
                    },
                ),
        ) {
            // The fill is anchored at the bottom and its height is the clamped value, so an empty
            // track means silence.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .fillMaxHeight(value.coerceIn(0f, 1f))
                    .background(c.copy(alpha = 0.55f)),
            )
        }
        // The title is shown in capitals above the grey subtitle.
        Text(title.uppercase(), color = Cy.text, fontSize = 12.sp, textAlign = TextAlign.Center)
        Text(sub, color = Cy.muted, fontSize = 11.sp, textAlign = TextAlign.Center)
    }
}
