/*
 * Hosts the robot control app: it routes between the onboarding, robot list, video, actions and
 * safety screens using one saved string key, and turns gamepad key and motion events into the same
 * safety and video view-model calls the on-screen controls use. Gamepad events pass from dispatch
 * through GamepadInput into Gamepad, whose PadTarget forwards to safetyVm's client and motion
 * objects or to videoVm. In composition, the hotspot view yields an address handed to robotVm, and
 * robotVm's selected target is handed to safetyVm as the endpoint to dial. Driving is stopped on
 * focus loss, pause, rotation and stop, and the pad input and robot scanning are started and
 * stopped with the activity.
 */
package com.miralia.allalix

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralia.allalix.grpc.LinkState
import com.miralia.allalix.grpc.RobotEndpoint
import com.miralia.allalix.safety.Gamepad
import com.miralia.allalix.safety.PadTarget
import com.miralia.allalix.safety.HotspotView
import com.miralia.allalix.ui.ActionsScreen
import com.miralia.allalix.ui.EstopOverlay
import com.miralia.allalix.ui.GamepadChip
import com.miralia.allalix.ui.AllalixTheme
import com.miralia.allalix.ui.OnboardingScreen
import com.miralia.allalix.ui.RobotScreen
import com.miralia.allalix.ui.RobotViewModel
import com.miralia.allalix.ui.SafetyScreen
import com.miralia.allalix.ui.SafetyViewModel
import com.miralia.allalix.ui.VideoScreen
import com.miralia.allalix.ui.VideoViewModel
import allalix.robot.v1.RobotOuterClass

class MainActivity : ComponentActivity() {
    /** True while VideoScreen is showing. Volatile: read from the
     *  gamepad input path, written on the UI thread. */
    @Volatile
    var onVideoScreen = false

    /**
     * Source of the safety state and of the client that gamepad and screen commands go through;
     * the client and its motion object may be null, and the safe calls below then do nothing.
     */
    private val safetyVm: SafetyViewModel by viewModels()
    /**
     * Used here only to cycle cameras from the gamepad.
     */
    private val videoVm: VideoViewModel by viewModels()
    /** Scans and holds the link to the robot while the activity is started. */
    private val robotVm: RobotViewModel by viewModels()
    /** Controller names for the chip label. */
    private val padNames = mutableStateOf(emptyList<String>())
    /** Latest hint from the pad path, stamped with arrival time so
     *  identical consecutive messages still count as new. */
    private val padHint = mutableStateOf<Pair<String, Long>?>(null)

    /**
     * State and the video flag are passed as lambdas, so Gamepad reads their current values on
     * each call rather than copies taken at construction.
     */
    private val gamepad = Gamepad(
        state = { safetyVm.state.value },
        videoActive = { onVideoScreen },
        out = object : PadTarget {
            // Same call paths as the equivalent buttons/touch.
            override fun estop(source: String) = safetyVm.estop(source)
            override fun startDrive() {
                safetyVm.client?.motion?.startDrive()
            }

            override fun stopDrive(reason: String) = safetyVm.stopDrive(reason)
            // The confirmed flag is passed through unchanged, so any confirmation decision is made
            // by the gamepad logic, not here.
            override fun runAction(a: RobotOuterClass.Action, confirmed: Boolean) {
                safetyVm.client?.motion?.runAction(a, confirmed)
            }

            override fun stopMotion() {
                safetyVm.client?.motion?.stopMotion()
            }

            override fun changeSpeed(delta: Int) {
                safetyVm.client?.motion?.changeSpeed(delta)
            }

            override fun searchLight(on: Boolean) {
                safetyVm.client?.setSearchLight(on)
            }

            override fun camera(next: Boolean) = videoVm.cycle(next)

            // The three axes are written onto the sticks object's fields rather than sent by a
            // call; nothing is written when there is no client, motion or sticks object.
            override fun sticks(moveX: Float, moveY: Float, turnX: Float) {
                safetyVm.client?.motion?.sticks?.let {
                    it.moveX = moveX; it.moveY = moveY; it.turnX = turnX
                }
            }

            override fun hint(text: String) {
                padHint.value = text to System.nanoTime()
            }
        }
    )
    /**
     * Lazy because it needs this activity; the first of onStart or a dispatched event creates it.
     * Its callback replaces the controller name list that the chip and the video screen read.
     */
    private val padInput by lazy { GamepadInput(this, gamepad) { padNames.value = it } }

    /**
     * Short-circuits: when the pad input consumes the key, the default dispatch never sees it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        padInput.onKey(event) || super.dispatchKeyEvent(event)

    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean =
        padInput.onMotion(ev) || super.dispatchGenericMotionEvent(ev)

    override fun onStart() {
        super.onStart()
        padInput.start()
        // Pad input starts before robot scanning; onStop stops both in the same order before
        // super.onStop.
        robotVm.onStart()
    }

    override fun onStop() {
        padInput.stop()
        robotVm.onStop()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus, for example to a system dialog, stops driving; regaining it hides the
        // system bars again, since they may have been shown meanwhile.
        if (!hasFocus) safetyVm.stopDrive("focus lost")
        else {
            // Reapply immersive mode when focus returns.
            immersive()
        }
    }

    private fun immersive() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Bars hidden by immersive mode reappear only briefly after an edge swipe.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        immersive()
        setContent {
            AllalixTheme {
                // Collection pauses while the activity is below the started state, so these values
                // stop updating in the background.
                val robotState by robotVm.state.collectAsStateWithLifecycle()
                val safetyState by safetyVm.state.collectAsStateWithLifecycle()
                val pendingNoRobot by safetyVm.pendingWithoutRobot.collectAsStateWithLifecycle()
                val hotspot by safetyVm.hotspot.view.collectAsStateWithLifecycle()
                // The robot's AP address, only while the hotspot is
                // reached via the AP (or is being left with a known
                // AP port).
                val hotspotTarget: String? = when (val h = hotspot) {
                    is HotspotView.On -> if (h.viaAp) "${com.miralia.allalix.safety.HotspotSwitcher.AP_HOST}:${h.port}" else null
                    is HotspotView.Leaving ->
                        h.apPort?.let { "${com.miralia.allalix.safety.HotspotSwitcher.AP_HOST}:$it" }
                    else -> null
                }
                // Example: HotspotView.On with viaAp true and port 7000 gives AP_HOST followed by
                // ":7000"; On with viaAp false, or Leaving with no apPort, gives null. The effect
                // restarts only when this string changes.
                LaunchedEffect(hotspotTarget) { robotVm.setHotspot(hotspotTarget) }
                // The selected robot's endpoint is what the safety
                // session dials.
                val dialTarget = robotState.target
                // Runs once per change of the selected robot's target, so recompositions with the
                // same target do not reset the endpoint.
                LaunchedEffect(dialTarget) { safetyVm.setEndpoint(dialTarget) }
                // Stop driving once the activity is no longer visible.
                LifecycleStartEffect(Unit) {
                    // A configuration change only stops driving, while a real stop goes through
                    // onBackground.
                    onStopOrDispose {
                        if (isChangingConfigurations) {
                            safetyVm.stopDrive("screen rotated")
                        } else {
                            safetyVm.onBackground()
                        }
                    }
                }
                // Stop driving as soon as the activity pauses.
                LifecycleResumeEffect(Unit) {
                    onPauseOrDispose { safetyVm.stopDrive("app paused") }
                }
                // Saveable, so the current route survives rotation; the default key shows the
                // robot list.
                var screen by rememberSaveable { mutableStateOf("robot") }
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Routing keys: "onboard" | "robot" |
                    // "safety|<name>" | "video|<addr>|<name>" |
                    // "actions|<back>|<name>" (back "" meaning
                    // Robot).
                    val route = screen.split('|')
                    // Mirror the current route for the gamepad path.
                    SideEffect {
                        // SideEffect runs after each committed composition, so the gamepad flag
                        // and the volume stream match the route actually shown.
                        onVideoScreen = route[0] == "video"
                        // Volume keys control media volume on the
                        // video screen only.
                        setVolumeControlStream(
                            if (onVideoScreen) android.media.AudioManager.STREAM_MUSIC
                            else android.media.AudioManager.USE_DEFAULT_STREAM_TYPE
                        )
                    }
                    // Example: "video|<addr>|Rex" splits into ["video", "<addr>", "Rex"]; any
                    // first segment not listed falls through to the robot list.
                    when (route[0]) {
                        "onboard" -> {
                            BackHandler { screen = "robot" }
                            OnboardingScreen(
                                { screen = "robot" },
                                { id, name, ip, port ->
                                    robotVm.handover(id, name, ip, port)
                                    // A handover also returns to the robot list.
                                    screen = "robot"
                                },
                            )
                        }
                        "video" -> {
                            // parse returns null when the address segment cannot be read as an
                            // endpoint.
                            val endpoint = RobotEndpoint.parse(route[1])
                            BackHandler { screen = "robot" }
                            // With no endpoint, the route is reset during composition, which
                            // recomposes straight to the robot list.
                            if (endpoint == null) screen = "robot" else VideoScreen(
                                endpoint = endpoint,
                                robotName = route[2],
                                vm = safetyVm,
                                onBack = { screen = "robot" },
                                badge = robotState.badge,
                                linkRttMs = (robotState.link as? LinkState.Connected)
                                    ?.let { it.rttUs / 1000f },
                                robotId = robotState.robot?.id,
                                pendingNoRobot = pendingNoRobot,
                                gamepad = padNames.value.isNotEmpty(),
                            )
                        }
                        "actions" -> {
                            // Back may carry a robot to return to:
                            // actions|<back>|<name>, back "" = Robot.
                            val back = { screen = if (route.size > 1 && route[1].isNotEmpty()) "video|${route[1]}|${route.getOrElse(2) { "" }}" else "robot" }
                            // Example: "actions||Rex" has an empty second segment, so back goes to
                            // "robot"; "actions|<addr>|Rex" goes back to "video|<addr>|Rex".
                            BackHandler { back() }
                            // The trailing lambda switches the search light through the same
                            // client call as the gamepad.
                            ActionsScreen(safetyState, safetyVm.client, route.getOrElse(2) { "" }, back,
                                robotState.badge) { on -> safetyVm.client?.setSearchLight(on) }
                        }
                        "safety" -> {
                            BackHandler { screen = "robot" }
                            // robotId receives the segment after "safety|", which is the name the
                            // robot list passed, or "" if it is missing.
                            SafetyScreen(safetyVm, robotId = route.getOrElse(1) { "" }, onBack = { screen = "robot" }, badge = robotState.badge)
                        }
                        else -> RobotScreen(
                            onWatch = { addr, name -> screen = "video|$addr|$name" },
                            onSafety = { name -> screen = "safety|$name" },
                            onAddRobot = { screen = "onboard" },
                            vm = robotVm,
                            onActions = { name -> screen = "actions||$name" },
                        )
                    }
                    // Drawn after the screen inside the Box, so it sits on top of every screen;
                    // only its button is hidden on the video screen.
                    EstopOverlay(
                        safetyState,
                        pendingNoRobot,
                        { safetyVm.estop() },
                        showButton = route[0] != "video",
                    )
                    // Controller identity, on every screen.
                    GamepadChip(padNames.value, padHint.value, onVideo = route[0] == "video")
                }
            }
        }
    }
}
