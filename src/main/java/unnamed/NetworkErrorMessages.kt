/*
 * Turns a NetworkError into a short string (toErrorMessage) or into UiText for display
 * (toUiMessage). Both methods first build an argument array holding the error and a decoded
 * parameter name and pass it to ConstantTable.logChain. They then branch with a when over every
 * NetworkError subtype. Per-subtype data such as the offline flag, codes, HTTP status and messages
 * is read through NetworkErrorAccessors.call with a key constant, and each result is cast to the
 * type that branch expects. The two methods share no state and can be called in any order.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.presentation.R

object NetworkErrorMessages {
    /**
     * Returns a StringDecoder result for most subtypes, the accessor-read code for the HanaSystem
     * and HanaResponse cases, and an "HTTP-" prefixed status for Http.
     */
    @JvmStatic
    fun toErrorMessage(e: NetworkError): String {
        val paramName = StringDecoder.STLbgds(2115098277, 109557866, 881472591, byteArrayOf(), false)
        // The array has length 2 when the decoded text parses to an integer above 1, and length 1
        // otherwise; Integer.parseInt throws NumberFormatException if the text is not a plain
        // integer.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdw(-1234176145, -741314407, -1818975138, byteArrayOf(), 1936547144, false)) > 1) 2 else 1)
        // The error goes to index 1 only when this parsed value exceeds 1, otherwise to index 0.
        args[if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0] = e
        // The parameter name goes to index 1 when its parsed value is positive, and writing index
        // 1 needs the two-element array from above.
        args[if (Integer.parseInt(StringDecoder.STLbgdx(7557560, 931077865, -1427406364, -367929169, byteArrayOf(-50), false)) > 0) 1 else 0] = paramName
        // Logging runs before the when, so it happens for every subtype, including one whose later
        // cast fails.
        ConstantTable.logChain(null, ConstantTable.logTag, args)

        // Each accessor call gets an argument array of length 0 or 1, chosen the same way as
        // above. A result of another type raises ClassCastException. Example: Http with code 503
        // yields "HTTP-503", and HanaSessionExpired with a null code and status 401 yields
        // "HTTP-401".
        return when (e) {
            is NetworkError.Connection -> if (NetworkErrorAccessors.call(e, NetworkErrorAccessors.CONNECTION_IS_OFFLINE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) <= 1) 0 else 1)) as Boolean) StringDecoder.STLbgdq(-1714768873, byteArrayOf(), 1370708453, -1969891553, false) else StringDecoder.STLbgdv(1664280222, 282024016, byteArrayOf(), -1169649732, -1239449418, false)
            is NetworkError.HanaSystem -> NetworkErrorAccessors.call(e, NetworkErrorAccessors.HANA_SYSTEM_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0)) as String
            is NetworkError.HanaResponse -> NetworkErrorAccessors.call(e, NetworkErrorAccessors.HANA_RESPONSE_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0)) as String
            is NetworkError.HanaSessionExpired -> {
                // Falls back to the HTTP status when no code is present
                (NetworkErrorAccessors.call(e, NetworkErrorAccessors.SESSION_EXPIRED_CODE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0)) as String?)
                    ?: "HTTP-${NetworkErrorAccessors.call(e, NetworkErrorAccessors.SESSION_EXPIRED_STATUS, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0)) as Int}"
            }
            is NetworkError.HanaServiceDisabled -> StringDecoder.STLbgds(-554458727, -1803307347, -1825106765, byteArrayOf(), false)
            is NetworkError.HanaPinServiceDisabled -> StringDecoder.STLbgdu(294476856, byteArrayOf(), 1249606210, -892020259, -1088271213, false)
            is NetworkError.Http -> "HTTP-${e.code}"
            is NetworkError.InvalidResponse -> StringDecoder.STLbgdu(-2146274229, byteArrayOf(), 363928711, 1864532716, 269087891, false)
            is NetworkError.Unknown -> StringDecoder.STLbgdt(byteArrayOf(), 679802330, -1967280623, 1148274660, -1849700070, false)
            is NetworkError.ResponseHeaderError.EmptyAccessToken -> StringDecoder.STLbgdw(-893635580, -1519967427, -1083521436, byteArrayOf(), 1799434550, false)
            is NetworkError.ResponseHeaderError.EmptyNonce -> StringDecoder.STLbgdr(-1472372654, 1185314446, byteArrayOf(), -685354385, false)
            is NetworkError.ResponseHeaderError.NotSuccessSavePublicKey -> StringDecoder.STLbgdv(-1428193930, -1830690682, byteArrayOf(), 74531965, -564343875, false)
        }

    }

    /**
     * Returns resource-backed text from UiTextFactory.textOf for the connection, session and
     * generic cases. For HanaResponse and the three response-header errors it returns plain text
     * built from the error's own message.
     */
    @JvmStatic
    fun toUiMessage(e: NetworkError): UiText {
        // Uses the same argument layout and logging as toErrorMessage, with the same parse and
        // index rules.
        val paramName = StringDecoder.STLbgds(2115098277, 109557866, 881472591, byteArrayOf(), false)
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdw(-1234176145, -741314407, -1818975138, byteArrayOf(), 1936547144, false)) > 1) 2 else 1)
        args[if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0] = e
        args[if (Integer.parseInt(StringDecoder.STLbgdx(7557560, 931077865, -1427406364, -367929169, byteArrayOf(-50), false)) > 0) 1 else 0] = paramName
        ConstantTable.logChain(null, ConstantTable.logTag, args)

        // HanaSystem, Http, InvalidResponse, Unknown and both disabled-service cases all map to
        // error_default_msg, so the user sees the same text for each.
        return when (e) {
            is NetworkError.Connection -> if (NetworkErrorAccessors.call(e, NetworkErrorAccessors.CONNECTION_IS_OFFLINE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0)) as Boolean)
                // An offline connection gets the offline message, and any other Connection error
                // is shown as a timeout.
                UiTextFactory.textOf(R.string.error_network_offline_msg, *arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0))
            else
                UiTextFactory.textOf(R.string.error_network_timeout_msg, *arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0))
            is NetworkError.HanaSystem -> UiTextFactory.textOf(R.string.error_default_msg, *arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0))
            is NetworkError.HanaResponse -> UiTextFactory.plainTextOf(NetworkErrorAccessors.call(e, NetworkErrorAccessors.HANA_RESPONSE_MESSAGE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0)) as String)
            is NetworkError.HanaSessionExpired -> {
                // Only an invalidated session gets its own message; every other expired session
                // falls back to the default.
                if (NetworkErrorAccessors.call(e, NetworkErrorAccessors.SESSION_EXPIRED_IS_INVALIDATED, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0)) as Boolean) {
                    UiTextFactory.textOf(R.string.error_auth_oat_invalidated_msg, *arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.STLbgdm(byteArrayOf(-48), -936795663, 1294751229, false)) > 1) 1 else 0))
                } else {
                    // Called with no format arguments, unlike the sibling branches, which spread
                    // an array of zero or one nulls.
                    UiTextFactory.textOf(R.string.error_default_msg)
                }
            }
            is NetworkError.HanaServiceDisabled -> UiTextFactory.textOf(R.string.error_default_msg)
            is NetworkError.HanaPinServiceDisabled -> UiTextFactory.textOf(R.string.error_default_msg)
            is NetworkError.Http -> UiTextFactory.textOf(R.string.error_default_msg)
            is NetworkError.InvalidResponse -> UiTextFactory.textOf(R.string.error_default_msg)
            is NetworkError.Unknown -> UiTextFactory.textOf(R.string.error_default_msg)
            is NetworkError.ResponseHeaderError.EmptyAccessToken -> UiTextFactory.plainTextOf(NetworkErrorAccessors.call(e, NetworkErrorAccessors.EMPTY_ACCESS_TOKEN_MESSAGE, arrayOfNulls<Any>(0)) as String)
            is NetworkError.ResponseHeaderError.EmptyNonce -> UiTextFactory.plainTextOf(NetworkErrorAccessors.call(e, NetworkErrorAccessors.EMPTY_NONCE_MESSAGE, arrayOfNulls<Any>(0)) as String)
            is NetworkError.ResponseHeaderError.NotSuccessSavePublicKey -> UiTextFactory.plainTextOf(NetworkErrorAccessors.call(e, NetworkErrorAccessors.SAVE_PUBLIC_KEY_FAILED_MESSAGE, arrayOfNulls<Any>(0)) as String)
        }

    }
}
