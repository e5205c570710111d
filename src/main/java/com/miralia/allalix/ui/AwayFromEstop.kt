package com.miralia.allalix.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Centers the popup horizontally and places it [topPx] from the top. In landscape the popup is
 * centred vertically instead.
 */
internal class AwayFromEstop(private val topPx: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = (windowSize.width - popupContentSize.width) / 2
        // Square windows count as portrait and use topPx.
        val y = if (windowSize.width > windowSize.height) (windowSize.height - popupContentSize.height) / 2 else topPx
        // Clamps a negative y to 0, e.g. window 800 tall, popup 1000: (800 - 1000) / 2 = -100
        // becomes 0.
        return IntOffset(x, y.coerceAtLeast(0))
    }
}
