package io.github.midanix.trawler.extensions

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** A recorded call; responseCode and durationMs are null while it is in flight. */
data class NetworkCall(
    val id: String,
    val method: String,
    val url: String,
    val requestHeaders: Map<String, String> = emptyMap(),
    val responseHeaders: Map<String, String> = emptyMap(),
    val requestBody: String = "",
    val responseBody: String = "",
    val responseCode: Int? = null,
    val startTimeMs: Long = 0,
    val durationMs: Long? = null,
)

/** An action shown as a button on a call's detail screen. */
class CallAction(val label: String, val onClick: () -> Unit)

/** Adds call actions and a panel to the UI; the library's caller implements it. */
interface NetworkMonitorExtension {
    /** Shown below the screens. */
    val standalonePanel: (@Composable () -> Unit)? get() = null

    /** The actions for [call]. */
    fun actionsFor(call: NetworkCall): List<CallAction> = emptyList()
}

/** Holds the recorded calls and the extensions. */
class NetworkMonitor(val extensions: List<NetworkMonitorExtension> = emptyList()) {
    private val calls = MutableStateFlow(emptyList<NetworkCall>())

    /** The recorded calls. */
    fun observeCalls(): StateFlow<List<NetworkCall>> = calls

    /** Replaces the call recorded under [call]'s id in place, or else appends it. */
    fun record(call: NetworkCall) = calls.update { list ->
        if (list.any { it.id == call.id }) list.map { if (it.id == call.id) call else it } else list + call
    }

    /** Removes every call. */
    suspend fun clear() = calls.emit(emptyList())

    /** Every extension's actions for [call], in the extensions' order. */
    fun actionsFor(call: NetworkCall): List<CallAction> = extensions.flatMap { it.actionsFor(call) }
}
