package com.miralia.allalix.safety

/** Take or retake control. */
internal suspend fun SafetyClient.acquireControl(takeOver: Boolean) = controlTask(takeOver)
