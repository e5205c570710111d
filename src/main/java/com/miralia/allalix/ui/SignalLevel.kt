package com.miralia.allalix.ui

/** Color class of a link's signal. */
enum class SignalLevel { UNKNOWN, OK, WEAK, BAD }
