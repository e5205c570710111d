package com.miralia.allalix.robot

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.miralia.allalix.Ui
import com.miralia.allalix.ui.AllalixTheme
import com.miralia.allalix.ui.RobotScreen
import com.miralia.allalix.ui.RobotViewModel
import android.os.Looper
import java.time.Duration
import android.provider.Settings
import com.miralia.allalix.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The Robot screen and its view model in an activity, joined to its start and stop as MainActivity
 * joins them; [routes] records where the screen sends the user.
 */
class RobotHost {
    val routes = mutableListOf<String>()
    val ctl: ActivityController<ComponentActivity> = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val a: ComponentActivity get() = ctl.get()
    /** Made here rather than by the default factory, which keeps the first test's Application in a static. */
    val vm: RobotViewModel = ViewModelProvider(a, viewModelFactory { initializer { RobotViewModel(a.application) } })[RobotViewModel::class.java]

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

    /** Stops and destroys the activity, then lets the main looper finish what is queued, so no
     *  half-posted Compose dispatch is left for the next test's looper reset to drop. */
    fun close() {
        vm.onStop(); ctl.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun shows(text: String) = Ui.shows(a, text)
    fun click(text: String) = Ui.click(a, text)
    /** Waits for [text] with the main looper's clock running along (the app's pollers delay on it). */
    fun waitFor(text: String, ms: Long = 15_000) {
        val end = System.currentTimeMillis() + ms
        while (!shows(text)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for \"$text\" (showing ${Ui.texts(a)})" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
    fun type(field: String, text: String) = type(a, field, text)

    companion object {
        /**
         * Forgets the Application that lifecycle's AndroidViewModelFactory keeps in a static from the
         * first activity of the JVM: under Robolectric each test has its own, and an activity's
         * `by viewModels()` would otherwise build its view models on an earlier test's.
         */
        fun freshViewModelFactory() {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        }

        /**
         * MainActivity under Robolectric, with the system's animator duration scale at 0 as for
         * instrumented tests: the E-STOP button's infinite transition then waits instead of asking
         * for frames forever, which would keep the looper from ever going idle.
         */
        fun launchMain(): ActivityController<MainActivity> {
            freshViewModelFactory()
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            return Robolectric.buildActivity(MainActivity::class.java).setup()
        }

        /** Types [text] into the text field labelled [field], as the keyboard would. */
        fun type(a: Activity, field: String, text: String) {
            fun SemanticsNode.has(t: String): Boolean = Ui.label(this).contains(t) || children.any { it.has(t) }
            val n = Ui.nodes(a).first { it.config.getOrNull(SemanticsActions.SetText) != null && it.has(field) }
            n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            Ui.idle()
        }
    }
}
