/*
 * Builds a dark Material 3 theme from one color scheme, a condensed-font type scale and chamfered
 * shapes, and provides neon-styled widgets that read their text styles from it. AllalixTheme
 * installs all three through MaterialTheme, so CyChip, CyButton and CySection only get the
 * condensed styles when composed inside it. The cut helper produces every shape here, both for the
 * theme's shape scale and for the widgets' own clipping and borders. Widget colors come from Cy
 * and literal values, not from the color scheme.
 */
package com.miralia.allalix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke

import com.miralia.allalix.R

/** Fira Sans Condensé, embarquée dans res/font, de Regular (400) à Bold (700). */
val Condensed = FontFamily(
    Font(R.font.fira_condensed_regular, FontWeight.Normal),
    Font(R.font.fira_condensed_medium, FontWeight.Medium),
    Font(R.font.fira_condensed_semibold, FontWeight.SemiBold),
    Font(R.font.fira_condensed_bold, FontWeight.Bold),
)

/**
 * Every color role not listed here keeps darkColorScheme's default for that role.
 */
private val scheme = darkColorScheme(
    primary = Cy.cyan,
    onPrimary = Cy.bg,
    primaryContainer = Color(0xFF0E2A31),
    onPrimaryContainer = Cy.cyan,
    secondary = Cy.magenta,
    onSecondary = Color.White,
    secondaryContainer = Color(0xFF0E2A31),
    onSecondaryContainer = Cy.cyan,
    tertiary = Cy.yellow,
    onTertiary = Cy.bg,
    error = Color(0xFFFF4D6D),
    onError = Color.White,
    errorContainer = Color(0xFF3A0A16),
    onErrorContainer = Color(0xFFFFC2CD),
    background = Cy.bg,
    onBackground = Cy.text,
    surface = Cy.panel,
    onSurface = Cy.text,
    surfaceVariant = Color(0xFF101823),
    onSurfaceVariant = Cy.muted,
    surfaceContainerLowest = Cy.bg,
    surfaceContainerLow = Color(0xFF0A1017),
    surfaceContainer = Color(0xFF0C131B),
    surfaceContainerHigh = Color(0xFF111A24),
    surfaceContainerHighest = Color(0xFF16212D),
    outline = Cy.line,
    outlineVariant = Color(0x3300F0FF),
)

/**
 * Shared builder for the type scale: every entry uses Condensed, and by default gets Medium weight
 * and 0.3 sp letter spacing. For example, tStyle(15) gives a 15 sp Medium style with 0.3 sp
 * tracking.
 */
private fun tStyle(size: Int, w: FontWeight = FontWeight.Medium, ls: Float = 0.3f) = TextStyle(
    fontFamily = Condensed, fontWeight = w, fontSize = size.sp, letterSpacing = ls.sp,
)

/**
 * Only these twelve roles are overridden. The other Typography roles keep the Material defaults
 * and so do not use Condensed.
 */
private val typography = Typography(
    labelSmall = tStyle(12, FontWeight.Medium, 1.0f),
    labelMedium = tStyle(13, FontWeight.SemiBold, 1.0f),
    labelLarge = tStyle(15, FontWeight.SemiBold, 1.5f),
    bodySmall = tStyle(13, FontWeight.Normal),
    bodyMedium = tStyle(15),
    bodyLarge = tStyle(16),
    titleSmall = tStyle(15, FontWeight.SemiBold, 1.0f),
    titleMedium = tStyle(17, FontWeight.SemiBold, 1.2f),
    titleLarge = tStyle(20, FontWeight.Bold, 1.5f),
    headlineSmall = tStyle(22, FontWeight.Bold, 1.5f),
    headlineMedium = tStyle(26, FontWeight.Bold, 1.5f),
    displaySmall = tStyle(32, FontWeight.Bold, 2.0f),
)

/** Coins chanfreinés en haut à gauche et en bas à droite. */
fun cut(size: Dp = 10.dp): CutCornerShape =
    CutCornerShape(topStart = size, bottomEnd = size)

/**
 * The corner cut grows with the shape size, from 4 dp for extraSmall up to 18 dp for extraLarge.
 * Because cut chamfers only two corners, the other two corners stay square.
 */
private val shapes = Shapes(
    extraSmall = cut(4.dp),
    small = cut(8.dp),
    medium = cut(10.dp),
    large = cut(14.dp),
    extraLarge = cut(18.dp),
)

/**
 * Wrap screens in this so that the MaterialTheme.typography lookups inside the Cy widgets resolve
 * to the condensed scale.
 */
@Composable
fun AllalixTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = scheme, typography = typography, shapes = shapes, content = content)
}

/** Puce au style néon (bord chanfreiné, tintée). */
@Composable
fun CyChip(
    text: String,
    color: Color = Cy.cyan,
    modifier: Modifier = Modifier,
    filled: Boolean = false,
    big: Boolean = false,
    onClick: (() -> Unit)? = null,
    leading: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)? = null,
) {
    // Big chips get a deeper chamfer (10 dp instead of 7 dp) and wider padding.
    val shape = cut(if (big) 10.dp else 7.dp)
    // Filled chips tint their background with the chip color at 22% alpha. Unfilled chips use one
    // fixed dark translucent color, whatever color is passed.
    val bg = if (filled) color.copy(alpha = 0.22f) else Color(0xD9050A10)
    val padH = if (big) 16.dp else 10.dp
    val padV = if (big) 6.dp else 4.dp
    // Modifier order matters. Clipping before background keeps the fill inside the chamfer, and
    // the border follows the same shape. Because clickable comes before padding, the padded area
    // is part of the touch target.
    Row(
        modifier = modifier
            .clip(shape)
            .background(bg)
            .border(BorderStroke(1.dp, color.copy(alpha = 0.75f)), shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = padH, vertical = padV),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Leading content runs in the RowScope, so it sits before the text with the 6 dp spacing
        // between them.
        leading?.invoke(this)
        // Big chips use titleLarge widened to 3 sp tracking; small chips use labelMedium.
        val style = if (big) MaterialTheme.typography.titleLarge.copy(letterSpacing = 3.sp)
        else MaterialTheme.typography.labelMedium
        Text(text.uppercase(), style = style, color = color, maxLines = 1)
    }
}

/** Bouton au style néon : cadre fin tinté, ou rempli quand il est actif. */
@Composable
fun CyButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    kind: CyKind = CyKind.Normal,
    enabled: Boolean = true,
    active: Boolean = false,
    minHeight: androidx.compose.ui.unit.Dp = 48.dp,
) {
    // Normal and Primary share the same accent. They differ only in the background, text color and
    // border alpha set below.
    val accent = when (kind) {
        CyKind.Normal -> Cy.cyan
        CyKind.Primary -> Cy.cyan
        CyKind.Go -> Cy.green
        CyKind.Stop -> Cy.yellow
        CyKind.Danger -> Cy.magenta
    }
    val shape = cut(12.dp)
    // Bouton Stop : rempli jaune en permanence.
    val bg = when {
        // A Stop button is always filled with yellow, whatever active is, and fades to 30% alpha
        // when disabled.
        kind == CyKind.Stop -> if (enabled) Cy.yellow else Cy.yellow.copy(alpha = 0.3f)
        // Active or Primary buttons get a 20% accent tint; for example, an active Go button is
        // green at 0.2 alpha.
        active || kind == CyKind.Primary -> accent.copy(alpha = 0.2f)
        else -> Color(0xE6050A10)
    }
    // The cases are checked in order. Stop text is always Cy.bg, even when disabled. Otherwise,
    // disabled takes precedence, then an inactive Normal button uses Cy.text, and every other case
    // uses the accent.
    val fg = when {
        kind == CyKind.Stop -> Cy.bg
        !enabled -> Cy.disabled
        kind == CyKind.Normal && !active -> Cy.text
        else -> accent
    }
    // The border is 2 dp when active. Its alpha is 0.55 for an inactive Normal button and 0.9
    // otherwise, and Cy.disabled replaces it when disabled. With enabled set to false, clickable
    // ignores taps.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = minHeight)
            .clip(shape)
            .background(bg)
            .border(
                BorderStroke(
                    if (active) 2.dp else 1.dp,
                    if (enabled) accent.copy(alpha = if (kind == CyKind.Normal && !active) 0.55f else 0.9f) else Cy.disabled,
                ),
                shape,
            )
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text.uppercase(),
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold, letterSpacing = 1.8.sp),
            color = fg,
            maxLines = 1,
        )
    }
}

@Composable
fun CySection(text: String, modifier: Modifier = Modifier) {
    // Prefixes the upper-cased text with "// " and switches labelMedium to a monospace font; for
    // example, CySection("network") shows "// NETWORK".
    Text(
        "// ${text.uppercase()}",
        style = MaterialTheme.typography.labelMedium.copy(
            fontFamily = FontFamily.Monospace, letterSpacing = 3.sp,
        ),
        color = Cy.magenta,
        modifier = modifier,
    )
}
