package com.miralia.allalix.safety

/** A toggle setting a button press applies. */
enum class Setting { AVOID_ON, AVOID_OFF, SPEED_HIGH, SPEED_LOW }
