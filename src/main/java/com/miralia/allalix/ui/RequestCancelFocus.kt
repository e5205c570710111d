package com.miralia.allalix.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// Moves focus to the cancel button; a failed request is ignored.
internal suspend fun CoroutineScope.requestCancelFocus(cancelFocus: FocusRequester) {
    // requestFocus throws when the requester is not yet attached to a composable.
    runCatching { cancelFocus.requestFocus() }
}
