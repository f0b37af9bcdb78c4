/*
 * Builds JSON replies to plugin requests and hands each one to a caller-supplied responder, unless
 * the reply carries a session-expired signal. The respond methods pass a result, an error or a
 * failure to sendResponse, whose onSuccess callback fills the JSONObject before any checks run.
 * The status is then rechecked, the code and message fields are scanned for keywords, and
 * ErrorMessages inspects the whole object. Any hit, or a missing code in respondWithResult, stops
 * delivery and invokes the optional onSessionExpired callback instead. Texts and keys come from
 * resource ids through stringResolver, so they are resolved anew on every call.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import org.json.JSONObject

/**
 * The lambdas are the outward paths: successResponder receives each delivered reply,
 * stringResolver turns resource ids into text, and onSessionExpired, when non-null, is called in
 * place of replying.
 */
class PluginResponder(
    @JvmField val successResponder: (requestId: String, response: JSONObject) -> Unit,
    @JvmField val stringResolver: (resId: Int, args: Array<out Any>) -> String,
    @JvmField val onSessionExpired: (() -> Unit)? = null
) {

    /**
     * Returns true and fires onSessionExpired as soon as ErrorMessages.isMissing flags one value,
     * so later values are not checked. With no values, or none flagged, it returns false and
     * invokes nothing.
     */
    private fun hasAnyValue(vararg values: String): Boolean {
        for (value in values) {
            if (ErrorMessages.isMissing(value)) {
                ObfuscatedLogger.infoFormatted(StringDecoder.decode(140734775, byteArrayOf(), -215321940, -1389211353, false), arrayOf())
                onSessionExpired?.invoke()
                return true
            }
        }
        return false
    }


    /**
     * The result message is a fixed StringDecoder value, and errCd and resultCode keep their
     * defaults. The optional message is added only when it is non-null.
     */
    fun respondWithMessage(requestId: String, message: String? = null) {
        respondWithResult(
            requestId,
            resultMessage = StringDecoder.decode(-102271204, 771168558, 1656779534, byteArrayOf(), false),
            details = { putOptionalMessage(message, it) }
        )
    }

    /**
     * resultCode defaults to errCd, so passing only errCd sends the same code under both keys.
     */
    fun respondWithResult(
        requestId: String,
        errCd: String = StringDecoder.decode(43693491, byteArrayOf(), 1596841341, 712643185, -1025634356, false),
        resultCode: String = errCd,
        resultMessage: String,
        details: (JSONObject) -> Unit = ::putEmptyMessage
    ) {
        // The keyword check on the message runs before the code check. Either one ends the call
        // before any logging or reply, and onSessionExpired has already been invoked by then.
        if (isSessionExpired(resultMessage)) {
            return
        }
        if (hasAnyValue(errCd, resultCode)) {
            return
        }

        // normalizeCode shapes only the logged text, while the reply carries the raw codes. For
        // example, "E-12" is logged as the fallback because 'E' is not a digit, '_' or '-'.
        TaggedLogger.logEvent(StringDecoder.decode(1800593762, byteArrayOf(), -338727192, -34732974, -1824740471, false), "errCd=${normalizeCode(errCd)}, resultCode=${normalizeCode(resultCode)}")
        sendResponse(requestId, onSuccess = { fillResponseAndInvoke(errCd, resultCode, resultMessage, details, it) })
    }

    fun respondWithError(
        requestId: String,
        throwable: Throwable,
        fallbackMessage: String,
        details: (JSONObject) -> Unit = ::putEmptyDetail
    ) {
        // ErrorMessages maps the throwable to codes and a message, with fallbackMessage as the
        // fallback. The result then passes the same session checks as any other result.
        val errorInfo = ErrorMessages.toErrorInfo(throwable, fallbackMessage = fallbackMessage)
        respondWithResult(requestId, errorInfo.errorCode(), errorInfo.resultCode(), errorInfo.resultMessage(), details)
    }

    fun respondWithFailure(requestId: String, throwable: Throwable) {
        val tag = StringDecoder.decode(byteArrayOf(), -22233773, 295340133, 751054133, false)
        // simpleName is null for anonymous classes, hence the fallback text.
        TaggedLogger.errorMessageFormatted(tag, StringDecoder.decode(1309098810, -1400039749, byteArrayOf(), -949272468, -265134890, false), throwable::class.simpleName ?: StringDecoder.decode(-1320485347, -171661544, byteArrayOf(), -441971832, false))

        // Exceptions thrown while filling or delivering, including those from successResponder,
        // are logged here rather than rethrown.
        try {
            sendResponse(requestId, onSuccess = { fillErrorResponse(throwable, it) })
        } catch (exception: Throwable) {
            ObfuscatedLogger.errorThrowableFormatted(exception, "getWalletInfo failure response could not be delivered. requestId=$requestId")
        }
    }


    /**
     * Each getter resolves its resource on every call.
     */
    fun getSuccessMessage(): String = formatResource(R.string.mobile_id_plugin_result_success)

    fun getResultKey(): String = formatResource(R.string.mobile_id_plugin_response_key_result)

    fun getFailMessage(): String = formatResource(R.string.mobile_id_plugin_result_fail)

    fun getReturnMessage(): String = formatResource(R.string.mobile_id_plugin_result_return)

    fun getCancelMessage(): String = formatResource(R.string.mobile_id_plugin_result_cancel)

    /**
     * args is forwarded as the vararg array, so the resolver sees the arguments in call order.
     */
    fun formatResource(resId: Int, vararg args: Any): String {
        return stringResolver(resId, args)
    }

    /**
     * The message is the single argument of the result-message template.
     */
    private fun formatResultMessage(resultMessage: String): String {
        return formatResource(R.string.mobile_id_plugin_result_message, resultMessage)
    }

    // Codes must be 1..32 characters of digits, '_' or '-'; anything else is replaced by a fallback.
    private fun normalizeCode(value: String): String {
        // A 33-character code, or an empty one, gets the fallback before any character is
        // inspected.
        if (value.length !in 1..32) {
            return StringDecoder.decode(780207800, 1875180610, byteArrayOf(), -173954032, -1211973799, false)
        }
        val hasInvalid = value.any { ch ->
            !ch.isDigit() && ch != '_' && ch != '-'
        }
        return if (hasInvalid) StringDecoder.decode(780207800, 1875180610, byteArrayOf(), -173954032, -1211973799, false) else value
    }



    /**
     * Writes the result entry back only when it equals one of the four resolved status texts. Any
     * other value, including the empty string optString gives for a missing key, returns early and
     * leaves the object as it was.
     */
    private fun putResultStatus(responseObject: JSONObject) {
        val key = getResultKey()
        val result = responseObject.optString(key)
        val mappedResult = when {
            result == getSuccessMessage() -> getSuccessMessage()
            result == getFailMessage() -> getFailMessage()
            result == getReturnMessage() -> getReturnMessage()
            result == getCancelMessage() -> getCancelMessage()
            else -> return
        }
        responseObject.putValue(key, mappedResult)
    }


    private fun containsKeyword(value: String?): Boolean {
        // Null is matched as a fixed StringDecoder value, then searched case-insensitively for
        // either of two fixed substrings.
        val safeValue = value ?: StringDecoder.decode(byteArrayOf(), -407349102, 1508134560, false)
        return safeValue.contains(StringDecoder.decode(-1380097922, -153959250, 1420774005, 388862542, byteArrayOf(), false), ignoreCase = true) ||
            safeValue.contains(StringDecoder.decode(47451789, byteArrayOf(), -394148417, false), ignoreCase = true)
    }


    private fun putOptionalMessage(message: String?, responseObject: JSONObject) {
        // A null message adds no key at all, whereas an empty string is still written.
        if (message == null) {
            return
        }
        responseObject.putValue(StringDecoder.decode(byteArrayOf(), 1066722865, 2039710290, -584985487, -246441068, false), message)
    }


    // Default detail writer: adds nothing.
    private fun putEmptyMessage(responseObject: JSONObject) {
    }


    private fun fillResponseAndInvoke(
        errCd: String,
        resultCode: String,
        resultMessage: String,
        details: (JSONObject) -> Unit,
        responseObject: JSONObject
    ) {
        // The result is always set to the fail text here, whatever the codes are. details runs
        // last, after all four fixed entries exist.
        responseObject.putValue(getResultKey(), getFailMessage())
        responseObject.putValue(StringDecoder.decode(-1177737788, -117519694, -2107273107, byteArrayOf(), false), errCd)
        responseObject.putValue(StringDecoder.decode(2095249247, byteArrayOf(), 1143903671, false), resultCode)
        responseObject.putValue(StringDecoder.decode(1143684497, byteArrayOf(), -760009210, 1617376421, 1973064961, false), formatResultMessage(resultMessage))
        details(responseObject)
    }


    // Default detail writer: adds nothing.
    private fun putEmptyDetail(responseObject: JSONObject) {
    }


    /**
     * Fills a fixed failure shape: fail status, the throwable's message or a fallback, a constant
     * value under a third key, and an empty list.
     */
    private fun fillErrorResponse(throwable: Throwable, responseObject: JSONObject) {
        responseObject.putValue(getResultKey(), getFailMessage())
        responseObject.putValue(StringDecoder.decode(1143684497, byteArrayOf(), -760009210, 1617376421, 1973064961, false), throwable.message ?: StringDecoder.decode(-2084930043, 775707522, -1821612838, byteArrayOf(), false))
        responseObject.putValue(StringDecoder.decode(-1392707561, 1690670557, byteArrayOf(), false), StringDecoder.decode(-1330798880, 585014543, -1574327202, byteArrayOf(), false))
        responseObject.putList(StringDecoder.decode(-1072024558, byteArrayOf(), 1645026918, -563056755, 1109200597, false), emptyList<Any>())
    }


    /**
     * True when any message, null included, contains either keyword. The callback is optional, so
     * the result is true even when onSessionExpired is null.
     */
    fun isSessionExpired(vararg messages: String?): Boolean {
        val hasExpiredSignal = messages.any(::containsKeyword)
        if (hasExpiredSignal) {
            ObfuscatedLogger.infoFormatted(StringDecoder.decode(-1100175483, 256766695, byteArrayOf(), -2063743808, false), arrayOf())
            onSessionExpired?.invoke()
            return true
        }
        return false
    }


    /**
     * The default responseObject is a new JSONObject for each call, because Kotlin evaluates
     * default arguments at every call.
     */
    fun sendResponse(requestId: String, responseObject: JSONObject = JSONObject(), onSuccess: ((JSONObject) -> Unit)? = null) {
        // Filling comes before every check, so the checks see exactly what onSuccess wrote.
        onSuccess?.invoke(responseObject)
        putResultStatus(responseObject)

        // These are the keys fillResponseAndInvoke uses for errCd, resultCode and the message, and
        // absent keys read as empty strings.
        if (isSessionExpired(
                responseObject.optString(StringDecoder.decode(-1177737788, -117519694, -2107273107, byteArrayOf(), false)),
                responseObject.optString(StringDecoder.decode(2095249247, byteArrayOf(), 1143903671, false)),
                responseObject.optString(StringDecoder.decode(1143684497, byteArrayOf(), -760009210, 1617376421, 1973064961, false))
            )
        ) {
            return
        }

        // A second, object-wide test by ErrorMessages also suppresses the reply.
        if (ErrorMessages.isSessionExpiredResponse(responseObject)) {
            ObfuscatedLogger.infoFormatted(StringDecoder.decode(byteArrayOf(), 1881874071, -1745713548, 540349309, 1505098826, false))
            onSessionExpired?.invoke()
            return
        }

        // keys() is consumed only for the log line, and the responder receives the object itself.
        val keys = responseObject.keys()
        ObfuscatedLogger.infoFormatted("MobileIdPlugin response requestId=$requestId keys=" + keys.asSequence().toList())
        successResponder(requestId, responseObject)
    }

}
