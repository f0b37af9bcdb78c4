/*
 * Finishes the session's navigation with Exit.Done, then responds for target.
 */
package unnamed

internal fun ScrapingSession.completeBackTo(target: String) {
	navigator.navigate(NavigationAction.Exit.Done)
	onResponse(target)
}
