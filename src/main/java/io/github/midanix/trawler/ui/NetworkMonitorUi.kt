/*
 * The screen is chosen by call id rather than by a held call object, so each new emission makes
 * the detail screen show the newest version of that call.
 */
package io.github.midanix.trawler.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import io.github.midanix.trawler.extensions.NetworkMonitor
import kotlinx.coroutines.launch

/**
 * Renders the call list, or the detail screen of the selected call,
 * followed by the standalone panel of each extension that has one.
 */
@Composable
fun NetworkMonitorUi(
    monitor: NetworkMonitor,
    modifier: Modifier = Modifier,
) {
    // Recomposes on each emission of the monitor's call list.
    val calls by monitor.observeCalls().collectAsState()
    var selectedCallId by remember { mutableStateOf<String?>(null) }
    // The clear request runs in this composition-bound scope, so it is cancelled if the UI leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // If the selected call disappears, for example after clear, this becomes null and the list
    // shows again, while selectedCallId keeps its old value.
    val selectedCall = calls.firstOrNull { it.id == selectedCallId }

    if (selectedCall == null) {
        CallListScreen(
            calls = calls,
            onCallClick = { selectedCallId = it.id },
            onClear = { coroutineScope.launch { monitor.clear() } },
            modifier = modifier,
        )
    } else {
        CallDetailScreen(
            call = selectedCall,
            actions = monitor.actionsFor(selectedCall),
            onBack = { selectedCallId = null },
            modifier = modifier,
        )
    }

    // Panels render below whichever screen is shown; extensions whose panel is null are skipped.
    for (extension in monitor.extensions) {
        extension.standalonePanel?.invoke()
    }
}
