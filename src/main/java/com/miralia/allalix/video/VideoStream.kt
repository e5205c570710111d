package com.miralia.allalix.video

import allalix.robot.v1.RobotOuterClass

/**
 * The video render paths the robot can stream: the plain FRONT/BACK cameras,
 * NONE, and the debug-only depth renders and overlay composites.
 */
enum class VideoStream(
    val ssrc: Long,
    val camera: RobotOuterClass.Camera,
    val label: String,
    /** Debug-only render path. */
    val debug: Boolean = false,
) {
    FRONT(1, RobotOuterClass.Camera.CAMERA_FRONT, "front"),
    BACK(2, RobotOuterClass.Camera.CAMERA_BACK, "back"),
    NONE(0, RobotOuterClass.Camera.CAMERA_NONE, "none"),
    DEPTH_FRONT(3, RobotOuterClass.Camera.CAMERA_DEPTH_FRONT, "depth front", debug = true),
    DEPTH_BACK(4, RobotOuterClass.Camera.CAMERA_DEPTH_BACK, "depth back", debug = true),
    FRONT_DEPTH_OVERLAY(5, RobotOuterClass.Camera.CAMERA_FRONT_DEPTH_OVERLAY, "front + depth", debug = true),
    BACK_DEPTH_OVERLAY(6, RobotOuterClass.Camera.CAMERA_BACK_DEPTH_OVERLAY, "back + depth", debug = true);

    /** The plain-camera side this path belongs to (null for NONE). */
    val side: VideoStream? get() = when (this) {
        // Debug render paths report the plain camera they derive from, so FRONT_DEPTH_OVERLAY.side
        // is FRONT.
        FRONT, DEPTH_FRONT, FRONT_DEPTH_OVERLAY -> FRONT
        BACK, DEPTH_BACK, BACK_DEPTH_OVERLAY -> BACK
        NONE -> null
    }

    /** The same side with the overlay composite toggled. Depth-only paths
     *  and NONE are returned unchanged. */
    fun withOverlay(on: Boolean): VideoStream = when (this) {
        // Toggling is reversible: FRONT.withOverlay(true).withOverlay(false) is FRONT again.
        FRONT, FRONT_DEPTH_OVERLAY -> if (on) FRONT_DEPTH_OVERLAY else FRONT
        BACK, BACK_DEPTH_OVERLAY -> if (on) BACK_DEPTH_OVERLAY else BACK
        else -> this
    }

    /**
     * Only the two composites count; DEPTH_FRONT and DEPTH_BACK are debug paths but not overlays.
     */
    val isOverlay: Boolean get() = this == FRONT_DEPTH_OVERLAY || this == BACK_DEPTH_OVERLAY

    companion object {
        /**
         * A camera no entry declares, and CAMERA_NONE itself, yield NONE, so this never throws or
         * returns null.
         */
        fun of(c: RobotOuterClass.Camera) =
            entries.firstOrNull { it.camera == c && it.camera != RobotOuterClass.Camera.CAMERA_NONE }
                ?: NONE
    }
}
