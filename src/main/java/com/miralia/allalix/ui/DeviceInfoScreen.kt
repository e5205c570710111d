/*
 * Shows a robot's device information on a scrollable Compose screen. The screen keeps the data
 * current by polling the robot over gRPC and styles each row by its severity. rememberSystemInfo
 * holds a SysInfoState that its LaunchedEffect updates. DeviceInfoContent reads that state and
 * either shows a single status line or turns Data into sections with deviceSections. It draws each
 * row with InfoRowView. Every long-press goes through one shared copyToClipboard lambda.
 */
package com.miralia.allalix.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miralia.allalix.grpc.Channels
import com.miralia.allalix.grpc.RobotClient
import com.miralia.allalix.grpc.RobotEndpoint
import io.grpc.Status
import io.grpc.StatusException
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Fetches the robot's system info once, then follows its once-per-second status stream.
 * On a gRPC error the last data is kept and marked stale (or a failure is shown) and the
 * whole fetch is retried after 5 s; an UNIMPLEMENTED reply ends it as unsupported.
 */
@Composable
fun rememberSystemInfo(endpoint: RobotEndpoint): SysInfoState {
    val ctx = LocalContext.current
    // The state is keyed on endpoint, so a different robot starts again from Loading rather than
    // showing the previous robot's data.
    var state by remember(endpoint) { mutableStateOf<SysInfoState>(SysInfoState.Loading) }
    // A new endpoint cancels this coroutine and starts a fresh one. Leaving composition also
    // cancels it, and the finally block then closes the client.
    LaunchedEffect(endpoint) {
        // A single client serves every retry round of this effect, so the channel is built only
        // once per endpoint.
        val client = RobotClient(Channels.android(ctx.applicationContext, endpoint))
        try {
            while (true) {
                try {
                    val info = client.getSystemInfo()
                    state = SysInfoState.Data(info, null)
                    // Each emission pairs the one info fetched above with the newest status. If
                    // the stream ends normally, control drops to the delay and the whole fetch
                    // repeats.
                    client.watchSystemStatus(1000).collect { st ->
                        state = SysInfoState.Data(info, st)
                    }
                } catch (e: StatusException) {
                    // A coroutine cancellation is not a StatusException, so it is not caught here.
                    // It passes through to the finally block.
                    if (e.status.code == Status.Code.UNIMPLEMENTED) {
                        state = SysInfoState.Unsupported
                        // This returns from the effect for good, with no retry. The finally block
                        // still closes the client.
                        return@LaunchedEffect
                    }
                    // Builds the message from the status code name plus any description. For
                    // example, UNAVAILABLE with the description "connection refused" becomes
                    // "unavailable: connection refused", and DEADLINE_EXCEEDED with no description
                    // becomes "deadline exceeded".
                    val msg = e.status.code.name.lowercase(Locale.ROOT).replace('_', ' ') +
                        (e.status.description?.let { ": $it" } ?: "")
                    // If data was already shown, its info and last sample are kept and only stale
                    // is set. Otherwise the screen shows Failed with a 5 s retry, matching the
                    // delay below.
                    state = (state as? SysInfoState.Data)?.copy(stale = msg) ?: SysInfoState.Failed(msg, 5)
                }
                // The wait follows both a caught error and a normally ended stream, so the loop
                // never retries faster than every 5 s.
                delay(5000L)
            }
        } finally {
            client.close()
        }
    }
    return state
}

/**
 * Body of the "Device Info" screen. Owns its own `rememberSystemInfo` subscription; long-press
 * copies a row or section to the clipboard and shows a confirmation toast.
 */
@Composable
fun DeviceInfoContent(
    endpoint: RobotEndpoint?,
    modifier: Modifier = Modifier,
    bottomSpace: Dp = 24.dp,
) {
    val ctx = LocalContext.current

    /** Long-press row/section copies to the user's clipboard and shows a confirmation toast. */
    val copyToClipboard: (String, String) -> Unit = remember(ctx) {
        { label: String, text: String ->
            val cm = ctx.getSystemService(ClipboardManager::class.java)
            cm?.setPrimaryClip(ClipData.newPlainText(label, text))
            Toast.makeText(ctx, "Copied $label", Toast.LENGTH_SHORT).show()
        }
    }

    // The caller's modifier comes first and scrolling is added to it, so all sections scroll
    // together.
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (endpoint == null) {
            Text("Not connected to a robot.", color = Cy.muted, modifier = Modifier.padding(top = 12.dp))
        } else {
            // The subscription exists only while endpoint is non-null. Switching to null drops it
            // from composition, which stops polling.
            val sysState = rememberSystemInfo(endpoint)
            when (sysState) {
                is SysInfoState.Loading ->
                    Text("READING SYSTEM INFO…", color = Cy.cyan, letterSpacing = 2.sp, modifier = Modifier.padding(top = 12.dp))
                is SysInfoState.Unsupported ->
                    Text("This robotd has no system info yet (needs DX-104).", color = Cy.muted, modifier = Modifier.padding(top = 12.dp))
                is SysInfoState.Failed ->
                    Text("System info: ${sysState.message} · retry in ${sysState.retryInS} s", color = Cy.magenta, modifier = Modifier.padding(top = 12.dp))
                is SysInfoState.Data -> {
                    // Sections are rebuilt from the info plus the latest live sample on each
                    // recomposition, so they follow every status tick.
                    val sections = deviceSections(sysState.info, sysState.live)

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Order matters here: a stale error outranks live data, and live data
                        // outranks the waiting text that shows between getSystemInfo and the first
                        // sample.
                        val (statusText, statusColor) =
                            if (sysState.stale != null) "○ STALE · ${sysState.stale} · retrying" to Cy.magenta
                            else if (sysState.live != null) "● LIVE · 1 s" to Cy.green
                            else "○ waiting for samples" to Cy.muted
                        Text(
                            statusText, color = statusColor, fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace, modifier = Modifier.weight(1f),
                        )
                        // The text is built at click time from the sections of the current
                        // composition.
                        CyChip("Copy all", onClick = { copyToClipboard("device info", sections.asText()) })
                    }

                    for (section in sections) {
                        CySection(
                            section.title,
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .combinedClickable(
                                    onClick = {},
                                    onLongClick = { copyToClipboard(section.title, section.asText()) },
                                ),
                        )
                        for (row in section.rows) {
                            // For example, a row labelled "CPU" with value "42%" is copied as
                            // "CPU: 42%" under the clip label "CPU".
                            InfoRowView(row, onCopy = { copyToClipboard(row.label, "${row.label}: ${row.value}") })
                        }
                    }
                    Text(
                        "Long-press a row or a section to copy it.",
                        color = Cy.muted, fontSize = 12.sp,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
            }
            // The bottom padding is added only when an endpoint exists.
            Spacer(Modifier.height(bottomSpace))
        }
    }
}

/** A single label / value row with an optional usage bar.
 *  Long-press copies the row to the clipboard ("label: value") via [onCopy]; the label is
 *  kept to one line and ellipsized when it does not fit. */
@Composable
private fun InfoRowView(r: InfoRow, onCopy: () -> Unit) {
    // Value text takes its colour from the row's level: yellow for WARN, magenta for BAD, muted
    // for MUTED.
    val valueColor = when (r.level) {
        InfoLevel.NORMAL -> Cy.text
        InfoLevel.WARN -> Cy.yellow
        InfoLevel.BAD -> Cy.magenta
        InfoLevel.MUTED -> Cy.muted
    }
    Column(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = {}, onLongClick = onCopy)
            .padding(vertical = 3.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The fixed 150 dp label column plus the weighted, end-aligned value keeps values
            // lined up on the right across rows.
            Text(
                r.label, color = Cy.muted, fontSize = 13.sp, fontFamily = FontFamily.Monospace,
                modifier = Modifier.width(150.dp).padding(end = 8.dp),
                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1,
            )
            Text(
                r.value, color = valueColor, fontSize = 13.sp, fontFamily = FontFamily.Monospace,
                modifier = Modifier.weight(1f), textAlign = TextAlign.End,
            )
        }
        // Copying the bar into a local lets the null check smart-cast it to a non-null value for
        // use below.
        val bar = r.bar
        if (bar != null) {
            // The bar fill follows the warning levels. NORMAL and MUTED rows both use cyan.
            val fill = when (r.level) {
                InfoLevel.WARN -> Cy.yellow
                InfoLevel.BAD -> Cy.magenta
                else -> Cy.cyan
            }
            Box(
                Modifier.padding(top = 3.dp).fillMaxWidth().height(5.dp)
                    .background(Color(0x2200F0FF))
                    .border(BorderStroke(0.5.dp, Cy.line)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The fraction is clamped before it sets the width. A bar of 1.3 fills the whole
                // track, and -0.2 draws nothing.
                Box(Modifier.fillMaxWidth(bar.coerceIn(0f, 1f)).height(5.dp).background(fill))
            }
        }
    }
}
