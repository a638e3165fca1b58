/*
 * Renders recorded calls as a list screen and a detail screen. Both take their data and callbacks
 * from the caller and change nothing themselves, so clicks reach the caller only through
 * onCallClick, onClear, onBack and each action's onClick. The detail screen keeps one piece of
 * state, the selected tab, and builds its text from the call on every recomposition.
 */
package io.github.midanix.trawler.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.midanix.trawler.extensions.CallAction
import io.github.midanix.trawler.extensions.NetworkCall

/** A Clear button, then a clickable row per call: method, code and host. */
@Composable
internal fun CallListScreen(
    calls: List<NetworkCall>,
    onCallClick: (NetworkCall) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Button(onClick = onClear) { Text("Clear") }
        for (call in calls) {
            // A call with no responseCode yet shows "…", so an in-flight GET to a.io reads "GET …
            // a.io". clickable comes before padding, so the padded area is clickable too.
            Text("${call.method} ${call.responseCode ?: "…"} ${hostOf(call.url)}", Modifier.clickable { onCallClick(call) }.padding(8.dp))
        }
    }
}

/** Back and action buttons, the call's method and URL, and its tabs. */
@Composable
internal fun CallDetailScreen(
    call: NetworkCall,
    actions: List<CallAction>,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Not keyed on call, so the chosen tab survives when a newer version of the same call arrives.
    var tab by remember { mutableStateOf(DetailTab.HEADERS) }
    Column(modifier) {
        Row {
            Button(onClick = onBack) { Text("Back") }
            for (action in actions) {
                Button(onClick = action.onClick) { Text(action.label) }
            }
        }
        Text("${call.method} ${call.url}", Modifier.padding(8.dp))
        // The index is the ordinal, which matches only because the tabs are emitted in
        // DetailTab.entries order.
        TabRow(selectedTabIndex = tab.ordinal) {
            for (entry in DetailTab.entries) {
                Tab(selected = entry == tab, onClick = { tab = entry }, text = { Text(entry.label) })
            }
        }
        val content = when (tab) {
            // Request headers come before response headers, and a name present in both maps
            // appears twice.
            DetailTab.HEADERS -> (call.requestHeaders.toList() + call.responseHeaders.toList()).map { (name, value) -> "$name: $value" }
            DetailTab.BODY -> listOf(call.requestBody, call.responseBody)
            DetailTab.TIMING -> listOf("Start: ${call.startTimeMs} ms", "Duration: ${call.durationMs?.let { "$it ms" } ?: "in flight"}")
        }
        // All lines go into one Text, so a call with an empty request body shows an empty first
        // line on the body tab.
        Text(content.joinToString("\n"), Modifier.padding(8.dp))
    }
}
