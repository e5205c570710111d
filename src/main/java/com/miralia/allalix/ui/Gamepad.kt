package com.miralia.allalix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/** Room a scrolling screen leaves after its last control, so that control can scroll clear of the
 *  E-STOP button (12 dp up, 84 dp tall) and the gamepad chip (120 dp up, at most 48 dp tall). */
val OverlayRoom = 168.dp

// ── Gamepad overlay ──
//   A chip naming the connected controller, a short flash of the last gamepad
//   hint (3 s), and a help dialog listing the bindings in GAMEPAD_HELP.
@Composable
fun GamepadChip(names: List<String>, hint: Pair<String, Long>?, onVideo: Boolean) {
    // just the device name + "?"; the help opens from the chip
    var help by remember { mutableStateOf(false) }
    var flash by remember { mutableStateOf<String?>(null) }
    // Keyed on the whole Pair, so the Long makes a repeat of the same text a new key and restarts
    // the 3 s. A newer hint cancels the pending delay, so only the latest hint is cleared.
    LaunchedEffect(hint) {
        flash = hint?.first
        if (hint != null) { delay(3000); flash = null }
    }
    // With no controller and no hint to flash, nothing is drawn at all.
    if (names.isEmpty() && flash == null) return
    Box(Modifier.fillMaxSize().safeDrawingPadding()) {
        Column(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The flash sits above the chip, since the column stacks from the top.
            flash?.let {
                Text(it, color = Color.White, fontSize = 14.sp, modifier = Modifier
                    .background(Color(0xCC000000)).padding(8.dp))
            }
            if (names.isNotEmpty()) {
                TextButton(
                    onClick = { help = true },
                    modifier = Modifier.background(Color(0x99000000)),
                ) {
                    // Only the first controller is named, cut to 24 characters. Off the video
                    // screen the label adds that only E-STOP works there.
                    Text(
                        "Gamepad: ${names.first().take(24)}" +
                            (if (onVideo) "" else " (E-STOP only here)") +
                            " · ?",
                        color = Color.White, fontSize = 12.sp,
                    )
                }
            }
        }
    }
    if (help) AlertDialog(
        onDismissRequest = { help = false },
        confirmButton = { TextButton(onClick = { help = false }) { Text("OK") } },
        title = { Text("🎮 Gamepad") },
        text = { Text(GAMEPAD_HELP.joinToString("\n") { (k, v) -> "$k — $v" }) },
    )
}

/**
 * Key-to-action pairs. The dialog lists them in this order, one "key — action" per line.
 */
val GAMEPAD_HELP = listOf(
    "L2 + R2" to "E-STOP (both within 150 ms; every screen; never releases)",
    "Start" to "Drive mode on/off",
    "Left stick" to "forward / sideways",
    "Right stick" to "turn",
    "A" to "stand up (hold 1 s from lying) — in Drive mode",
    "B" to "crouch — in Drive mode",
    "Y" to "lie down — in Drive mode",
    "X" to "stop motion, every screen (not during a posture change)",
    "D-pad ↑ / ↓" to "speed +10 % / −10 %",
    "D-pad ← / →" to "search light on/off (if the robot has it)",
    "L1 / R1" to "camera front ⇄ back",
)
