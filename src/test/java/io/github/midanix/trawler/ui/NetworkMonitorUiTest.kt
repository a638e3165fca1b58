/*
 * Drives the whole UI in one test: the list, the detail tabs, an extension action, a live update,
 * Back and Clear. Each step relies on the screen the previous step left open, so the order of the
 * calls matters.
 */
package io.github.midanix.trawler.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import io.github.midanix.trawler.extensions.CallAction
import io.github.midanix.trawler.extensions.NetworkCall
import io.github.midanix.trawler.extensions.NetworkMonitor
import io.github.midanix.trawler.extensions.NetworkMonitorExtension
import org.junit.Assert.assertEquals
import org.junit.Test

/** Runs the jobs of [NetworkMonitorUi] as a caller does. */
class NetworkMonitorUiTest {
    @Test
    fun jobs() = runComposeUiTest {
        var acted = ""
        val monitor = NetworkMonitor(listOf(object : NetworkMonitorExtension {
            override val standalonePanel = @Composable { Text("Panel") }
            override fun actionsFor(call: NetworkCall) = listOf(CallAction("Act") { acted = call.id })
        }))
        val call = NetworkCall("1", "GET", "https://u@a.io:8/p", mapOf("A" to "1"), mapOf("B" to "2"), "q", "r", 200, 5, 42)
        monitor.record(call)
        // With no scheme and no code, the list should show the bracketed host and "…".
        monitor.record(NetworkCall("2", "PUT", "[::1]?x=1"))
        setContent { Column { NetworkMonitorUi(monitor) } }
        onNodeWithText("PUT … [::1]").assertExists()
        onNodeWithText("Panel").assertExists()
        onNodeWithText("GET 200 a.io").performClick()
        // The headers tab opens first, with request headers before response headers in one joined
        // text.
        onNodeWithText("A: 1\nB: 2").assertExists()
        onNodeWithText("Body").performClick()
        onNodeWithText("q\nr").assertExists()
        onNodeWithText("Timing").performClick()
        onNodeWithText("Start: 5 ms\nDuration: 42 ms").assertExists()
        onNodeWithText("Act").performClick()
        // The action's lambda captured the call it was built for, which has id 1.
        assertEquals("1", acted)
        // Same id, so the call is replaced in place; the Timing tab stays selected and shows the
        // new duration.
        monitor.record(call.copy(durationMs = 9))
        onNodeWithText("Start: 5 ms\nDuration: 9 ms").assertExists()
        onNodeWithText("Panel").assertExists()
        onNodeWithText("Back").performClick()
        onNodeWithText("Clear").performClick()
        // After Back and Clear, the list no longer holds the in-flight call.
        onNodeWithText("PUT … [::1]").assertDoesNotExist()
    }
}
