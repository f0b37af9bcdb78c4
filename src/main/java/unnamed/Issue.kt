/*
 * Suspends until the host's certificate-issue navigation callback delivers a State, then reports
 * that outcome for the same requestId.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private suspend fun CertificateManager.issue(requestId: String) {
    val result = suspendCoroutine<State> { continuation ->
        host.subscribe(Request.Navigation.Callback(Destination.CertificateIssue, continuation::resume))
    }
    when (result) {
        State.Busy -> showResult(requestId, builder = {})
        // Returning Idle from the issue flow is reported as the user cancelling.
        State.Idle -> showError(requestId, PluginError.UserCanceled)
    }
}
