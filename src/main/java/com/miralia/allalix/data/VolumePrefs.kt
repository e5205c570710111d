/*
 * Keeps a listen and a speaker volume for each robot in one private preferences file, keyed as the
 * robot name plus "/listen" or "/speaker"; a level never set reads as 1.
 */
package com.miralia.allalix.data

import android.content.Context
import androidx.core.content.edit

/**
 * Per-robot listen and speaker volume, stored on this device.
 */
class VolumePrefs(context: Context) {
    private val prefs = context.applicationContext
        .getSharedPreferences("volume", Context.MODE_PRIVATE)

    fun listen(robot: String): Float = prefs.getFloat("$robot/listen", 1f)
    fun speaker(robot: String): Float = prefs.getFloat("$robot/speaker", 1f)

    fun setListen(robot: String, v: Float) = prefs.edit { putFloat("$robot/listen", v) }
    fun setSpeaker(robot: String, v: Float) = prefs.edit { putFloat("$robot/speaker", v) }
}
