/*
 * Moves the host to OutcomeKindOne, the same destination openPolicyComplete uses.
 */
package unnamed

private fun PdfPluginHandler.openPolicyNotify() {
    host.navigate(Destination.Outcome.OutcomeKindOne)
}
