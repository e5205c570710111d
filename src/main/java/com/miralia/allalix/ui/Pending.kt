package com.miralia.allalix.ui

import com.miralia.allalix.safety.Confirm
import com.miralia.allalix.safety.SafetyClient

/**
 * An action that waits for a second confirm. [text] drives the dialog.
 */
sealed interface Pending {
    /**
     * Shared by every variant, so the dialog can be built without knowing which action waits.
     */
    val text: Confirm.Text

    /**
     * Confirm-and-run: [run] performs the actual call on the safety client.
     */
    data class Simple(
        override val text: Confirm.Text,
        val run: (SafetyClient) -> Unit,
    ) : Pending

    /**
     * Clear confirm; carries only its dialog text.
     */
    data class Clear(
        override val text: Confirm.Text,
    ) : Pending
}
