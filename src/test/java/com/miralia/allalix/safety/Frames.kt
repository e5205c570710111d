package com.miralia.allalix.safety

import android.app.Activity
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import com.miralia.allalix.Ui
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Screens with the E-STOP button: its throb animation runs endlessly, so Robolectric's looper never
 * idles while frames follow each other at once. Frames then come only as [until] steps the clock.
 * Compose's AndroidUiDispatcher.Main also keeps the Choreographer of the first test run in this
 * JVM, while Robolectric gives each test its own: without pointing it at the current one, a later
 * test's screen never recomposes. Call before the activity is built.
 */
fun framesByTheClock() {
    ShadowChoreographer.setPaused(true)
    val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val clock = AndroidUiDispatcher.Main[MonotonicFrameClock] as AndroidUiFrameClock
    val now = Choreographer.getInstance()
    for (o in listOf(d, clock)) o.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(o, now)
    for (f in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
        d.javaClass.getDeclaredField(f).apply { isAccessible = true }.setBoolean(d, false)
    }
}

/** Steps the main looper's clock (and frames) until [cond] holds, or fails after 10 s. */
fun Activity.until(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "no $what on screen: ${Ui.texts(this)}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

fun Activity.see(text: String) = until("\"$text\"") { Ui.shows(this, text) }

/** Clicks [text] once the screen shows it. */
fun Activity.tap(text: String) {
    see(text)
    Ui.click(this, text)
}
