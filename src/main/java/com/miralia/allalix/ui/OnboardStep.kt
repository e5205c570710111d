package com.miralia.allalix.ui

/** The onboarding journey, in order. */
enum class OnboardStep { FIND, CONNECTING, CONNECTED, JOINING, DONE }
