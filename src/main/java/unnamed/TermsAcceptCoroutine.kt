/*
 * Tells the host the terms were accepted, passing Destination.Terms.Agreed.
 */
package unnamed

internal class TermsAcceptCoroutine(
    private val outer: PdfPluginHandler,
) {
    suspend fun run() {
                outer.getHost().notifyTermsAccepted(Destination.Terms.Agreed)
    }
}
