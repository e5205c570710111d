/*
 * Shows a slider that edits the caller's roll state within plus or minus Move.MAX_ROLL_DEG,
 * rounding each raw drag value to the nearest half step before storing it.
 */
package com.miralia.allalix.ui

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import com.miralia.allalix.safety.Move
import kotlin.math.roundToInt

@Composable
internal fun RollSlider(
    roll: MutableFloatState,
) {
    val rollValue = roll.floatValue
    // Keyed on the state object, so the callback is rebuilt only when a different state is passed.
    // A raw -1.2 doubles to -2.4, rounds to -2 and is stored as -1.0.
    val onRollChange = remember(roll) {
        { rawValue: Float ->
            // Snap to half steps
            val stepped = (rawValue * 2f).roundToInt() / 2f
            roll.floatValue = stepped
        }
    }

    Slider(
        value = rollValue,
        onValueChange = onRollChange,
        valueRange = -Move.MAX_ROLL_DEG..Move.MAX_ROLL_DEG,
    )
}
