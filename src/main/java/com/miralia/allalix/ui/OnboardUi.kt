package com.miralia.allalix.ui

import com.miralia.allalix.ble.NearbyDog
import allalix.ble.v1.Ble

/** Full onboarding state for the "join a new dog to WiFi over BLE" guide. */
data class OnboardUi(
    val step: OnboardStep = OnboardStep.FIND,
    val dogs: List<NearbyDog> = emptyList(),
    val dog: NearbyDog? = null,
    val info: Ble.Info? = null,
    val networks: List<Ble.WifiNetwork> = emptyList(),
    val scanningWifi: Boolean = false,
    val status: Ble.WifiStatus? = null,
    val error: String? = null,
    val bleError: String? = null,
)
