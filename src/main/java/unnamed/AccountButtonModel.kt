/*
 * Holds a button's label, target screen ID and JSON parameters.
 */
package unnamed

import org.json.JSONObject

data class AccountButtonModel(
    val buttonText: String,
    val targetScreenId: String,
    val paramData: JSONObject
)
