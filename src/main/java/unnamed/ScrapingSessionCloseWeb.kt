/*
 * Adds a ScrapingSession step that closes the screen, passing launch args or an empty JSONObject,
 * then answers target.
 */
package unnamed

import org.json.JSONObject

internal fun ScrapingSession.closeWeb(json: JSONObject, target: String) {
	val launchArgs = optJsonObject(json, STLbgcz.STLbgdx(184006472, 1578708516, 123148785, -439923181, byteArrayOf(), false))
	navigator.navigate(NavigationAction.Exit.Close(launchArgs ?: JSONObject()))
	onResponse(target)
}
