/*
 * Shows a slider that keeps the caller's yaw state within plus or minus Move.MAX_YAW_DEG and
 * stores only half-step values.
 */
package com.miralia.allalix.ui

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import com.miralia.allalix.safety.Move
import kotlin.math.roundToInt

@Composable
internal fun YawSlider(
    yaw: MutableFloatState,
) {
    val yawValue = yaw.floatValue
    val onYawChange = remember(yaw) {
        { rawValue: Float ->
            // Snap to half steps
            val stepped = (rawValue * 2f).roundToInt() / 2f
            // Ties round toward positive infinity, so a raw 0.75 doubles to 1.5, rounds to 2 and
            // is stored as 1.0, while a raw -0.75 is stored as -0.5.
            yaw.floatValue = stepped
        }
    }

    Slider(
        value = yawValue,
        onValueChange = onYawChange,
        valueRange = -Move.MAX_YAW_DEG..Move.MAX_YAW_DEG,
    )
}
