/*
 * Moves the host to the OutcomeKindOne outcome destination, with no arguments.
 */
package unnamed

private fun PdfPluginHandler.openPolicyComplete() {
    host.navigate(Destination.Outcome.OutcomeKindOne)
}
