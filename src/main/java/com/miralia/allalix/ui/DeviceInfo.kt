package com.miralia.allalix.ui

import allalix.robot.v1.RobotOuterClass.SystemInfo
import allalix.robot.v1.RobotOuterClass.SystemStatus

/** Plain-text form of one section: a `// title` header line followed by its
 *  `label: value` rows, newline-joined. */
fun InfoSection.asText(): String =
    buildString {
        append("// "); appendLine(title)
        // joinTo adds no trailing newline. A section with no rows ends right after its title line.
        rows.joinTo(this, "\n") { "${it.label}: ${it.value}" }
    }

/** Every section as one block, blank-line separated. */
fun List<InfoSection>.asText(): String = joinToString("\n\n") { it.asText() }

/**
 * The device detail as labeled sections: a [SystemInfo] in, sections out.
 *
 * The "System" section leads: host, model, OS, kernel, robotd version, plus the
 * live uptimes. The live readings (CPU, memory, temperatures, battery, wifi) come
 * from [live], falling back to the static snapshot's embedded status, and are
 * omitted when neither exists. A null [info] yields no sections at all.
 */
fun deviceSections(info: SystemInfo?, live: SystemStatus?): List<InfoSection> {
    // A live status is ignored when there is no snapshot, since labels and totals come from info.
    if (info == null) return emptyList()
    // The live status wins over the snapshot's embedded one. The hasStatus check matters because a
    // protobuf getter returns a default instance when the field is unset, not null.
    val st = live ?: if (info.hasStatus()) info.status else null
    val out = mutableListOf<InfoSection>()

    // Static identity + the live uptimes. The model label says whether the
    // values come from the dog or from a dev host.
    out += InfoSection("System", buildList {
        add(InfoRow("host", info.hostname.ifEmpty { "—" }))
        info.model.takeIf { it.isNotEmpty() }?.let { m ->
            val label = when (m) {
                "x1" -> "$m (the dog)"
                "sim", "devstack" -> "$m (not the dog: values of the dev host)"
                else -> "$m (not the dog)"
            }
            // Anything but the dog is flagged as a warning.
            add(InfoRow("model", label,
                level = if (m == "x1") InfoLevel.NORMAL else InfoLevel.WARN))
        }
        add(InfoRow("os", info.os.ifEmpty { "—" }))
        add(InfoRow("kernel", info.kernel.ifEmpty { "—" }))
        add(InfoRow("robotd", info.robotdVersion.ifEmpty { "—" }))
        st?.let { add(InfoRow("uptime", duration(it.uptimeS))) }
        st?.let { add(InfoRow("robotd up", duration(it.robotdUptimeS))) }
    })

    if (st != null) {
        // CPU: the all-cores aggregate, the load averages, then one row per core.
        out += InfoSection("CPU", buildList {
            add(InfoRow("all ${info.cpuCount} cores", pct(st.cpuPercent),
                bar = st.cpuPercent / 100f, level = loadLevel(st.cpuPercent)))
            add(InfoRow("load", "%.2f  %.2f  %.2f".format(st.load1, st.load5, st.load15),
                level = if (info.cpuCount > 0 && st.load1 > info.cpuCount) InfoLevel.WARN
                    else InfoLevel.NORMAL))
            st.cpuCorePercentList.forEachIndexed { i, pct ->
                // A clock of 0 is treated as unknown and left out.
                val mhz = st.cpuCoreMhzList.getOrNull(i)?.takeIf { it > 0 }
                    ?.let { " · $it MHz" }.orEmpty()
                add(InfoRow("cpu$i", pct(pct) + mhz,
                    bar = pct / 100f, level = loadLevel(pct)))
            }
        })
        out += InfoSection("Memory", buildList {
            if (info.memTotalKb > 0) {
                // The total comes from the static snapshot, but the available amount comes from
                // the live reading. With 8388608 kB total and 2097152 kB available, used is 6 GB
                // and the fill is 0.75.
                val used = info.memTotalKb - st.memAvailableKb
                val frac = used.toFloat() / info.memTotalKb
                add(InfoRow("ram", "${size(used)} / ${size(info.memTotalKb)}", bar = frac,
                    level = fill(frac)))
            }
            if (info.swapTotalKb > 0) {
                // Swap gets a meter but no level, so it is never coloured as a warning.
                val used = info.swapTotalKb - st.swapFreeKb
                add(InfoRow("swap", "${size(used)} / ${size(info.swapTotalKb)}",
                    bar = used.toFloat() / info.swapTotalKb))
            }
            // A disk total of 0 or less is treated as unmeasured and the row is left out.
            if (st.diskTotalKb > 0) {
                // The text shows free space, but the meter and level use the used fraction. 90 GB
                // used of 100 GB gives 0.9, which warns.
                val used = st.diskTotalKb - st.diskFreeKb
                val frac = used.toFloat() / st.diskTotalKb
                add(InfoRow("disk ${st.diskPath}", "${size(st.diskFreeKb)} free of ${size(st.diskTotalKb)}",
                    bar = frac, level = fill(frac)))
            }
        })
        // One row per reported sensor, labels passed through verbatim.
        if (st.temperaturesCount > 0) {
            out += InfoSection("Temperatures", st.temperaturesList.map { t ->
                InfoRow(t.name, "%.1f °C".format(t.celsius),
                    level = when {
                        // Thresholds are tested from highest down. 85 °C is BAD, and 70 to 84.9 °C
                        // warns.
                        t.celsius >= 85f -> InfoLevel.BAD
                        t.celsius >= 70f -> InfoLevel.WARN
                        else -> InfoLevel.NORMAL
                    })
            })
        }
        // Battery: without a BMS reading the row says so instead of showing 0%.
        out += InfoSection("Power", listOf(
            if (st.batteryKnown) {
                val txt = "%.0f %%".format(st.batteryPercent) + if (st.charging) " · charging" else ""
                InfoRow("battery", txt, bar = st.batteryPercent / 100f,
                    level = when {
                        // 20 % or less is BAD, and 21 to 40 % warns.
                        st.batteryPercent <= 20f -> InfoLevel.BAD
                        st.batteryPercent <= 40f -> InfoLevel.WARN
                        else -> InfoLevel.NORMAL
                    })
            } else {
                InfoRow("battery", "unknown (no BMS reading)", level = InfoLevel.MUTED)
            }))
        // Wi-Fi: always present alongside the live readings.
        out += InfoSection("Wi-Fi", wifiRows(st))
    }

    // Network: every interface from the static snapshot, down ones included.
    out += InfoSection("Network", info.interfacesList
        .map { n ->
            // Every address the interface reports, IPv4 and IPv6 both.
            val addrs = (n.ipv4List + n.ipv6List).joinToString("  ").ifEmpty { "no address" }
            InfoRow("${n.name}${if (n.up) "" else " (down)"}",
                addrs + if (n.mac.isNotEmpty()) "  · ${n.mac}" else "",
                level = if (n.up) InfoLevel.NORMAL else InfoLevel.MUTED)
        }
        .ifEmpty { listOf(InfoRow("interfaces", "none", level = InfoLevel.MUTED)) })

    // Bluetooth: the local adapter from the static snapshot. A blocked radio
    // warns; a missing or unpowered one is muted.
    if (info.hasBluetooth()) {
        val bt = info.bluetooth
        // Branch order matters: a blocked adapter warns even if it also reports powered.
        out += InfoSection("Bluetooth", listOf(when {
            !bt.present -> InfoRow("adapter", "none", level = InfoLevel.MUTED)
            bt.blocked -> InfoRow("adapter", "blocked (rfkill)${addr(bt.address)}", level = InfoLevel.WARN)
            bt.powered -> InfoRow("adapter", "on${addr(bt.address)}")
            else -> InfoRow("adapter", "off${addr(bt.address)}", level = InfoLevel.MUTED)
        }))
    }

    // Processes: pid and resident memory of each running one; others are listed muted.
    if (info.processesCount > 0) {
        out += InfoSection("Processes", info.processesList.map { p ->
            if (p.running) InfoRow(p.name, "pid ${p.pid} · ${size(p.rssKb)}")
            else InfoRow(p.name, "not running", level = InfoLevel.MUTED)
        })
    }

    // Sections come in a fixed order: System, then the live sections, then Network, Bluetooth and
    // Processes.
    return out
}

/** The Wi-Fi section's rows, from the live status:
 *  - access point: interface, SSID and channel, no signal meter.
 *  - not connected: a single warning row.
 *  - connected: SSID, signal, bitrate, channel and BSSID.
 *  - no wireless interface: said out loud instead of leaving the section empty. */
private fun wifiRows(st: SystemStatus): List<InfoRow> {
    val w = st.wifi
    // st.wifi is read before the check, but an unset protobuf message returns a default instance,
    // so this is only a read. An empty interface name is treated like having no Wi-Fi.
    if (!st.hasWifi() || w.`interface`.isEmpty()) {
        return listOf(InfoRow("wi-fi", "no wireless interface", level = InfoLevel.MUTED))
    }
    // Access-point mode is checked before connected, so the hotspot never shows as "not
    // connected".
    return if (w.mode == "ap") {
        listOf(
            InfoRow(w.`interface`, "access point (the dog's hotspot)"),
            w.ssid.takeIf { it.isNotEmpty() }?.let { InfoRow("ssid", it) },
            if (w.channel > 0) InfoRow("channel", "${w.channel} · ${w.freqMhz} MHz") else null,
        ).filterNotNull()
    } else if (!w.connected) {
        listOf(InfoRow(w.`interface`, "not connected", level = InfoLevel.WARN))
    } else {
        // A signal of 0 dBm is treated as unknown.
        val dbm = w.signalDbm.takeIf { it != 0 }
        // level is computed from a possibly null dBm, but it is only used in the branch where dBm
        // is known.
        val level = SignalKind.WIFI.level(dbm)
        listOf(
            InfoRow("ssid", w.ssid.ifEmpty { "(hidden)" }),
            if (dbm != null) {
                InfoRow("signal", "$dbm dBm",
                    bar = (SignalKind.WIFI.bars(dbm) ?: 0) / 4f,
                    // The fill is coloured with the signal level.
                    level = when (level) {
                        SignalLevel.BAD -> InfoLevel.BAD
                        SignalLevel.WEAK -> InfoLevel.WARN
                        else -> InfoLevel.NORMAL
                    })
            } else InfoRow("signal", "unknown", level = InfoLevel.MUTED),
            InfoRow("bitrate", "tx %.0f · rx %.0f Mbit/s".format(w.txMbps, w.rxMbps)),
            if (w.channel > 0) InfoRow("channel", "${w.channel} · ${w.freqMhz} MHz") else null,
            w.bssid.takeIf { it.isNotEmpty() }?.let { InfoRow("bssid", it) },
        ).filterNotNull()
    }
}

/** " · <addr>" or "" - the optional trailing part of a state value, so the row
 *  never shows a dangling separator when the address is unknown. */
private fun addr(a: String) = if (a.isNotEmpty()) " · $a" else ""

/** A percentage with no decimal places. */
private fun pct(p: Float) = "%.0f %%".format(p)

/** 90 % and above is bad, 70 % and above warns. */
private fun loadLevel(p: Float) =
    when {
        p >= 90f -> InfoLevel.BAD
        p >= 70f -> InfoLevel.WARN
        else -> InfoLevel.NORMAL
    }

/** A fill of 95 % and above is bad, 85 % and above warns. */
private fun fill(f: Float) =
    when {
        f >= 0.95f -> InfoLevel.BAD
        f >= 0.85f -> InfoLevel.WARN
        else -> InfoLevel.NORMAL
    }

/** Uptime as `05:38:24`, with a day prefix only when there is one to show. */
fun duration(s: Double): String {
    // toLong drops the fraction, and a negative uptime shows as 00:00:00.
    val t = s.toLong().coerceAtLeast(0)
    // 93784 s splits into 1 day, 2 h, 3 min, 4 s, and shows as "1 d 02:03:04".
    val days = t / 86400; val h = (t % 86400) / 3600; val m = (t % 3600) / 60; val sec = t % 60
    val hms = "%02d:%02d:%02d".format(h, m, sec)
    return if (days > 0) "$days d $hms" else hms
}

/** A size given in kilobytes, shown in the widest unit that keeps the number
 *  readable: `15948104` becomes `15.2 GB`. */
fun size(kb: Long): String = when {
    kb >= 1024L * 1024 -> "%.1f GB".format(kb / 1024.0 / 1024.0)
    // 3072 kB shows as "3 MB", and 512 kB stays "512 kB".
    kb >= 1024L -> "%.0f MB".format(kb / 1024.0)
    else -> "$kb kB"
}
