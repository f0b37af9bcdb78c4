/*
 * Opens a single-PDF dialog through the context's fragment manager and sends load failures to
 * showError as DataLoadFailed.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.pdf.presentation.single.PdfSingleDialogFragment

private fun PdfPluginHandler.openPolicyPdf(
    args: PdfArgs,
    errorFallbackPlainMessage: String
): PdfSingleDialogFragment {
    return PdfSingleDialogFragment.show(
        manager = context.fragmentManager,
        args = args,
        onLoadFailure = { reportLoadFailure(errorFallbackPlainMessage, it) }
    )
}

private fun PdfPluginHandler.reportLoadFailure(
    fallbackPlain: String,
    pdfResult: PdfResult,
) {
    showError(fallbackPlain, PluginError.DataLoadFailed)
}
