package com.miralia.allalix.ui

import com.miralia.allalix.grpc.DogSwitch
import com.miralia.allalix.grpc.RobotEndpoint

/** A robot entry in the dog list. */
data class DogEntry(
    val address: String,
    val endpoint: RobotEndpoint,
    val source: String,
    val switch: DogSwitch,
)
