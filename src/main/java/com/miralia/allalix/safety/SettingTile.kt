package com.miralia.allalix.safety

/** One settings tile: label + value + (while not ready) a hint why.
 *  Toggle tiles carry `setting`; `setting == null` tiles are plain info. */
data class SettingTile(
    val label: String,
    val value: String,
    val ready: Boolean,
    val hint: String?,
    val warn: Boolean,
    val setting: Setting?,
    /** Text to confirm before the setting is sent, if any. */
    val confirm: Confirm.Text?,
)
