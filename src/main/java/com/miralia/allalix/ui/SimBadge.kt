/*
 * Draws a small rounded badge marking a simulated or test target and builds the matching
 * target-line text. The big flag scales padding and font size together. Only the exact label "SIM"
 * gets the simulator wording; any other label is lowercased into the test-target wording.
 */
package com.miralia.allalix.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Badge background, drawn under white text.
 */
val SimColor = Color(0xFF7B1FA2)

/**
 * The sim marker. a11y overrides the raw label so TalkBack says it is
 * not the robot.
 */
@Composable
fun SimBadge(
    label: String,
    modifier: Modifier = Modifier,
    big: Boolean = false,
) {
    Surface(
        modifier =
            modifier.semantics {
                // With label "SIM", a screen reader announces "SIM, not the robot" instead of the
                // bare label.
                contentDescription = "$label, not the robot"
            },
        shape = RoundedCornerShape(4.dp),
        color = SimColor,
        contentColor = Color.White,
    ) {
        // With big set, padding is 8dp and the font is 15sp; otherwise 6dp and 12sp. Vertical
        // padding stays 1dp.
        Text(
            label,
            modifier = Modifier.padding(horizontal = if (big) 8.dp else 6.dp, vertical = 1.dp),
            fontSize = if (big) 15.sp else 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** Target-line wording for a simulated or test target. */
fun notTheDogLine(label: String): String = if (label == "SIM") "Simulator (allalix-sim), not the dog" else "Test target (${label.lowercase()}), not the dog"
