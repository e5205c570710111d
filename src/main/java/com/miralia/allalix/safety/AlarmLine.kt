package com.miralia.allalix.safety

/**
 * One fault/warning, unified across both sources: per-servo alarms
 * (source "axis N") and controller alarms (ControllerAlarm, source =
 * its group or "controller"). Level 1 is shown as not clearable.
 */
data class AlarmLine(
    val source: String,     // "axis N" or "controller"/<group>
    val code: Int,
    val text: String,
    val action: String,     // full recommendation
    val level: Int,         // 1 = not clearable
    /**
     * The FIRST sentence of [action]: an action line must also fit on the
     * phone, the full text stays shown where there's room.
     */
    val actionShort: String = shortOf(action),
) {
    /**
     * Example: source "axis 3", code 42 and level 1 give "axis 3 · 0x002a · <text> (not
     * clearable)". An empty text shows "unknown code".
     */
    val title: String
        get() = "$source · 0x%04x · %s".format(code, text.ifEmpty { "unknown code" }) +
            if (level == 1) " (not clearable)" else ""
}
