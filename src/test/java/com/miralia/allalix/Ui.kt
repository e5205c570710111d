package com.miralia.allalix

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.robolectric.Shadows.shadowOf

/** Reads and drives a Compose screen under Robolectric, as a user would: by what it shows. */
object Ui {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun roots(v: View): List<RootForTest> = when {
        v is RootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's window and any window over it (dialogs, popups), in the order they were added. */
    private fun windows(a: Activity): List<View> {
        val g = android.view.WindowManagerGlobal.getInstance()
        return (listOf(a.window.decorView.rootView) + g.viewRootNames.mapNotNull { g.getRootView(it) }).distinct()
    }

    fun nodes(a: Activity): List<SemanticsNode> =
        windows(a).flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** Every text and content description a node shows. */
    fun label(n: SemanticsNode): String =
        ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())).joinToString(" ")

    fun texts(a: Activity): List<String> = nodes(a).map(::label).filter { it.isNotEmpty() }

    fun shows(a: Activity, text: String) = nodes(a).any { label(it).contains(text) }

    fun find(a: Activity, text: String): SemanticsNode =
        nodes(a).firstOrNull { label(it).contains(text) } ?: error("no \"$text\" on screen: ${texts(a)}")

    /** Clicks the first node showing [text], or its nearest clickable parent. */
    fun click(a: Activity, text: String) {
        var n: SemanticsNode? = find(a, text)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        checkNotNull(n) { "\"$text\" is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Runs the main looper until [cond] holds, or fails after [ms]. */
    fun waitFor(ms: Long = 10_000, what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Writes what the window shows to target/[name].png (needs @GraphicsMode(NATIVE)). */
    fun screenshot(a: Activity, name: String): File {
        val v = a.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(android.graphics.Canvas(bmp))
        return File("target/$name.png").also { f -> f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
