/*
 * Hands a JSONObject to the injected JsonObjectProcessor and returns its untyped result as is,
 * with no checks of its own.
 */
package unnamed

import javax.inject.Inject
import org.json.JSONObject

class CredentialParser @Inject constructor(
    @JvmField val parser: JsonObjectProcessor
) {
    fun parse(obj: JSONObject): Any {
        return parser.processJsonObject(obj)
    }
}
