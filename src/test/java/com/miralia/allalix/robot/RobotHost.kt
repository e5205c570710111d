package com.miralia.allalix.robot

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.miralia.allalix.Ui
import com.miralia.allalix.ui.AllalixTheme
import com.miralia.allalix.ui.RobotScreen
import com.miralia.allalix.ui.RobotViewModel
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The Robot screen and its view model in an activity, joined to its start and stop as MainActivity
 * joins them; [routes] records where the screen sends the user.
 */
class RobotHost {
    val routes = mutableListOf<String>()
    val ctl: ActivityController<ComponentActivity> = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val a: ComponentActivity get() = ctl.get()
    val vm: RobotViewModel = ViewModelProvider(a)[RobotViewModel::class.java]

    init {
        vm.onStart()
        a.setContent {
            AllalixTheme {
                RobotScreen(
                    onWatch = { addr, name -> routes += "video|$addr|$name" },
                    onSafety = { routes += "safety|$it" },
                    onAddRobot = { routes += "onboard" },
                    vm = vm,
                    onActions = { routes += "actions||$it" },
                )
            }
        }
        Ui.idle()
    }

    fun close() { vm.onStop(); ctl.pause().stop().destroy() }

    fun shows(text: String) = Ui.shows(a, text)
    fun click(text: String) = Ui.click(a, text)
    fun waitFor(text: String, ms: Long = 15_000) = Ui.waitFor(ms, "\"$text\" (showing ${Ui.texts(a)})") { shows(text) }
    fun type(field: String, text: String) = type(a, field, text)

    companion object {
        /** Types [text] into the text field labelled [field], as the keyboard would. */
        fun type(a: Activity, field: String, text: String) {
            fun SemanticsNode.has(t: String): Boolean = Ui.label(this).contains(t) || children.any { it.has(t) }
            val n = Ui.nodes(a).first { it.config.getOrNull(SemanticsActions.SetText) != null && it.has(field) }
            n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            Ui.idle()
        }
    }
}
