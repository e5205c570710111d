package com.miralia.allalix.ui

import com.miralia.allalix.video.AudioModes
import com.miralia.allalix.video.AudioStats
import com.miralia.allalix.video.RecordingState
import com.miralia.allalix.video.VideoOverlay
import com.miralia.allalix.video.VideoState
import com.miralia.allalix.video.VideoStream

/**
 * One snapshot of everything the video card renders, so composables can key work on this
 * value and skip when nothing changed.
 */
data class VideoUi(
    val state: VideoState = VideoState.Idle,
    val selected: VideoStream = VideoStream.FRONT,
    val overlay: VideoOverlay = VideoOverlay(),
    val clockOffsetMs: Float? = null,   // null when unknown
    val mediaPort: Int = 0,
    val wifiLowLatency: Boolean = false,
    val error: String? = null,
    val recording: RecordingState = RecordingState(),
    val notice: String? = null,
    val modes: AudioModes = AudioModes(),
    val volume: Float = 1f,          // mic software gain
    val speakerVolume: Float = 1f,
    val speaker: Boolean = true,
    val micNote: String? = null,
    val audio: AudioStats = AudioStats(),
    val audioError: String? = null,
)
