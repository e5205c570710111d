/*
 * Browses the local network for "_allalix-robot._tcp" services through Android NSD and publishes
 * the robots it finds, a browse error, a settled flag and the phone's subnets as a StateFlow of
 * DiscoveryState. Discovery callbacks are posted to the main thread and checked against a
 * generation counter, so events from a stopped or replaced browse are dropped. On API 34 and above
 * each found service gets a ServiceInfoCallback that pushes address, port and TXT updates; older
 * versions resolve found services one at a time through a queue. Both paths merge results into
 * RobotList, and state is republished only when RobotList reports a change.
 */
package com.miralia.allalix.discovery

import android.content.Context
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.net.InetAddress
import java.util.concurrent.Executor
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NsdBrowser(context: Context) {
    private val app = context.applicationContext
    private val nsd = app.getSystemService(NsdManager::class.java)!!
    private val cm = app.getSystemService(ConnectivityManager::class.java)!!
    private val main = Handler(Looper.getMainLooper())
    /**
     * Runs API-34 ServiceInfoCallbacks on the main looper, the same thread that touches
     * generation, the resolve queue and the callback map.
     */
    private val mainExecutor = Executor { main.post(it) }

    private val list = RobotList()
    private val _state = MutableStateFlow(DiscoveryState())
    val state: StateFlow<DiscoveryState> = _state.asStateFlow()

    private var listener: NsdManager.DiscoveryListener? = null
    /**
     * Each start and stop increments this; callbacks capture the value at registration and onMain
     * drops them once it no longer matches.
     */
    private var generation = 0

    // pre-API-34 resolve serialisation (main-thread only)
    private val resolveQueue = ArrayDeque<NsdServiceInfo>()
    /**
     * True while one resolveService call is outstanding; pumpResolve starts no other until the
     * success or failure handler clears it.
     */
    private var resolving = false
    // API-34 per-service callbacks
    private val infoCallbacks = HashMap<String, Any>()

    /** Run [block] on the main thread, dropping it if the browse generation moved on. */
    private fun onMain(gen: Int, block: () -> Unit) {
        main.post { if (gen == generation) block() }
    }

    fun start() {
        // A browse is already running, so a second call changes nothing.
        if (listener != null) return
        generation++
        val gen = generation
        list.clear()
        // A new DiscoveryState clears robots, error and settled from any earlier browse before
        // results arrive.
        _state.value = DiscoveryState(localNets = localNets())

        val l = object : NsdManager.DiscoveryListener {
            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) = onMain(gen) {
                Log.w(TAG, "start discovery failed: $errorCode")
                // Clearing the listener lets the delayed start below get past its early return.
                listener = null
                _state.value = _state.value.copy(error = "mDNS browse failed (code $errorCode), retrying", settled = true)
                // The retry runs after 5000 ms only if no stop or start happened meanwhile, and it
                // begins a new generation of its own.
                main.postDelayed({ if (gen == generation) start() }, RETRY_MS)
            }
            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
            override fun onDiscoveryStarted(serviceType: String) { Log.i(TAG, "browsing $serviceType") }
            override fun onDiscoveryStopped(serviceType: String) {}
            override fun onServiceFound(info: NsdServiceInfo) = onMain(gen) { found(info) }
            override fun onServiceLost(info: NsdServiceInfo) = onMain(gen) { lost(info.serviceName) }
        }
        listener = l
        nsd.discoverServices("_allalix-robot._tcp", NsdManager.PROTOCOL_DNS_SD, l)

        // Once the settle window has passed, flag the browse as settled.
        main.postDelayed({ if (gen == generation) _state.value = _state.value.copy(settled = true) }, SETTLE_MS)
    }

    fun stop() {
        // Bumping the generation drops any queued callbacks, the pending stall flag and retries
        // from this browse, also from one whose start failed.
        generation++
        val l = listener ?: return
        listener = null
        // Any exception thrown by NsdManager while stopping is swallowed, so the rest of the
        // cleanup still runs.
        runCatching { nsd.stopServiceDiscovery(l) }
        if (Build.VERSION.SDK_INT >= 34) infoCallbacks.values.forEach(::unregister34)
        infoCallbacks.clear()
        resolveQueue.clear()
        resolving = false
    }

    fun restart() { stop(); start() }

    private fun found(info: NsdServiceInfo) {
        Log.d(TAG, "found ${info.serviceName}")
        if (Build.VERSION.SDK_INT >= 34) {
            // A repeated find of the same instance name registers no second callback.
            if (info.serviceName !in infoCallbacks) infoCallbacks[info.serviceName] = register34(info)
        } else {
            // An earlier queued entry with the same name is replaced, so the instance is resolved
            // once, with the newest info.
            resolveQueue.removeAll { it.serviceName == info.serviceName }
            resolveQueue.addLast(info)
            pumpResolve()
        }
    }

    private fun lost(instance: String) {
        Log.d(TAG, "lost $instance")
        if (Build.VERSION.SDK_INT >= 34) infoCallbacks.remove(instance)?.let { unregister34(it) }
        resolveQueue.removeAll { it.serviceName == instance }
        // The state is republished only when RobotList says the instance was there.
        if (list.lost(instance)) publish()
    }

    /** Instance resolved or updated with fresh addresses/port/TXT; merges into discovery. */
    private fun update(instance: String, hosts: List<InetAddress>, port: Int, attrs: Map<String, ByteArray>) {
        // Every host address is paired with the same port, e.g. two addresses and port 80 give two
        // RobotAddr entries.
        if (list.resolved(instance, hosts.map { RobotAddr(it, port) }, Txt.fromAttributes(attrs))) publish()
    }

    private fun publish() {
        // Each publish also clears the error and refreshes the subnets.
        _state.value = _state.value.copy(robots = list.robots(), error = null, localNets = localNets())
    }

    // ---- pre-API-34: single-flight resolve queue ----

    private fun pumpResolve() {
        if (resolving) return
        val info = resolveQueue.removeFirstOrNull() ?: return
        resolving = true
        val gen = generation
        nsd.resolveService(info, object : NsdManager.ResolveListener {
            override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) = onMain(gen) {
                Log.w(TAG, "resolve ${info.serviceName} failed: $errorCode")
                // Failure also clears the flag and moves to the next entry, so one failed resolve
                // does not stall the queue.
                resolving = false
                pumpResolve()
            }
            override fun onServiceResolved(info: NsdServiceInfo) = onMain(gen) {
                resolving = false
                @Suppress("DEPRECATION")
                info.host?.let { update(info.serviceName, listOf(it), info.port, info.attributes) }
                pumpResolve()
            }
        })
    }

    // ---- API-34+: push updates ----

    private fun register34(info: NsdServiceInfo): Any {
        val instance = info.serviceName
        val cb = object : NsdManager.ServiceInfoCallback {
            // These calls skip onMain and its generation check; stop unregisters them instead.
            override fun onServiceUpdated(si: NsdServiceInfo) =
                update(instance, si.hostAddresses, si.port, si.attributes)
            // lost removes this callback from the map and unregisters it.
            override fun onServiceLost() = lost(instance)
            override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
                Log.w(TAG, "service info $instance failed: $errorCode")
            }
            override fun onServiceInfoCallbackUnregistered() {}
        }
        nsd.registerServiceInfoCallback(info, mainExecutor, cb)
        // Stored as Any in infoCallbacks; unregister34 casts it back.
        return cb
    }

    private fun unregister34(cb: Any) {
        runCatching { nsd.unregisterServiceInfoCallback(cb as NsdManager.ServiceInfoCallback) }
    }

    /** This phone's active link addresses. */
    private fun localNets(): List<LocalNet> {
        val network = cm.activeNetwork ?: return emptyList()
        val link = cm.getLinkProperties(network) ?: return emptyList()
        // One LocalNet for each link address, IPv6 ones included, though LocalNet.contains matches
        // only IPv4.
        return link.linkAddresses.map { LocalNet(it.address, it.prefixLength) }
    }

    private companion object {
        const val TAG = "allalix.nsd"
        const val SETTLE_MS = 2000L
        const val RETRY_MS = 5000L
    }
}
