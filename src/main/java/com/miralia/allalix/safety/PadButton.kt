package com.miralia.allalix.safety

/** The pad controls. */
enum class PadButton { A, B, X, Y, L1, R1, L2, R2, START, SELECT, DPAD_UP, DPAD_DOWN, DPAD_LEFT, DPAD_RIGHT }
