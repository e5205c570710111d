package com.miralia.allalix.ui

/** A titled group of rows. */
data class InfoSection(val title: String, val rows: List<InfoRow>)
