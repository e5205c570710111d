/*
 * Persists the remembered robot and its connection choice in the private "robot" SharedPreferences
 * file. Each property reads or writes its own keys directly, and each setter saves through a
 * separate edit with the default asynchronous apply.
 */
package com.miralia.allalix.data

import android.content.Context
import androidx.core.content.edit

import com.miralia.allalix.discovery.Choice

/** What persists: the remembered dog and its link settings. The Wi-Fi password is not stored here. */
class RobotPrefs(context: Context) {
    private val p = context.applicationContext.getSharedPreferences("robot", Context.MODE_PRIVATE)

    var rememberedId: String?
        get() = p.getString(K_ID, null)
        set(v) = p.edit { putString(K_ID, v) }

    var rememberedName: String?
        get() = p.getString(K_NAME, null)
        set(v) = p.edit { putString(K_NAME, v) }

    var manualHost: String
        get() = p.getString(K_MANUAL, null) ?: ""
        set(v) = p.edit { putString(K_MANUAL, v) }

    /**
     * A missing or unknown value reads as Auto, and so does "picked" with no stored id. Manual
     * reads its host from the manual_host key, so setting manualHost also changes the host a
     * stored Manual choice returns.
     */
    var choice: Choice
        get() = when (p.getString(K_CHOICE, null)) {
            "manual" -> Choice.Manual(manualHost)
            "picked" -> p.getString(K_PICKED, null)?.let(Choice::Picked) ?: Choice.Auto
            else -> Choice.Auto
        }
        set(v) = p.edit {
            when (v) {
                // Auto leaves manual_host and picked_id untouched, so both values are still there
                // after switching back.
                Choice.Auto -> putString(K_CHOICE, "auto")
                is Choice.Manual -> putString(K_CHOICE, "manual").putString(K_MANUAL, v.host)
                is Choice.Picked -> putString(K_CHOICE, "picked").putString(K_PICKED, v.id)
            }
        }

    var dogHost: String
        get() = p.getString(K_DOG, null) ?: ""
        set(v) = p.edit { putString(K_DOG, v) }

    private companion object {
        const val K_ID = "remembered_id"
        const val K_NAME = "remembered_name"
        const val K_MANUAL = "manual_host"
        const val K_DOG = "dog_host"
        const val K_CHOICE = "choice"
        const val K_PICKED = "picked_id"
    }
}
