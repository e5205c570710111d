package com.miralia.allalix.safety

/**
 * Result of a log export run.
 *
 * @property files     number of log files exported.
 * @property bytes     total bytes exported.
 * @property truncated names of the files that were truncated.
 */
data class LogExportResult(
    val files: Int,
    val bytes: Long,
    val truncated: List<String>,
)
