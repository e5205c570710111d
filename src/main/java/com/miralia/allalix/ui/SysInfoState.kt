package com.miralia.allalix.ui

import allalix.robot.v1.RobotOuterClass

/**
 * One state for the system info row: fetch result, live status and
 * failure with a retry countdown.
 */
sealed interface SysInfoState {
    data object Loading : SysInfoState

    data object Unsupported : SysInfoState

    /**
     * retryInS is the seconds left in the retry countdown.
     */
    data class Failed(
        val message: String,
        val retryInS: Int,
    ) : SysInfoState

    /**
     * live may be null while info is present.
     */
    data class Data(
        val info: RobotOuterClass.SystemInfo,
        val live: RobotOuterClass.SystemStatus?,
        val stale: String? = null,
    ) : SysInfoState
}
