/*
 * Compose teleoperation controls: a round joystick that turns a drag into a vector of length at
 * most 1, and a button that fires its action only after an unbroken timed hold. In the joystick,
 * the pointer handler writes the knob state, and the Canvas reads that state to draw the knob.
 * Each gesture reports its positions through onMove and ends with a report of (0, 0). In the
 * button, one Animatable carries the hold progress. A launched job drives it toward 1, and
 * drawBehind reads it to size the fill. A phase extension at the end marks which teleop phases
 * count as blocked.
 */
package com.miralia.allalix.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import allalix.robot.v1.RobotOuterClass

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val StopAmber = Color(0xFFFF8F00)

@Composable
fun Joystick(
    size: Dp,
    horizontalOnly: Boolean,
    onMove: (Float, Float) -> Unit,
    modifier: Modifier = Modifier,
    active: Boolean = true,
    label: String? = null,
) {
    // Last reported vector, read by the Canvas to place the knob. The gesture handler clamps it to
    // length at most 1.
    var knob by remember { mutableStateOf(Offset.Zero) }
    val haptic = LocalHapticFeedback.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        Canvas(
            modifier = Modifier.size(size).pointerInput(horizontalOnly, active) {
                if (!active) return@pointerInput
                // Half the width serves as the radius, which takes the Canvas to be square as
                // Modifier.size makes it.
                val r = this.size.width / 2f
                val center = Offset(r, r)
                awaitEachGesture {
                    var zone = 0
                    fun set(p: Offset) {
                        // Turns pixels into a unit-radius vector. With r = 100, a touch at (250,
                        // 100) gives (1.5, 0), so len is 1.5 and the vector is scaled back to (1,
                        // 0).
                        var v = (p - center) / r
                        // The y part is zeroed before len is taken, so in horizontal mode only x
                        // counts toward the zone and the clamp.
                        if (horizontalOnly) v = Offset(v.x, 0f)
                        val len = v.getDistance()
                        if (len > 1f) v /= len
                        knob = v
                        onMove(v.x, v.y)
                        // Haptic tick whenever the knob moves outward into a new zone (centre, inner, edge).
                        val z = when { len < 0.1f -> 0; len < 0.98f -> 1; else -> 2 }
                        if (z > zone) haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        // The zone also updates on inward moves. Going out to the edge (2), back
                        // to the inner zone (1) and out again ticks twice.
                        zone = z
                    }
                    // Not requiring an unconsumed down lets the joystick start even when another
                    // handler has already consumed the press.
                    val down = awaitFirstDown(requireUnconsumed = false)
                    set(down.position)
                    try {
                        while (true) {
                            val ev = awaitPointerEvent()
                            // Only the first finger is tracked. If that finger lifts or drops out
                            // of the event, the gesture ends.
                            val ch = ev.changes.firstOrNull { it.id == down.id } ?: break
                            if (!ch.pressed) break
                            // Consuming the move marks it as handled for other pointer handlers on
                            // this event.
                            if (ch.positionChange() != Offset.Zero) ch.consume()
                            set(ch.position)
                        }
                    } finally {
                        // Runs on lift and also on cancellation, such as a key change restarting
                        // pointerInput, so the last call onMove gets is always (0, 0).
                        knob = Offset.Zero
                        onMove(0f, 0f)
                    }
                }
            },
        ) {
            val r = this.size.minDimension / 2f
            // Inactive state dims every stroke and the knob to 40% of its normal alpha.
            val a = if (active) 1f else 0.4f
            drawCircle(color = Color(0x66050A10), radius = r)
            // Twelve spokes, 30 degrees apart, run from 14% of the radius out to the rim.
            for (i in 0 until 12) {
                val ang = Math.toRadians(i * 30.0)
                val d = Offset(cos(ang).toFloat(), sin(ang).toFloat())
                drawLine(
                    color = Cy.cyan.copy(0.3f * a),
                    start = center + d * (0.14f * r),
                    end = center + d * r,
                    strokeWidth = 1.5f,
                )
            }
            drawCircle(color = Cy.cyan.copy(0.85f * a), radius = r - 1.5f, style = Stroke(width = 3f))
            drawCircle(color = Cy.cyan.copy(0.4f * a), radius = r * 0.10f, center = center, style = Stroke(width = 2f))
            // The knob centre travels at most 0.66 r. At full deflection its 0.34 r halo just
            // reaches the rim, since 0.66 + 0.34 = 1.
            val k = center + knob * (0.66f * r)
            drawCircle(color = Cy.cyan.copy(0.25f * a), radius = r * 0.34f, center = k)
            drawCircle(color = Cy.cyan.copy(0.95f * a), radius = r * 0.24f, center = k)
            drawCircle(color = Color.White.copy(alpha = a), radius = 0.12f * r, center = k)
        }
        if (label != null) {
            Text(
                label.uppercase(Locale.ROOT),
                color = Cy.cyan.copy(if (active) 0.9f else 0.5f),
                fontSize = 11.sp,
                letterSpacing = 2.sp,
            )
        }
    }
}

@Composable
fun HoldToConfirmButton(
    label: String,
    enabled: Boolean,
    holdMs: Int = 1000,
    onConfirmed: () -> Unit,
) {
    // Runs from 0 to 1 during a hold. The launched job writes it, and drawBehind reads it for the
    // fill width.
    val progress = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // The running hold coroutine, kept so the gesture's finally block can cancel it.
    var job by remember { mutableStateOf<Job?>(null) }
    Box(
        modifier = Modifier
            .clip(cut(12.dp))
            .background(if (enabled) Color(0xE6050A10) else Color(0xE6080C11))
            .border(1.dp, if (enabled) Cy.cyan else Cy.disabled, cut(12.dp))
            .drawBehind {
                // Fill width tracks progress. With holdMs = 1000, after 250 ms the fill covers a
                // quarter of the button.
                drawRect(
                    color = Cy.cyan.copy(alpha = 0.4f),
                    size = size.copy(width = progress.value * size.width),
                )
            }
            .pointerInput(enabled) {
                if (!enabled) return@pointerInput
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    // If the pointer lifts early, the job is cancelled, animateTo throws, and
                    // onConfirmed is skipped. It runs only after a full holdMs of real time: the
                    // scale of 1 overrides the system's animator duration scale (0 with animations
                    // off would end animateTo at once).
                    job = scope.launch(object : MotionDurationScale { override val scaleFactor = 1f }) {
                        progress.snapTo(0f)
                        progress.animateTo(1f, tween(holdMs, easing = LinearEasing))
                        onConfirmed()
                    }
                    try {
                        while (true) {
                            val ev = awaitPointerEvent()
                            // Any pointer still pressed keeps the hold alive, not only the first
                            // one.
                            if (ev.changes.none { it.pressed }) break
                        }
                    } finally {
                        job?.cancel()
                        // The reset runs in a new coroutine because snapTo suspends and cannot be
                        // called from the pointer scope. After a completed hold, the full bar
                        // stays until release.
                        scope.launch { progress.snapTo(0f) }
                    }
                }
            }
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Text(
            "${label.uppercase(Locale.ROOT)} · HOLD 1 S",
            color = if (enabled) Cy.text else Cy.disabled,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.5.sp,
        )
    }
}

/**
 * True for every phase other than driving and idle, including values this code does not name.
 */
fun RobotOuterClass.TeleopPhase.blocked(): Boolean =
    this != RobotOuterClass.TeleopPhase.TELEOP_PHASE_DRIVING && this != RobotOuterClass.TeleopPhase.TELEOP_PHASE_IDLE
