package com.miralia.allalix.ui

/** The side panel's tabs. */
enum class PanelTab(val label: String) {
    /**
     * Declaration order fixes each tab's ordinal and its place in entries.
     */
    ACTIONS("Actions"),
    SAFETY("Safety"),
    ALARMS("Alarms"),
    SETTINGS("Settings"),
    DEVICE("Device"),
}
