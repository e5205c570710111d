package com.miralia.allalix.ui

/** Which part of the safety settings is meant. */
enum class SafetyPart { ALL, SAFETY, ALARMS }
