/*
 * Posts the terms-closed outcome event to the handler's host.
 */
package unnamed

fun openTermsNotifier(host: PdfPluginHandler) {
    host.host.post(OutcomeEvent.Terms.Closed)
}
