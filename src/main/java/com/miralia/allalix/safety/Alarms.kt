package com.miralia.allalix.safety

import allalix.robot.v1.RobotOuterClass

/**
 * Unified, sorted alarm lines from the state proto: per-axis servo
 * alarms first, then controller alarms (ControllerAlarm).
 */
fun activeAlarms(m: RobotOuterClass.MotorStateUpdate?): List<AlarmLine> {
    // No state yet means no alarms, not an error.
    if (m == null) return emptyList()
    // Error code 0 means no alarm. An empty proto actionShort falls back to shortOf(action).
    val servo = m.motorsList
        .filter { !it.isVirtual && it.errorCode != 0 }   // virtual axes are skipped
        .sortedBy { it.index }
        .map { AlarmLine("axis ${it.index}", it.errorCode, it.alarm,
            it.action, it.alarmLevel, it.actionShort.ifEmpty { shortOf(it.action) }) }
    val ctrl = m.controllerAlarmsList
        .sortedBy { it.code }
        .map { AlarmLine(it.group.ifEmpty { "controller" }, it.code, it.text,
            it.action, it.level, it.actionShort.ifEmpty { shortOf(it.action) }) }
    // Servo lines always come before controller lines, whatever their codes.
    return servo + ctrl
}

/** First sentence of [action], trimmed and without its trailing period. */
fun shortOf(action: String): String =
    action.substringBefore(". ").trim().removeSuffix(".")
