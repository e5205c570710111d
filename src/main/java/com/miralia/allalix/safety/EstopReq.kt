package com.miralia.allalix.safety

/** One estop request. */
data class EstopReq(
    val atNs: Long,
    val source: String,
    val ackedNs: Long? = null,
    /** Robot clock time of the drive-off ack in us, 0 = none. */
    val ackedRobotUs: Long = 0,
    val attempts: Int = 0,
    val error: String? = null,
)
