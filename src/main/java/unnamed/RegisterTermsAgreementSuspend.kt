/*
 * Records a user's agreement to service terms for a mobile ID wallet request and sends one reply
 * tied to transactionId. It reads a code string from params and matches it against
 * VerifiableCredentialType codes, falling back to a second string from params, and it collects
 * terms items from a JSON array in params. If a type matches, it writes the type code, a name and
 * the previously stored type code to MobileIdWalletLocalStore and replies success without
 * submitting anything. Otherwise it takes a token handle and transaction id from the current auth
 * state, hands the items to wallet.termsAgreeSubmitter and turns that outcome into a success or
 * failure reply through wallet.responseHelper.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every branch that replies early returns right after, so a request never gets a second reply from
 * the steps that follow.
 */
internal suspend fun registerTermsAgreementSuspend(
    wallet: MobileIdWalletService,
    params: JSONObject,
    transactionId: String,
) {
    // This key is placed into resultCodeArgs so the string getter reads the result code from
    // params.
    val resultCodeKey =
        StringDecoder.decodeName(-337821238, 1957223553, byteArrayOf(), 803162291, 1106431636, false)
    StringDecoder.decodeLabel(609998211, 893346421, byteArrayOf(), -2004946464, false).toInt()
    // Argument count and slot are decided at runtime from decoded values
    val resultCodeArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(-1781233581, 2130196701, 2028749061, 1523548512, byteArrayOf(31), false)
                .toInt() > 0
        ) 1 else 0
    )
    resultCodeArgs[
        if (StringDecoder.decodeLabel(609998211, 893346421, byteArrayOf(), -2004946464, false).toInt() > 1) 1 else 0
    ] = resultCodeKey
    // The non-null cast throws if the dispatcher returns null, so params must yield a string here.
    val resultCode =
        ObjectCallDispatcher.dispatch(
            params,
            ObjectCallDispatcher.stringGetter,
            resultCodeArgs,
        ) as String
    StringDecoder.decodeLabel(609998211, 893346421, byteArrayOf(), -2004946464, false).toInt()
    // An empty code becomes null, so the type lookup below compares each type code against null
    // rather than an empty string; for example, "" gives null and "ABC" stays "ABC".
    val normalizedCode = if ((CallDispatcher.dispatch(
            resultCode,
            CallDispatcher.lengthGetter,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeLabel(609998211, 893346421, byteArrayOf(), -2004946464, false)
                        .toInt() > 1
                ) 1 else 0
            ),
        ) as Int) > 0
    ) {
        resultCode
    } else {
        null
    }
    // Finds the first enum constant whose code equals normalizedCode under equalityChecker, so if
    // two constants shared a code, declaration order would decide.
    val typeFromCode = VerifiableCredentialType.values().firstOrNull { type ->
        CallDispatcher.dispatch(
            null,
            CallDispatcher.equalityChecker,
            arrayOf<Any?>(type.code, normalizedCode),
        ) as Boolean
    }
    // The fallback lookup runs only when the code from params matched no type.
    val selectedType = typeFromCode
        ?: run {
            // The second string is read with no key argument, then emptied to null the same way as
            // the first before matching.
            val label =
                ObjectCallDispatcher.dispatch(params, ObjectCallDispatcher.stringGetter, arrayOfNulls<Any>(0)) as String
            val normalizedLabel = if ((CallDispatcher.dispatch(
                    label,
                    CallDispatcher.lengthGetter,
                    arrayOfNulls<Any>(0),
                ) as Int) > 0
            ) label else null
            VerifiableCredentialType.values()
                .firstOrNull { type ->
                    CallDispatcher.dispatch(
                        null,
                        CallDispatcher.equalityChecker,
                        arrayOf<Any?>(type.code, normalizedLabel),
                    ) as Boolean
                }
        }
    // This is read before writeTypeCode below replaces the stored type code, so writeId later
    // receives the value stored before this call, or the fallback from decodeText when nothing was
    // stored.
    val storedCode =
        MobileIdWalletLocalStore.readTypeCode() ?: StringDecoder.decodeText(
            588164199,
            byteArrayOf(),
            -2058728765,
            false
        )

    // A missing array becomes an empty JSONArray, so itemCount is 0 and the loop adds no items.
    val result = (JsonCallDispatcher.dispatch(
        params,
        JsonCallDispatcher.jsonArrayGetter,
        arrayOfNulls<Any>(0),
    ) as JSONArray?) ?: JSONArray()
    val serviceTermAgreeList = mutableListOf<MobileIdServiceTermAgreeItem>()
    val itemCount = CallDispatcher.dispatch(result, CallDispatcher.arrayLengthGetter, arrayOfNulls<Any>(0)) as Int
    // Items are visited in array order, so serviceTermAgreeList keeps the order of the JSON array.
    for (index in 0 until itemCount) {
        val item = ArrayCallDispatcher.dispatch(result, ArrayCallDispatcher.intArg, arrayOf<Any?>(index)) as JSONObject?
        val itemParam1 =
            ObjectCallDispatcher.dispatch(item, ObjectCallDispatcher.stringGetter, arrayOfNulls<Any>(0)) as String
        val itemParam2 =
            ObjectCallDispatcher.dispatch(item, ObjectCallDispatcher.stringGetter, arrayOfNulls<Any>(0)) as String
        // The Boolean returned by the add is cast and then dropped.
        ObjectCallDispatcher.dispatch(
            serviceTermAgreeList,
            ObjectCallDispatcher.listAdder,
            arrayOf<Any?>(
                MobileIdServiceTermAgreeItem(
                    itemParam1,
                    itemParam2,
                ),
            ),
        ) as Boolean
    }

    // A matched type only updates local storage and replies; the collected items are not submitted
    // on this path.
    if (selectedType != null) {
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decodeString(
                1386336886,
                byteArrayOf(),
                -2009509347,
                -1185443247,
                false
            )
        )
        MobileIdWalletLocalStore.writeTypeCode(selectedType.code)
        MobileIdWalletLocalStore.writeName(
            JsonCallDispatcher.dispatch(
                result,
                JsonCallDispatcher.arrayStringGetter,
                arrayOfNulls<Any>(0),
            ) as String
        )
        // Only a non-empty earlier value is written as the id, so an empty one leaves the stored
        // id untouched.
        if ((CallDispatcher.dispatch(storedCode, CallDispatcher.lengthGetter, arrayOfNulls<Any>(0)) as Int) > 0) {
            MobileIdWalletLocalStore.writeId(storedCode)
        }
        // The reply carries only resultKey set to successMessage.
        wallet.responseHelper.sendResponse(transactionId) { callback ->
            callback[wallet.responseHelper.resultKey] =
                wallet.responseHelper.successMessage
        }
        return
    }

    ObfuscatedLogger.debugFormatted(StringDecoder.decodeText(-835643523, byteArrayOf(), 1679571378, false))
    // Both token fields come from getToken(); a missing auth state, token or field falls back to
    // the decodeText value.
    val authState = wallet.authStateProvider.current()
    val authToken = authState?.getToken()?.authTokenHandle
        ?: StringDecoder.decodeText(588164199, byteArrayOf(), -2058728765, false)
    val tokenTransactionId = authState?.getToken()?.transactionId
        ?: StringDecoder.decodeText(588164199, byteArrayOf(), -2058728765, false)
    val isTokenBlank = authToken.isBlank()
    // isBlank also treats whitespace-only values as missing, so either blank field sends a failure
    // and stops before any submit.
    if (isTokenBlank || tokenTransactionId.isBlank()) {
        wallet.responseHelper.sendFailure(transactionId)
        return
    }

    // The handlers registered in apply turn the submit outcome into the reply for the request's
    // transactionId.
    wallet.termsAgreeSubmitter(authToken, tokenTransactionId, serviceTermAgreeList).apply {
        onSuccess {
            ObfuscatedLogger.debugFormatted("result :::: $it")
            wallet.responseHelper.sendResponse(transactionId) { callback ->
                callback[wallet.responseHelper.resultKey] = wallet.responseHelper.successMessage
                val codeKey = StringDecoder.decodeString(
                    854396722,
                    byteArrayOf(),
                    -506533369,
                    -1719915626,
                    false
                )
                // putArgs gets the key and it.resultCode in slots chosen by two separate checks,
                // and valuePutter writes them into callback.
                val code = it.resultCode
                val putArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeName(5451000, 2088629498, byteArrayOf(), -883329030, -1818811394, false)
                            .toInt() <= 3
                    ) 2 else 3
                )
                putArgs[
                    if (StringDecoder.decodeLabel(609998211, 893346421, byteArrayOf(), -2004946464, false)
                            .toInt() > 1
                    ) 1 else 0
                ] = codeKey
                putArgs[
                    if (StringDecoder.decodeNumber(
                            -1781233581,
                            2130196701,
                            2028749061,
                            1523548512,
                            byteArrayOf(31),
                            false
                        ).toInt() <= 0
                    ) 0 else 1
                ] = code
                // The JSONObject returned by the put is cast and discarded; the write into
                // callback is what matters.
                PutCallDispatcher.dispatch(callback, PutCallDispatcher.valuePutter, putArgs) as JSONObject?
                callback[StringDecoder.decodeKey(
                    byteArrayOf(),
                    -1718354805,
                    536028745,
                    false
                )] = it.resultMessage
                    ?: StringDecoder.decodeText(
                        588164199,
                        byteArrayOf(),
                        -2058728765,
                        false
                    )
                // This is the transaction id from the submit result, separate from the request's
                // transactionId used to address the reply.
                callback[StringDecoder.decodeLabel(
                    1613692166,
                    242901919,
                    byteArrayOf(),
                    1640972387,
                    false
                )] = it.transactionId
            }
        }
        // A failure reply sets failMessage, a message built by JsonResponseBuilder from the error,
        // and the error's own message.
        onFailure {
            ObfuscatedLogger.debugFormatted("result :::: $it")
            wallet.responseHelper.sendResponse(transactionId) { callback ->
                callback[wallet.responseHelper.resultKey] = wallet.responseHelper.failMessage
                callback[StringDecoder.decodeText(
                    -205146412,
                    byteArrayOf(),
                    1560968436,
                    false
                )] =
                    JsonResponseBuilder.buildMessage(
                        it,
                        null,
                        if (StringDecoder.decodeNumber(
                                -1781233581,
                                2130196701,
                                2028749061,
                                1523548512,
                                byteArrayOf(31),
                                false
                            ).toInt() > 0
                        ) 1 else 0,
                        null
                    )
                // This is the same key that carries resultMessage on success, so both replies fill
                // that field, with a fallback from decodeValue when the error has no message.
                val messageKey = StringDecoder.decodeKey(byteArrayOf(), -1718354805, 536028745, false)
                val message = CallDispatcher.dispatch(
                    it,
                    CallDispatcher.messageGetter,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeLabel(609998211, 893346421, byteArrayOf(), -2004946464, false)
                                .toInt() > 1
                        ) 1 else 0
                    ),
                ) as String?
                callback[messageKey] = message
                    ?: StringDecoder.decodeValue(
                        226402328,
                        byteArrayOf(),
                        1380684385,
                        1909556870,
                        2074594356,
                        false
                    )
            }
        }
    }
}
