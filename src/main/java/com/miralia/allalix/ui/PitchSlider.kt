/*
 * Shows a slider that writes straight into the caller's pitch state, bounded by plus or minus
 * Move.MAX_PITCH_DEG, with every drag value snapped to half steps.
 */
package com.miralia.allalix.ui

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import com.miralia.allalix.safety.Move
import kotlin.math.roundToInt

@Composable
internal fun PitchSlider(
    pitch: MutableFloatState,
) {
    val pitchValue = pitch.floatValue
    val onPitchChange = remember(pitch) {
        { rawValue: Float ->
            // Snap to half steps
            val stepped = (rawValue * 2f).roundToInt() / 2f
            // For example, a raw 3.3 doubles to 6.6, rounds to 7 and is stored as 3.5, so the
            // slider then redraws at 3.5.
            pitch.floatValue = stepped
        }
    }

    Slider(
        value = pitchValue,
        onValueChange = onPitchChange,
        valueRange = -Move.MAX_PITCH_DEG..Move.MAX_PITCH_DEG,
    )
}
