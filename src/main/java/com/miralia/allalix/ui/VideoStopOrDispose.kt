package com.miralia.allalix.ui

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import com.miralia.allalix.safety.Motion

/** On stop or dispose of the video screen: stops driving and stops the video view model. */
class VideoStopOrDispose(
    private val scope: LifecycleStartStopEffectScope,
    private val motion: () -> Motion?,
    private val vm: VideoViewModel,
) : LifecycleStopOrDisposeEffectResult {
    /**
     * Runs both when the screen stops and when it leaves composition.
     */
    override fun runStopOrDisposeEffect() {
        // The motion of the client at this moment; with none there is no drive to stop.
        motion()?.stopDrive("left the video screen")
        vm.onStop()
    }
}
