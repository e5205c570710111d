package com.miralia.allalix.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The switch token, kept encrypted on-device (AES-256-GCM master key via
 * EncryptedSharedPreferences).
 */
class SwitchToken(context: Context) {

    /**
     * If building the key or opening the file throws, prefs stays null for this instance's life.
     * The token then reads null and assignments are silently dropped.
     */
    private val prefs: SharedPreferences? = try {
        val key = MasterKey.Builder(context.applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        EncryptedSharedPreferences.create(
            context.applicationContext,
            FILE,
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    } catch (t: Throwable) {
        // The secure store could not be opened; the token is then unavailable.
        Log.w("allalix.mode", "encrypted prefs unavailable: ${t.javaClass.simpleName}")
        null
    }

    /** False when the secure store is unavailable. */
    val available: Boolean get() = prefs != null

    /**
     * Never yields an empty string. Null means unset or store unavailable.
     */
    var token: String?
        get() = prefs?.getString(K_TOKEN, null)?.takeIf { it.isNotEmpty() }
        set(v) {
            prefs?.edit {
                // Null or blank clears the entry. Other values are stored trimmed, so " ab " reads
                // back as "ab".
                if (v.isNullOrBlank()) remove(K_TOKEN) else putString(K_TOKEN, v.trim())
            }
        }

    private companion object {
        const val FILE = "switch_token"
        const val K_TOKEN = "token"
    }
}
