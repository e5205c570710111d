/*
 * Shows a dialog with three tabs that each build one Move from saved chip and slider values, and
 * enables the run button only when the MotionView allows that move's action. On each
 * recomposition, distance and angle are clamped to caps taken from the reported robot state, then
 * the move and its button label are rebuilt for the selected tab and handed to onRun on confirm.
 * The neutral-pose button is checked against its own action, apart from the tab's move.
 */
package com.miralia.allalix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miralia.allalix.safety.MotionView
import com.miralia.allalix.safety.Move
import allalix.robot.v1.RobotOuterClass

/**
 * Scripted moves. Every run is gated by the [MotionView] policy, and the
 * distance/angle values are CAPPED by the connected robot's reported max
 * distance/angle.
 */
@Composable
internal fun MovesDialog(
    m: MotionView?,
    onRun: (Move) -> Unit,
    onDismiss: () -> Unit,
) {
    // Tab 0 is Line Walk, tab 1 is Rotate, and any other value is Pose. rememberSaveable keeps the
    // tab and every parameter below across recreation, so each tab's values survive switching away
    // and back.
    var tab by rememberSaveable { mutableIntStateOf(0) }

    // move parameters (distance and angle are clamped to the robot caps below)
    var dist by rememberSaveable { mutableFloatStateOf(0.5f) }
    var dir by rememberSaveable { mutableStateOf(Move.Dir.FORWARD) }
    var angle by rememberSaveable { mutableFloatStateOf(90f) }
    var turn by rememberSaveable { mutableStateOf(Move.Turn.LEFT) }
    var height by rememberSaveable { mutableFloatStateOf(0f) }
    // Roll, pitch and yaw are held as state objects rather than delegated vars because they are
    // passed whole to RollSlider, PitchSlider and YawSlider below.
    val roll = rememberSaveable { mutableFloatStateOf(0f) }
    val pitch = rememberSaveable { mutableFloatStateOf(0f) }
    val yaw = rememberSaveable { mutableFloatStateOf(0f) }
    var dur by rememberSaveable { mutableFloatStateOf(2f) }

    // Both caps are recomputed on every recomposition from m?.state, so a newer robot state can
    // lower them while the dialog is open. When m is null, null is passed on.
    val maxDist = Move.maxDistanceM(m?.state)
    val maxAngle = Move.maxAngleDeg(m?.state)
    // keep requested values inside what the robot reported
    if (dist > maxDist) dist = maxDist
    // Only the upper bound is enforced here. Writing the saved state during composition keeps the
    // slider, the label and the built move on one number: a saved dist of 2.0 with a cap of 1.2
    // becomes 1.2 before the move is built.
    if (angle > maxAngle) angle = maxAngle

    // Only the selected tab's values become the move. The other tabs' values stay saved but are
    // not sent.
    val move: Move
    val label: String
    when (tab) {
        // With dist 0.5 the label reads "Walk 0.5 m" followed by dir.label.
        0 -> { move = Move.LineWalk(dist, dir); label = "Walk ${"%.1f".format(dist)} m ${dir.label}" }
        // The "%.0f" format rounds only the label. The move gets the raw slider float, so 89.6
        // shows as 90° but 89.6 is passed to Move.Rotate.
        1 -> { move = Move.Rotate(angle, turn); label = "Turn ${"%.0f".format(angle)}° ${turn.label}" }
        else -> { move = Move.Pose(height, roll.floatValue, pitch.floatValue, yaw.floatValue, dur); label = "Pose (${"%.1f".format(dur)} s)" }
    }

    // A null m and a false answer both disable the run button. Comparing with true turns the
    // nullable result into a plain Boolean.
    val allowed = m?.allowed(move.action) == true

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onRun(move) }, enabled = allowed) { Text(label) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text("Scripted moves") },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // A tab click only sets tab; the move, label and permission are rebuilt on the
                // next recomposition.
                TabRow(selectedTabIndex = tab) {
                    Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text("Line Walk") })
                    Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text("Rotate") })
                    Tab(selected = tab == 2, onClick = { tab = 2 }, text = { Text("Pose") })
                }
                when (tab) {
                    0 -> {
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // One chip per Dir entry. Selection compares against the single saved
                            // dir, so exactly one chip is shown selected.
                            Move.Dir.entries.forEach { option ->
                                FilterChip(
                                    selected = dir == option,
                                    onClick = { dir = option },
                                    label = { Text(option.label) },
                                )
                            }
                        }
                        // The slider runs from Move.MIN_DISTANCE_M to the current cap, so dragging
                        // cannot push dist past the cap.
                        Labeled("distance ${"%.1f".format(dist)} m (robot cap ${"%.1f".format(maxDist)} m)") {
                            Slider(
                                value = dist,
                                onValueChange = { dist = it },
                                valueRange = Move.MIN_DISTANCE_M..maxDist,
                            )
                        }
                    }
                    1 -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Move.Turn.entries.forEach { option ->
                                FilterChip(
                                    selected = turn == option,
                                    onClick = { turn = option },
                                    label = {
                                        Column {
                                            // Only LEFT is matched by name; every other Turn entry
                                            // is labelled Right and CW (−).
                                            Text(if (option == Move.Turn.LEFT) "Left" else "Right")
                                            Text(
                                                if (option == Move.Turn.LEFT) "CCW (+)" else "CW (−)",
                                                fontSize = 10.sp,
                                            )
                                        }
                                    },
                                )
                            }
                        }
                        // The angle slider starts at the clamp of Move.Rotate, so it asks for no
                        // angle the move would not send.
                        Labeled("angle ${"%.0f".format(angle)}° (robot cap ${"%.0f".format(maxAngle)}°)") {
                            Slider(value = angle, onValueChange = { angle = it }, valueRange = Move.MIN_ANGLE_DEG..maxAngle)
                        }
                    }
                    else -> {
                        Labeled("height ${"%+.2f".format(height)} m") {
                            // The range ends at 0f, so this slider never sets a height above 0.
                            Slider(height, { height = it }, valueRange = Move.MIN_HEIGHT_M..0f)
                        }
                        Labeled("roll ${"%+.1f".format(roll.floatValue)}°") {
                            RollSlider(roll)
                        }
                        Labeled("pitch ${"%+.1f".format(pitch.floatValue)}°") {
                            PitchSlider(pitch)
                        }
                        Labeled("yaw ${"%+.1f".format(yaw.floatValue)}° (+ = left)") {
                            YawSlider(yaw)
                        }
                        Labeled("duration ${"%.1f".format(dur)} s") {
                            // Unlike distance and angle, the duration bounds are fixed Move
                            // constants and do not depend on the robot state.
                            Slider(dur, { dur = it }, valueRange = Move.MIN_POSE_S..Move.MAX_DURATION_S)
                        }
                        // Neutral does not use the tab's move. It is checked against
                        // ACTION_POSE_NEUTRAL rather than move.action, so it can be enabled while
                        // the Pose run button is disabled. coerceAtMost caps the saved dur at
                        // MAX_DURATION_S.
                        TextButton(
                            onClick = { onRun(Move.PoseNeutral(dur.coerceAtMost(Move.MAX_DURATION_S))) },
                            enabled = m?.allowed(RobotOuterClass.Action.ACTION_POSE_NEUTRAL) == true,
                        ) { Text("NEUTRAL  (smooth, safe settle back to level)") }
                    }
                }
                // The reason uses the same move.action as the run button. The fixed text is shown
                // when m is null or whyNot returns null.
                if (!allowed) {
                    Text(m?.whyNot(move.action) ?: "Not possible now", fontSize = 12.sp)
                }
                Text(
                    "STOP stops a running move; E-STOP always works.",
                    fontSize = 12.sp,
                )
            }
        },
    )
}

/**
 * Stacks a 13 sp caption above the given content. Every slider in the dialog is wrapped this way
 * so its current value appears above it.
 */
@Composable
private fun Labeled(label: String, content: @Composable () -> Unit) {
    Column {
        Text(label, fontSize = 13.sp)
        content()
    }
}
