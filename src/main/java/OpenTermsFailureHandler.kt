/*
 * Opens a single-PDF dialog on the host's fragment manager, and answers any result it delivers as
 * a load failure.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.pdf.presentation.single.PdfSingleDialogFragment

fun openTermsFailureHandler(host: PdfPluginHandler, source: PdfArgs, callbackId: String): PdfSingleDialogFragment {
    return PdfSingleDialogFragment.show(host.pageHost.fragmentManager, source) { pdfResult -> reportLoadFailure(host, callbackId, pdfResult) }
}

private fun reportLoadFailure(host: PdfPluginHandler, callbackId: String, result: PdfResult) {
    // The PdfResult is ignored, so every delivered result sends the same DataLoadFailed error for
    // this callback.
    BasePlugin.sendError(host, callbackId, PluginError.DataLoadFailed, null, null, null, 28, null)
}
