/*
 * Opens a desktop window on a monitor with one extension that adds a panel and a Print URL action
 * to every call, after recording one finished call and one in-flight call.
 */
package io.github.midanix.trawler

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.github.midanix.trawler.extensions.CallAction
import io.github.midanix.trawler.extensions.NetworkCall
import io.github.midanix.trawler.extensions.NetworkMonitor
import io.github.midanix.trawler.extensions.NetworkMonitorExtension
import io.github.midanix.trawler.ui.NetworkMonitorUi

/** Shows two recorded calls and an extension in a window. */
fun main() {
    val monitor = NetworkMonitor(listOf(object : NetworkMonitorExtension {
        override val standalonePanel = @Composable { Text("Example panel") }
        override fun actionsFor(call: NetworkCall) = listOf(CallAction("Print URL") { println(call.url) })
    }))
    // Positional fields: empty request body, response body "[]", code 200, start 1000 ms and
    // duration 120 ms.
    monitor.record(NetworkCall("1", "GET", "https://a.example/users", mapOf("Accept" to "*/*"), mapOf("Age" to "1"), "", "[]", 200, 1000, 120))
    // Without a code or duration this call stays in flight.
    monitor.record(NetworkCall("2", "POST", "https://a.example/upload", requestBody = "data"))
    application { Window(onCloseRequest = ::exitApplication) { Column { NetworkMonitorUi(monitor) } } }
}
