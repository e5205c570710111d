/*
 * Drives the phone side of putting a dog on Wi-Fi over Bluetooth LE, as a Compose screen that
 * renders whatever OnboardUi state the OnboardingViewModel exposes and forwards taps back to it.
 * Bluetooth permission gates everything: until it is granted, only a request card is shown, and
 * BLE scanning runs only while the screen is started. The screen then branches on ui.step: FIND
 * lists nearby dogs, CONNECTING shows progress, and CONNECTED, JOINING and DONE show the dog's
 * info, the current Wi-Fi attempt and, in CONNECTED only, a network picker with a join form.
 * Reaching DONE hands the dog's id, name, address and port to the caller and then disconnects.
 */
package com.miralia.allalix.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miralia.allalix.R
import com.miralia.allalix.ble.BlePermissions
import com.miralia.allalix.ble.WifiInput
import allalix.ble.v1.Ble

/**
 * Connect a dog: find dogs nearby over BLE, show its info and Wi-Fi status,
 * let the user put it on a Wi-Fi network, then hand its address to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingScreen(
    onBack: () -> Unit,
    /** Called with (deviceId, dogName, ipv4, grpcPort) once the step reaches DONE. */
    onHandover: (deviceId: String, name: String, ip: String?, port: Int) -> Unit,
    vm: OnboardingViewModel = viewModel(),
) {
    // Used only to read the initial permission state; the settings link below reads its own
    // context.
    val ctx = LocalContext.current
    // Seeded from the system each time this composable enters composition. It is held with
    // remember, not rememberSaveable, so it is re-read rather than restored.
    var granted by remember { mutableStateOf(BlePermissions.granted(ctx)) }
    // Becomes true only after a request comes back with a denial, and it is what reveals the
    // app-settings link. A fresh composition starts it false again.
    var refused by remember { mutableStateOf(false) }
    // The result maps each requested permission to whether it was granted, and all of them must be
    // true. A result map with no entries also counts as granted, because all on an empty map is
    // true.
    val ask = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        granted = result.values.all { it }
        refused = !granted
        // Starts scanning as soon as the grant arrives, without waiting for the lifecycle effect
        // below.
        if (granted) vm.startScan()
    }
    // Scan only while the screen is started; stop again when it stops or leaves.
    LifecycleStartEffect(granted) {
        // Keyed on granted, so a change of grant disposes the running effect (stopping the scan)
        // and runs it again.
        if (granted) vm.startScan()
        // Runs when the screen stops and when the effect leaves composition or is re-keyed, so a
        // scan never outlives the visible screen.
        onStopOrDispose { vm.stopScan() }
    }
    // Collection pauses below STARTED, matching the scan window above.
    val ui by vm.ui.collectAsStateWithLifecycle()

    // Once the step reaches DONE, hand the dog's address over.
    LaunchedEffect(ui.step) {
        if (ui.step == OnboardStep.DONE) {
            // Without Info there is no id or name to pass on, so the effect quits early and skips
            // the disconnect as well.
            val i = ui.info ?: return@LaunchedEffect
            val st = ui.status
            // The IP is the first IPv4 in the status, or null if the status or its list is empty.
            // The port comes from the status and falls back to info.grpcPort only when there is no
            // status at all: a null status with info port 50051 gives (null, 50051).
            onHandover(
                i.id, i.name, st?.ipv4List?.firstOrNull(),
                st?.grpcPort ?: i.grpcPort,
            )
            // Done with this dog: drop the link and start over, so the next Add robot does not
            // find DONE and hand this dog over again.
            vm.disconnect()
        }
    }

    // The back arrow disconnects before calling onBack, so leaving this way does not keep the BLE
    // link open.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.onboard_title)) },
                navigationIcon = {
                    IconButton(onClick = { vm.disconnect(); onBack() }) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.back),
                        )
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Without permission, nothing else on the screen is drawn, neither the error line nor
            // the steps nor the bottom spacer.
            if (!granted) {
                Card(Modifier.fillMaxWidth()) {
                    val context = LocalContext.current
                    Column(
                        Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(stringResource(R.string.onboard_bluetooth_permission))
                        Button(onClick = { ask.launch(BlePermissions.required) }) {
                            Text(stringResource(R.string.onboard_allow))
                        }
                        if (refused) {
                            // Offered only after a denial, because Android may stop showing the
                            // system prompt after repeated refusals. It opens this app's details
                            // page in Settings. NEW_TASK lets the intent start even if the context
                            // is not an Activity.
                            TextButton(onClick = {
                                context.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", context.packageName, null),
                                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                                )
                            }) { Text(stringResource(R.string.onboard_app_settings)) }
                        }
                    }
                }
                // Ends the Column's content lambda early; the remaining children are never
                // emitted.
                return@Column
            }

            // A view-model error appears above whichever step is showing.
            ui.error?.let {
                Text(it, color = MaterialTheme.colorScheme.error)
            }

            // Each step in this when has its own layout, and DONE keeps the connected layout until
            // the handover effect's disconnect takes effect.
            when (ui.step) {
                OnboardStep.FIND -> FindDogs(ui, vm)
                OnboardStep.CONNECTING -> Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                    Spacer(Modifier.size(12.dp))
                    Text("Connecting to ${ui.dog?.name}\u2026")
                }
                // These three steps share one layout. The picker appears only in CONNECTED, so no
                // new join can be started while one is running or after it has finished.
                OnboardStep.CONNECTED, OnboardStep.JOINING, OnboardStep.DONE -> {
                    ui.info?.let { InfoCard(it) }
                    StatusCard(ui)
                    if (ui.step == OnboardStep.CONNECTED) WifiPicker(ui, vm)
                    // Drops the current dog and goes straight back to looking for dogs.
                    OutlinedButton(onClick = { vm.disconnect(); vm.startScan() }) {
                        Text(stringResource(R.string.onboard_disconnect))
                    }
                }
            }
            Spacer(Modifier.height(120.dp))
        }
    }
}

@Composable
private fun FindDogs(ui: OnboardUi, vm: OnboardingViewModel) {
    // Only bleError is shown here; the screen-level ui.error is already drawn above.
    Text("Dogs nearby", style = MaterialTheme.typography.titleMedium)
    ui.bleError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    // The spinner means "still looking": it shows only while the list is empty and no BLE error is
    // reported. When there is an error, the error text takes its place.
    if (ui.dogs.isEmpty() && ui.bleError == null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(20.dp))
            Spacer(Modifier.size(12.dp))
            Text("Searching\u2026 (the dog must run robotd with Bluetooth on)")
        }
    }
    Card(Modifier.fillMaxWidth()) {
        for (dog in ui.dogs) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { vm.connect(dog) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(dog.name)
                    Text(
                        "${dog.address} · ${dog.rssi} dBm",
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                Text(
                    "Connect",
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            HorizontalDivider()
        }
    }
}

@Composable
private fun InfoCard(i: Ble.Info) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(i.name, style = MaterialTheme.typography.titleMedium)
            // Only the first 8 characters of the id are shown; take returns the whole id when it
            // is shorter.
            Text("${i.model} · ${i.version} · id ${i.id.take(8)}", fontSize = 13.sp)
            // The suffix is omitted when the dog reports no IPv4, so an empty list never prints a
            // trailing separator.
            val ip = if (i.ipv4Count > 0) " · ${i.ipv4List.joinToString()}" else ""
            Text(
                "Wi-Fi: ${i.ssid.ifEmpty { "not connected" }}$ip",
                fontSize = 13.sp,
            )
            // This flag is also what disables the join button in WifiPicker.
            if (!i.wifiConfigEnabled) {
                Text(
                    "Wi-Fi setup is disabled on this dog: " +
                        i.wifiConfigDisabledReason.ifEmpty { "unknown reason" },
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

@Composable
private fun StatusCard(ui: OnboardUi) {
    // With no status reported yet, the card is left out entirely.
    val st = ui.status ?: return
    val text: String
    val isError: Boolean
    when (st.state) {
        Ble.WifiState.WIFI_STATE_CONNECTING -> {
            text = "Joining ${st.ssid}\u2026"
            isError = false
        }
        Ble.WifiState.WIFI_STATE_CONNECTED -> {
            text = "Connected to ${st.ssid} · ${st.ipv4List.joinToString()}" +
                " · switching to the robot\u2026"
            isError = false
        }
        Ble.WifiState.WIFI_STATE_FAILED -> {
            // A rollback adds where the dog ended up. For example, reason "auth failed",
            // rolledBack true and an empty previousSsid gives: "Could not join Home: auth failed.
            // The dog is back on its previous network."
            text = "Could not join ${st.ssid}: ${st.reason}" +
                if (st.rolledBack) ". The dog is back on " +
                    st.previousSsid.ifEmpty { "its previous network" } + "."
                else ""
            isError = true
        }
        Ble.WifiState.WIFI_STATE_DISABLED -> {
            text = "Wi-Fi setup is disabled: ${st.reason}"
            isError = true
        }
        // What the dog *is* on is already in the InfoCard's Wi-Fi line —
        // this card only ever reports an attempt, or that there is none.
        else -> {
            text = "Wi-Fi: idle"
            isError = false
        }
    }
    // Only FAILED and DISABLED turn the card to the error container colour.
    Card(
        Modifier.fillMaxWidth(),
        colors = if (isError) CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer,
        ) else CardDefaults.cardColors(),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The spinner also shows while the step is JOINING, even before the dog's status has
            // changed to CONNECTING.
            if (st.state == Ble.WifiState.WIFI_STATE_CONNECTING || ui.step == OnboardStep.JOINING) {
                CircularProgressIndicator(Modifier.size(20.dp))
                Spacer(Modifier.size(12.dp))
            }
            Text(text)
        }
    }
}

@Composable
private fun WifiPicker(ui: OnboardUi, vm: OnboardingViewModel) {
    // The picked network is held with remember, so it is lost on recreation, while manual mode
    // uses rememberSaveable and survives.
    var picked by remember { mutableStateOf<Ble.WifiNetwork?>(null) }
    var manual by rememberSaveable { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            "Wi-Fi networks the dog sees",
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f),
        )
        // The rescan button is swapped for a spinner while a scan runs, so a second scan cannot be
        // started from here.
        if (ui.scanningWifi) {
            CircularProgressIndicator(Modifier.size(20.dp))
        } else {
            TextButton(onClick = { vm.scanWifi(true) }) {
                Text(stringResource(R.string.onboard_wifi_scan))
            }
        }
    }
    Card(Modifier.fillMaxWidth()) {
        for (n in ui.networks) {
            // Networks that WifiInput does not support are still listed, but greyed out and not
            // tappable.
            val supported = WifiInput.supported(n.security)
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = supported) {
                        // Picking a listed network leaves manual entry, so only one source feeds
                        // the form.
                        picked = n
                        manual = false
                    }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(
                        (n.ssid) +
                            if (n.current) " (current)" else "",
                        color = if (supported) MaterialTheme.colorScheme.onSurface
                        else MaterialTheme.colorScheme.outline,
                    )
                    // Null entries are dropped so that "saved" only appears for known networks.
                    // For example, 72 % with WPA-PSK at 5180 MHz and not saved becomes "72 % · WPA
                    // · 5.2 GHz", since 5.18 rounds to one decimal.
                    val tags = listOf(
                        "${n.signalPct} %",
                        security(n.security),
                        "%.1f GHz".format(n.freqMhz / 1000f),
                        if (n.known) "saved" else null,
                    ).filterNotNull()
                    Text(
                        tags.joinToString(" · "),
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            HorizontalDivider()
        }
        // Manual entry clears any picked network, and the form keys below reset on this change.
        TextButton(
            onClick = { picked = null; manual = true },
            modifier = Modifier.padding(8.dp),
        ) { Text(stringResource(R.string.onboard_wifi_manual)) }
    }

    // One form serves both paths: a picked network, or manual entry with no network.
    if (picked != null || manual) {
        JoinForm(
            n = picked,
            manual = manual,
            enabled = ui.info?.wifiConfigEnabled != false,
            vm = vm,
        )
    }
}

@Composable
private fun JoinForm(
    n: Ble.WifiNetwork?,
    manual: Boolean,
    enabled: Boolean,
    vm: OnboardingViewModel,
) {
    // These states are keyed on (n, manual), so switching network or mode clears the SSID,
    // password, open flag and error. The show toggle is not keyed, so password visibility carries
    // over.
    var ssid by remember(n, manual) { mutableStateOf(n?.ssid ?: "") }
    var pass by remember(n, manual) { mutableStateOf("") }
    var show by remember { mutableStateOf(false) }
    var openNet by remember(n, manual) {
        // A picked open network starts in open mode, and manual entry starts as secured. Only
        // manual mode shows the checkbox, so a picked network's mode is fixed by its security
        // type.
        mutableStateOf(n?.security == Ble.Security.SECURITY_OPEN)
    }
    var err by remember(n, manual) { mutableStateOf<String?>(null) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Manual entry needs the SSID typed in, while a picked network supplies its own.
            if (manual) {
                OutlinedTextField(
                    value = ssid,
                    onValueChange = { ssid = it; err = null },
                    label = { Text(stringResource(R.string.onboard_wifi_ssid)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = openNet, onCheckedChange = { openNet = it })
                    Text("Open network (no password)")
                }
            } else {
                Text(
                    "Join ${n?.ssid}",
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // Open networks send no password field at all. Any text typed before ticking "open" is
            // kept in pass but hidden.
            if (!openNet) {
                OutlinedTextField(
                    value = pass,
                    onValueChange = { pass = it; err = null },
                    label = { Text(stringResource(R.string.onboard_wifi_password)) },
                    singleLine = true,
                    visualTransformation = if (show) VisualTransformation.None
                    else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Password,
                    ),
                    trailingIcon = {
                        IconButton(onClick = { show = !show }) {
                            Icon(
                                if (show) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                contentDescription = stringResource(
                                    if (show) R.string.wizard_hide
                                    else R.string.wizard_show,
                                ),
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            err?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Text(
                "Joining moves the dog to this network; if it fails, the dog goes back to its current one.",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // join returns an error message, or null once the request is accepted. The SSID is
            // trimmed but the password is sent as typed, because spaces can be part of a
            // passphrase. The password is cleared only on success, so a rejected attempt can be
            // corrected in place.
            FilledTonalButton(
                enabled = enabled,
                onClick = {
                    err = vm.join(ssid.trim(), pass, openNet, manual)
                    if (err == null) pass = ""
                },
            ) { Text(stringResource(R.string.onboard_wifi_connect)) }
        }
    }
}

// Short label for a network's security type.
private fun security(s: Ble.Security): String = when (s) {
    // Any value not matched by the branches below, including ones added later to the enum, falls
    // through to "other".
    Ble.Security.SECURITY_OPEN -> "open"
    Ble.Security.SECURITY_WPA_PSK -> "WPA"
    Ble.Security.SECURITY_WPA3_SAE -> "WPA3"
    Ble.Security.SECURITY_ENTERPRISE -> "enterprise (not supported)"
    else -> "other"
}
