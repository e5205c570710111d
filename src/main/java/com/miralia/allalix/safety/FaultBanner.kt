package com.miralia.allalix.safety

/** Short situation line shown during a fault. */
data class FaultBanner(
    val title: String,
    val hint: String,
    val axes: Int,
    val mainDown: Boolean,
)
