package com.miralia.allalix.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.miralia.allalix.data.RobotPrefs
import com.miralia.allalix.data.SwitchToken
import com.miralia.allalix.discovery.AddrChooser
import com.miralia.allalix.discovery.Choice
import com.miralia.allalix.discovery.NsdBrowser
import com.miralia.allalix.discovery.Robot
import com.miralia.allalix.discovery.Selection
import com.miralia.allalix.discovery.select
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.DogSwitch
import com.miralia.allalix.grpc.DogSwitcher
import com.miralia.allalix.grpc.LinkState
import com.miralia.allalix.grpc.RobotConnection
import com.miralia.allalix.grpc.RobotEndpoint
import allalix.robot.v1.RobotOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Owns the LAN scan, the robot choice, the gRPC connection and dog switching. Picked, automatic
 * and manual targets all go through the same selection and the same connection.
 */
class RobotViewModel(app: Application) : AndroidViewModel(app) {
    private val prefs = RobotPrefs(app)

    /** The LAN scanner. */
    private val browser = NsdBrowser(app)

    /**
     * Connection work runs on the IO dispatcher and is cancelled with the ViewModel scope.
     */
    private val connection = RobotConnection(viewModelScope + Dispatchers.IO, channelFactory = {
        Channels.android(app, it)
    })

    private val choice = MutableStateFlow(prefs.choice)               // Auto | Picked(id) | Manual(host)
    private val remembered = MutableStateFlow(prefs.rememberedId to prefs.rememberedName)
    private val manualHost = MutableStateFlow(prefs.manualHost)

    /** Whether the app is foreground — scanning and the connection only run then. */
    private val started = MutableStateFlow(false)

    /** The AP address when the screen is up on the hotspot's link, else null. Outranks any
     *  choice. Never persisted. */
    private val hotspot = MutableStateFlow<String?>(null)

    /** Derived from the scan, the choice, the remembered robot and the hotspot. */
    private val selection: StateFlow<Selection> = combine(
        browser.state, choice, remembered, hotspot,
    ) { d, c, (rememberedId, _), ap ->
        if (ap != null) {
            // The hotspot wins over any choice. The robot is null when the scan has not yet seen
            // the remembered id.
            Selection.Connect(ap, d.robots.firstOrNull { it.id == rememberedId }, "robot's hotspot")
        } else select(d.robots, c, rememberedId, d.localNets)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Selection.NotFound)

    // ---- connection ----
    /** Last connected robot (kept after a disconnect). */
    private val lastInfo = MutableStateFlow<Pair<RobotEndpoint, RobotOuterClass.RobotInfo>?>(null)

    /** Picks one address among a selection's candidates. */
    private val chooser = AddrChooser()
    private val target = MutableStateFlow<RobotEndpoint?>(null)
    /** Bumped after [chooser] forgets its pick, so the selection is applied again. */
    private val repick = MutableStateFlow(0)

    // ---- dog switching (watchdog / gcontrol / ycontrol) ----
    /** One switcher per host, created on first use and kept. [switchStates] mirrors their
     *  states for the UI. */
    private val switchers = HashMap<String, DogSwitcher>()
    private val switchStates = MutableStateFlow<Map<String, DogSwitch>>(emptyMap())

    private val tokens = SwitchToken(app)

    private val dogHost = MutableStateFlow(prefs.dogHost)  // "host:port"
    /** Whether a switch token is set. A presence flag, not the token — the UI must not be able
     *  to read it back, only replace it. */
    private val hasToken = MutableStateFlow(tokens.token != null)


    val state: StateFlow<UiState> = combine(
        combine(browser.state, choice, selection, ::Triple),
        connection.state,
        remembered,
        combine(manualHost, lastInfo, target, ::Triple),
        combine(switchStates, dogHost, hasToken, ::Triple),
    ) { scan, conn, rem, man, sw ->
        val (disc, c, sel) = scan
        val (mhost, last, tgt) = man
        val (switches, dhost, t) = sw
        // The !! never throws here because dogList only adds hosts that dogEndpoint parses.
        // combine takes at most five typed flows, so the inputs are grouped into triples.
        UiState(disc, c, sel, conn, rem.first, rem.second, mhost, last, tgt,
            dogList(dhost, mhost).map { (h, l) ->
                DogEntry(h, dogEndpoint(h)!!, l, switches[dogEndpoint(h)!!.host] ?: DogSwitch.Idle)
            }, switches, dhost, t)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    /**
     * How long handover waits for the scan to find the robot (8 s) before falling back to the IP.
     */
    private val waitMs = 8000L

    init {
        // Track the last connection, the dog host and repicks.
        viewModelScope.launch {
            connection.state.collect { l ->
                if (l is LinkState.Connected) lastInfo.value = l.endpoint to l.info
                // Connected to an x1: remember it as the dog host, preferring an IPv4 candidate.
                if (l is LinkState.Connected && l.info.model == "x1") {
                    val sel = selection.value
                    val dogAddress = (sel as? Selection.Connect)?.candidates
                        ?.mapNotNull { RobotEndpoint.parse(it) }
                        ?.firstOrNull { it.host.matches(Regex("""\d+\.\d+\.\d+\.\d+""")) }
                        ?: l.endpoint
                    // Compared first so repeated Connected emissions don't rewrite prefs.
                    if (dogHost.value != dogAddress.toString()) setDogHost(dogAddress.toString())
                }
                if (l is LinkState.Retrying && shouldRepick(l)) { chooser.forget(); repick.value++ }
            }
        }
        // Re-applies the selection whenever it, the foreground flag or a repick changes.
        viewModelScope.launch {
            // collectLatest cancels an apply still in progress when a newer value arrives. Bumping
            // repick makes the triple change even when the selection and foreground flag have not,
            // so apply runs again.
            combine(selection, started, repick, ::Triple).collectLatest { (sel, on, _) ->
                apply(sel, on)
            }
        }
        // Watch the listed dogs' switchers while in the foreground; stop watching the rest.
        viewModelScope.launch {
            // Backgrounded yields an empty set, so every switcher is told to stop watching.
            combine(started, dogHost, manualHost) { on, dog, man ->
                if (!on) emptySet() else dogList(dog, man).mapNotNull { dogEndpoint(it.first)?.host }.toSet()
            }.distinctUntilChanged().collect { hosts ->
                synchronized(switchers) {
                    // Stop the hosts no longer listed, then watch the current ones.
                    switchers.forEach { (h, s) -> if (h !in hosts) s.watch(null) }
                    // switcherFor takes the same monitor. JVM monitors are reentrant, so calling
                    // it while holding the lock does not block.
                    hosts.forEach { host -> switcherFor(host).watch(host) }
                }
            }
        }
    }

    /**
     * True when the current [Selection.Connect] has more than one candidate and the current
     * target is on every third retry, so the chooser gets to pick again.
     */
    private fun shouldRepick(l: LinkState.Retrying): Boolean {
        val sel = selection.value as? Selection.Connect ?: return false
        // With a single candidate a repick would return the same address. Retries reported for an
        // endpoint other than the current target are ignored.
        if (sel.candidates.size <= 1 || l.endpoint != target.value) return false
        // Fires on attempts 2, 5, 8 and so on, so the chooser gets a fresh pick once in every
        // three retries instead of on each one.
        return l.attempt % 3 == 2
    }

    /**
     * Connects to the address [AddrChooser] picks for the selection, or disconnects when
     * backgrounded or nothing is selectable.
     */
    private suspend fun apply(sel: Selection, on: Boolean) {
        // The target is left as is when backgrounded. Only NotFound and Pick clear it.
        if (!on) { connection.disconnect(); return }                 // backgrounded: hang up
        if (sel !is Selection.Connect) {
            target.value = null                                      // NotFound / Pick: no target
            connection.disconnect()
            return
        }
        // No usable candidate: disconnect.
        val addr = chooser.choose(sel.candidates) ?: run {
            connection.disconnect(); return
        }
        val ep = RobotEndpoint.parse(addr) ?: run {
            connection.disconnect(); return
        }
        target.value = ep
        connection.connect(ep)
        // Remember the robot being connected to, so it is the default next launch.
        if (sel.robot != null &&
            (prefs.rememberedId != sel.robot.id || prefs.rememberedName != sel.robot.name)
        ) {
            prefs.rememberedId = sel.robot.id
            prefs.rememberedName = sel.robot.name
            remembered.value = sel.robot.id to sel.robot.name
        }
    }

    fun onStart() { browser.start(); started.value = true }
    /**
     * The flag is cleared before the scan stops, so apply hangs up for backgrounding rather than
     * reacting to an emptied scan.
     */
    fun onStop() { started.value = false; browser.stop() }

    /** Sets the hotspot's address, or null when not on the hotspot's link. */
    fun setHotspot(addr: String?) { if (hotspot.value != addr) hotspot.value = addr }

    /** Restarts the scan. */
    fun refresh() = browser.restart()

    /** User explicitly picked a robot — persist it as the preferred default. */
    fun pick(robot: Robot) = setChoice(Choice.Picked(robot.id))
    fun auto() = setChoice(Choice.Auto)

    /** A typed host:port. Same connection path. */
    fun connectManual(host: String): Boolean {
        if (RobotEndpoint.parse(host) == null) return false
        manualHost.value = host.trim()
        setChoice(Choice.Manual(host.trim()))
        return true
    }

    /**
     * Hand-over to a known robot: remember and pick it, even before the scan has found it. If it
     * doesn't show within [waitMs], connect to [ip] as a Manual target (port 50052 unless given).
     */
    fun handover(id: String, name: String, ip: String?, port: Int) {
        prefs.rememberedId = id // the default for next launch
        prefs.rememberedName = name
        remembered.value = id to name
        // Picked by id even before the scan resolves it. The selection applies once the robot
        // appears.
        setChoice(Choice.Picked(id)) // wait for mDNS if we haven't resolved it yet
        if (ip == null) return // nothing advertised to fall back on

        viewModelScope.launch {
            val appeared = withTimeoutOrNull(waitMs) {
                browser.state.first { d -> d.robots.any { it.id == id } }
            }
            // Fall back only if we're still waiting and it never showed.
            if (appeared == null && choice.value == Choice.Picked(id)) {
                // A port of zero or below counts as not given, giving "ip:50052".
                connectManual("$ip:${if (port > 0) port else RobotEndpoint.DEFAULT_PORT}")
            }
        }
    }

    fun forget() { prefs.rememberedId = null; prefs.rememberedName = null; remembered.value = null to null; setChoice(Choice.Auto) }

    private fun setChoice(c: Choice) {
        prefs.choice = c
        choice.value = c
    }

    // --- dog switching ---

    /**
     * The dogs to offer, labelled: the saved dog host and the manual host. The manual one is
     * left out when it names the same host.
     */
    private fun dogList(savedHost: String, manualHost: String): List<Pair<String, String>> = buildList {
        // The saved host is added first so it wins the duplicate check below.
        if (dogEndpoint(savedHost) != null) add(savedHost.trim() to "last known dog")
        dogEndpoint(manualHost)?.let { ep ->
            // "Last known" wins when both name the same dog — keeping both is the duplicate card.
            if (none { dogEndpoint(it.first)?.host == ep.host }) add(manualHost.trim() to "manual host")
        }
    }

    private fun switcherFor(host: String): DogSwitcher = synchronized(switchers) {
        // Created once per host and never removed. Its collector lives as long as the ViewModel
        // scope.
        switchers[host] ?: DogSwitcher(viewModelScope).also { s ->
            // One collector per host, for the switcher's whole life.
            viewModelScope.launch {
                s.state.collect { st ->
                    switchStates.value = switchStates.value + (host to st)
                    // ycontrol finishing on a dog makes it the connection target.
                    if (st is DogSwitch.Done && st.target == "ycontrol") onYcontrolUp(host)
                }
            }
            switchers[host] = s
        }
    }

    /**
     * ycontrol is up on this dog: connect to it unless it already is the target. The endpoint
     * comes from the dog list, or is the bare host on the default port when it isn't listed.
     */
    private fun onYcontrolUp(host: String) {
        // Taking the endpoint from the dog list keeps its port.
        val ep = state.value.dogs.firstOrNull { it.endpoint.host == host }?.endpoint ?: RobotEndpoint(host)
        if (connection.state.value is LinkState.Connected && target.value == ep) return
        // When ep is already the target but not yet connected, the connection is already working
        // on it, so nothing is restarted.
        if (target.value != ep) connectManual(ep.toString())
    }

    /** Parses a dog host into an endpoint. Blank is "no dog". */
    private fun dogEndpoint(h: String): RobotEndpoint? =
        h.trim().let { if (it.isNotEmpty()) RobotEndpoint.parse(it) else null }

    /** Validate and persist the dog host. Blank clears it; an unparsable host is rejected. */
    fun setDogHost(host: String): Boolean {
        val h = host.trim()
        if (h.isNotEmpty() && dogEndpoint(h) == null) return false
        prefs.dogHost = h
        dogHost.value = h
        return true
    }

    /** The token in play right now: the stored one, else the session-only fallback. */
    val token: String? get() = tokens.token ?: sessionToken

    /**
     * Volatile because token may be read from threads other than the one that sets it.
     */
    @Volatile private var sessionToken: String? = null

    /** Stores the token, or keeps it for this session only when it can't be stored. */
    fun setToken(t: String) {
        // The session-only token lives in memory and is lost when the ViewModel is cleared. A blank
        // one clears it, as the store does.
        if (tokens.available) tokens.token = t else sessionToken = t.trim().ifEmpty { null }
        // Only presence is published. The token itself stays out of UiState.
        hasToken.value = token != null
    }

    /** Switches the dog to ycontrol. */
    fun switchToYcontrol(dog: DogEntry) {
        val t = token ?: return
        switcherFor(dog.endpoint.host).switchTo(dog.endpoint.host, "ycontrol", t, dog.endpoint.port)
    }

    /**
     * Switches the robot at [ep] to gcontrol. When the last connected robot is an x1, [ep]
     * becomes the dog host.
     */
    fun switchToGcontrol(ep: RobotEndpoint) {
        val t = token ?: return
        // Recorded before switching so the dog list includes this host.
        if (state.value.lastInfo?.second?.model == "x1") setDogHost(ep.toString())
        switcherFor(ep.host).switchTo(ep.host, "gcontrol", t, ep.port)
    }

    fun dismissSwitch(host: String) { switcherFor(host).dismiss() }

    fun connectDog(dog: DogEntry) = connectManual(dog.endpoint.toString())

    override fun onCleared() { browser.stop(); connection.disconnect() }
}
