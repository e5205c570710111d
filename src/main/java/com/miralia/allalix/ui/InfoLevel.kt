package com.miralia.allalix.ui

/** Traffic-light level for a value. */
enum class InfoLevel { NORMAL, WARN, BAD, MUTED }
