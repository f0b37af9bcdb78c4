/*
 * Adds a ScrapingSession step that leaves the current screen via Exit.CloseAndBackTo, then reports
 * the response for target.
 */
package unnamed

import org.json.JSONObject

internal fun ScrapingSession.closeAndBackTo(json: JSONObject, target: String) {
	val launchArgs = optJsonObject(json, STLbgcz.STLbgdr(-1309935343, 808661701, byteArrayOf(), -523786892, false))
	// Missing launch args become an empty JSONObject; the numeric argument is 3 if its computed
	// value exceeds 3, else 2.
	navigator.navigate(
		NavigationAction.Exit.CloseAndBackTo(
			createNavigationParams(
				json,
				STLbgcz.STLbgdu(946244739, byteArrayOf(), -646908332, -1227700255, -833168968, false),
				STLbgcz.STLbgdq(1148863354, byteArrayOf(-108), -1575509674, -514206187, false).toInt() > 1,
				if (STLbgcz.STLbgdu(558772944, byteArrayOf(), 365321328, -1434086335, 835849030, false).toInt() > 3) 3 else 2,
				null
			),
			launchArgs ?: JSONObject()
		)
	)
	onResponse(target)
}
