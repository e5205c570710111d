/*
 * Draws an emergency-stop button and a status banner over other Compose content, both driven by a
 * nullable SafetyState. EstopOverlay places the banner above the button at the bottom-end corner
 * of the safe drawing area. The banner's text and color come from banner(), which checks its cases
 * in a fixed priority order and returns null when nothing should show. The button calls onEstop as
 * soon as a finger touches down, or through an accessibility click. It pulses while the state
 * reports a posture change in progress.
 */
package com.miralia.allalix.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miralia.allalix.safety.EstopView
import com.miralia.allalix.safety.SafetyState

/** The e-stop's fixed red. */
val EstopRed = Color(0xFFE0002A)

/**
 * Color for banner states that need attention but are not an engaged or alarmed stop, namely a
 * stop not yet sent and a stop not yet confirmed.
 */
private val Amber = Color(0xFFFFAB00)

/** The floating e-stop banner and button, anchored bottom-end inside the safe drawing area.
 *  Draws nothing when [showButton] is false. */
@Composable
fun BoxScope.EstopOverlay(
    state: SafetyState?,
    pendingWithoutRobot: Boolean,
    onEstop: () -> Unit,
    end: Dp = 12.dp,
    bottom: Dp = 12.dp,
    showButton: Boolean = true,
) {
    if (!showButton) return
    Box(
        Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The banner sits 96dp higher than the button. With the defaults (bottom 12dp, button
        // height 84dp) the banner's bottom edge is at 108dp and the button's top is at 96dp, which
        // leaves a 12dp gap.
        EstopBanner(
            state,
            pendingWithoutRobot,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = end, bottom = bottom + 96.dp),
        )
        EstopButton(
            state,
            onEstop,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = end, bottom = bottom),
        )
    }
}

@Composable
fun EstopBanner(
    state: SafetyState?,
    pendingWithoutRobot: Boolean,
    modifier: Modifier = Modifier,
) {
    // When banner() returns null, the composable returns before emitting anything. The 280dp width
    // cap makes long alarm reasons wrap instead of stretching the banner.
    val (text, color) = banner(state, pendingWithoutRobot) ?: return
    Column(
        modifier
            .widthIn(max = 280.dp)
            .background(color, cut(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun EstopButton(
    state: SafetyState?,
    onEstop: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 128.dp,
    height: Dp = 84.dp,
) {
    val haptic = LocalHapticFeedback.current
    // Throbs while a posture change is running.
    val posturePending = state?.motion?.postureChangeRunning == true
    val transition = rememberInfiniteTransition(label = "estop")
    val throb by transition.animateFloat(
        1f,
        1.12f,
        infiniteRepeatable(tween(350), RepeatMode.Reverse),
        label = "scale",
    )
    val scale = if (posturePending) throb else 1f
    // Sends the stop, then gives haptic feedback.
    val fire = {
        onEstop()
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
    Box(
        modifier
            .scale(scale)
            .size(width, height)
            .shadow(8.dp, cut(16.dp))
            .background(EstopRed, cut(16.dp))
            // A lighter outline around the red shape.
            .border(2.dp, Color(0xFFFF8A9A), cut(16.dp))
            // Fire on the first down, even if already consumed, and consume every change of the
            // gesture until all pointers are up.
            .pointerInput(Unit) {
                awaitEachGesture {
                    // With requireUnconsumed false, the stop fires even if another handler already
                    // consumed the down event. Consuming the event here keeps the press from also
                    // acting on anything underneath.
                    awaitFirstDown(requireUnconsumed = false).consume()
                    // The stop fires on touch-down, not on release, so there is no delay waiting
                    // for the finger to lift.
                    fire()
                    // Swallows every later event until no pointer is pressed. The next
                    // awaitEachGesture round then waits for a fresh down, so a multi-finger press
                    // fires only once.
                    while (true) {
                        val e = awaitPointerEvent()
                        e.changes.forEach { it.consume() }
                        if (e.changes.none { it.pressed }) break
                    }
                }
            }
            .semantics {
                contentDescription = "Emergency stop"
                role = Role.Button
                // Lets accessibility services trigger the same stop and haptic as a touch.
                // Returning true reports that the action was handled.
                onClick("Emergency stop") {
                    fire()
                    true
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // Uses the smaller 22sp size when the button is shorter than 70dp, so the single-line
        // label still fits.
        Text(
            "E-STOP",
            color = Color.White,
            fontSize = if (height < 70.dp) 22.sp else 24.sp,
            fontWeight = FontWeight.Black,
            fontFamily = Condensed,
            letterSpacing = 2.sp,
            maxLines = 1,
        )
    }
}

/** The status banner for [s]: pending-without-robot (amber) / alarmed (red) / not-confirmed (amber) /
 *  engaged (red) / engaged on robot (red); null = nothing to show. */
fun banner(
    s: SafetyState?,
    pendingWithoutRobot: Boolean,
): Pair<String, Color>? {
    // This case is checked before the null-state check, so it shows even when no SafetyState
    // exists.
    if (pendingWithoutRobot) {
        return "E-STOP NOT SENT · no robot selected (sent as soon as one is)" to Amber
    }
    s ?: return null
    // An alarm outranks not-confirmed and engaged, and its reason is embedded in the message.
    s.estopAlarm()?.let { why ->
        return "E-STOP ALARM: $why · keep clear, use the physical stop" to EstopRed
    }
    // The not-confirmed message returned by the state is shown unchanged.
    s.estopNotConfirmed()?.let { return it to Amber }
    // Any view other than the two engaged cases produces no banner.
    return when (s.estopView()) {
        is EstopView.Engaged -> "E-STOP ENGAGED" to EstopRed
        EstopView.EngagedOnRobot -> "E-STOP ENGAGED (on robot)" to EstopRed
        else -> null
    }
}
