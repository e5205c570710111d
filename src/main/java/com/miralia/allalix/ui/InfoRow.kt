package com.miralia.allalix.ui

/** One `label value` row with an optional fill-bar. */
data class InfoRow(
    val label: String,
    val value: String,
    val bar: Float? = null,
    val level: InfoLevel = InfoLevel.NORMAL,
)
