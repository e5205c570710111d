package com.miralia.allalix.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.miralia.allalix.video.VideoStatusInfo

import java.util.Locale

/** The depth range and colormap of a depth stream, shown while one is active. */
@Composable
fun DepthBadge(status: VideoStatusInfo?, modifier: Modifier = Modifier) {
    val d = status?.depth ?: return
    if (!status.active.debug) return
    val text = String.format(Locale.ROOT, "depth %.1f–%.1f m · %s", d.minM, d.maxM, d.colormap) +
        (if (d.approximate) " · approx" else "") + (if (d.note.isNotEmpty()) " · ${d.note}" else "")
    CyChip(text, Cy.magenta, modifier)
}
