/*
 * Lists the hotspot states as a closed set of immutable data variants, so a `when` over
 * `HotspotView` must handle every case.
 */
package com.miralia.allalix.safety

sealed interface HotspotView {
    data class Idle(val note: String? = null) : HotspotView
    data class Switching(val ssid: String, val deadlineMs: Long, val joined: Boolean?, val step: String) : HotspotView
    data class On(val ssid: String, val viaAp: Boolean, val port: Int) : HotspotView
    data class Leaving(val sinceMs: Long, val apPort: Int?) : HotspotView
    data class Failed(val message: String) : HotspotView
}
