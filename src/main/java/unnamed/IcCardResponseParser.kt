/*
 * Turns IC card server JSON bodies and raw card APDU responses into IcCardResponseData and
 * IcCardAuthenticateResultData2 objects. Both JSON parsers first pass the body through
 * unwrapResponse, so every later lookup reads the inner object when one is returned and the whole
 * body otherwise. parseResponse then runs checkResponseStatus, which may throw WalletException2,
 * and reads its required values through requireField, which throws when a value is absent. Values
 * are read by passing the object and a key from StringDecoder to DispatchTable.dispatchByCode, and
 * blank and equality checks go through IcCardResponseParser_TraceLog.invokeByCode.
 * parseApduResponse reads no JSON; it maps a card status word to a result and returns null when it
 * does not recognise the status.
 */
package unnamed

import org.json.JSONObject

object IcCardResponseParser {

    /**
     * Builds IcCardResponseData from a server body, throwing WalletException2 if the status check
     * fails or if any of the five required values is missing. The sixth value is optional and is
     * passed through the caller's decode function before it is stored.
     */
    fun parseResponse(
        body: String,
        decode: (String) -> String
    ): IcCardResponseData {
        // The body is unwrapped before the status check, so checkResponseStatus reads its code
        // from the same object that the fields come from.
        val rootObj = unwrapResponse(JSONObject(body))
        checkResponseStatus(rootObj)

        // requireField throws as soon as one value is missing, so when several are absent only the
        // first one named here appears in the exception.
        val encryptedCardInfo = requireField(rootObj, StringDecoder.decodeStringI(813803719, byteArrayOf(), 974940402, 413133120, -768196037, false))
        val encryptKey = requireField(rootObj, StringDecoder.decodeStringC(693561753, 1726530051, byteArrayOf(), 1527868568, false))
        val nfcModel = requireField(rootObj, StringDecoder.decodeStringD(-47384185, 284470867, 1596282524, -580412889, byteArrayOf(), false))
        val token = requireField(rootObj, StringDecoder.decodeStringB(1670232623, -2099301613, -1697597895, byteArrayOf(), false))
        val appId = requireField(rootObj, StringDecoder.decodeStringE(byteArrayOf(), -1047931086, 733514998, -2000931378, -123285184, false))

        val nfcGtsKey = StringDecoder.decodeStringA(373069056, -1735530162, byteArrayOf(), false)
        // The length of the argument array and the index written into it both come from comparing
        // numbers returned by StringDecoder; the lookup key is stored in that slot before the
        // dispatch call.
        val nfcGtsArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        nfcGtsArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = nfcGtsKey
        val nfcGts = DispatchTable.dispatchByCode(rootObj, DispatchTable.dispatchConst, nfcGtsArgs) as String?
        val blankArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        blankArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = nfcGts
        // A blank value becomes null here, so decode runs only on a value that holds text, and the
        // result's last field is null otherwise.
        val nonBlankNfcGts = if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, blankArgs) as Boolean) null else nfcGts
        var decodedNfcGts: String? = null
        if (nonBlankNfcGts != null) {
            // decode is called through invokeByCode with the non-blank value as its only argument,
            // and its result is stored without a further blank check.
            decodedNfcGts = IcCardResponseParser_TraceLog.invokeByCode(decode, IcCardResponseParser_TraceLog.constantCall, arrayOf<Any?>(nonBlankNfcGts)) as String?
        }

        return IcCardResponseData(encryptedCardInfo, encryptKey, nfcModel, token, appId, decodedNfcGts)
    }

    /**
     * Builds an authentication result from a server body without running checkResponseStatus, so
     * an error code in this body does not raise an exception here.
     */
    fun parseCardInfo(
        body: String,
        aid: String
    ): IcCardAuthenticateResultData2 {
        val rootObj = unwrapResponse(JSONObject(body))

        val cardIdKey = StringDecoder.decodeTextA(-1475885019, byteArrayOf(), 1743780207, false)
        val cardIdArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        cardIdArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = cardIdKey
        // The card id may be null; it is only logged and converted to a number further down.
        val cardId = DispatchTable.dispatchByCode(rootObj, DispatchTable.dispatchConst, cardIdArgs) as String?

        val workKeyKey = StringDecoder.decodeTextB(476848627, -201410623, -190566460, byteArrayOf(), -455192452, false)
        val workKeyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        workKeyArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() <= 1) 0 else 1] = workKeyKey
        // Unlike cardId, this lookup is cast to a non-null String, so the method throws if the
        // work key lookup returns null.
        val workKey = DispatchTable.dispatchByCode(rootObj, DispatchTable.dispatchConst, workKeyArgs) as String
        // The work key and a decoded string are passed to a call whose result is discarded.
        IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantVoid, arrayOf<Any?>(workKey, StringDecoder.decodeStringC(1635387900, 897367046, byteArrayOf(), 1146457589, false)))

        // Falls back to the given aid when the value is blank
        val issCdValue = DispatchTable.dispatchByCode(rootObj, DispatchTable.dispatchConst, arrayOf<Any?>()) as String?
        val issCd = if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, arrayOf<Any?>(issCdValue)) as Boolean) aid else issCdValue as String
        IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantVoid, arrayOf<Any?>())

        // When the first merchant lookup is blank, a second lookup is tried, and mchCd stays null
        // only when both are blank.
        var mchCd = DispatchTable.dispatchByCode(rootObj, DispatchTable.dispatchConst, arrayOf<Any?>()) as String?
        if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, arrayOf<Any?>(mchCd)) as Boolean) {
            val fallbackMchCd = DispatchTable.dispatchByCode(rootObj, DispatchTable.dispatchConst, arrayOf<Any?>()) as String?
            mchCd = if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, arrayOf<Any?>(fallbackMchCd)) as Boolean) null else fallbackMchCd
        }

        // The integer read here is boxed and then kept only if the has-check on rootObj returns
        // true; otherwise retCode is null even though a value was read.
        val retCodeValue = DispatchTable.dispatchByCode(rootObj, DispatchTable.constantKey, arrayOf<Any?>()) as Int
        val boxedRetCode = IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantInteger, arrayOf<Any?>(retCodeValue)) as Int?
        IcCardResponseParser_TraceLog.invokeByCode(boxedRetCode, IcCardResponseParser_TraceLog.constantNumberIntValue, arrayOf<Any?>()) as Int
        val retCode = if (IcCardResponseParser_TraceLog.invokeByCode(rootObj, IcCardResponseParser_TraceLog.constantHas, arrayOf<Any?>()) as Boolean) boxedRetCode else null

        IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantLog, arrayOf<Any?>(cardId))
        // The card id string is converted to a nullable Int through the lookup call, so a null or
        // non-numeric id can yield a null cardIdNumber.
        val cardIdNumber = IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantLookup, arrayOf<Any?>(cardId)) as Int?

        return IcCardAuthenticateResultData2(workKey, issCd, mchCd, retCode, cardIdNumber)
    }

    /**
     * Maps a card's response bytes to a result for two status words and returns null for every
     * other status and for responses too short to hold one. The aid and authResultBody arguments
     * are copied into the result without being checked.
     */
    fun parseApduResponse(
        apdu: ByteArray,
        aid: String,
        authResultBody: String?
    ): IcCardAuthenticateResultData2? {
        // The minimum length is 2 or 3 depending on a decoded number; a shorter array returns null
        // before any byte is indexed.
        if (apdu.size < if (StringDecoder.decodeTextA(-2101379514, byteArrayOf(), 868367966, false).toInt() <= 3) 2 else 3) {
            return null
        }

        // Status word: the last two bytes of the response
        val sw1 = apdu[apdu.size - if (StringDecoder.decodeTextA(-2101379514, byteArrayOf(), 868367966, false).toInt() > 1) 2 else 1].toInt() and 0xFF
        val sw2Byte = apdu[apdu.size - if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0]
        val sw2 = sw2Byte.toInt() and 0xFF

        // In ISO 7816-4, status 63 Cx reports remaining verification tries in the low nibble x.
        // For example, bytes 63 C2 give retries = 2 and retCd 204, while 63 C0 gives retries = 0
        // and retCd 212.
        if (sw1 == 0x63 && (sw2Byte.toInt() and 0xF0) == 0xC0) {
            val retries = sw2Byte.toInt() and 0x0F
            val cardFace = StringDecoder.decodeStringG(byteArrayOf(), -1675916868, 2059447415, false)
            val cardfacesrc = StringDecoder.decodeStringH(-1505330907, -401630637, byteArrayOf(), -153298395, -305426097, false)
            val retriesArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() <= 0) 0 else 1)
            retriesArgs[0] = retries
            val retCode = IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantInteger, retriesArgs) as Int?
            val retCdValue = if (retries == 0) 212 else 204
            val retCd = IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantInteger, arrayOf<Any?>(retCdValue)) as Int?
            return IcCardAuthenticateResultData2(cardFace, aid, cardfacesrc, retCode, retCd, authResultBody)
        }
        // In ISO 7816-4, status 69 83 means the authentication method is blocked; this branch
        // always reports retCode 0 and retCd 206.
        if (sw1 == 0x69 && sw2 == 0x83) {
            val cardFace = StringDecoder.decodeStringG(byteArrayOf(), -1675916868, 2059447415, false)
            val cardfacesrc = StringDecoder.decodeStringD(648028020, 169187492, -1280391456, 1088026744, byteArrayOf(), false)
            val retCode = IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantInteger, arrayOf<Any?>(0)) as Int?
            val retCd = IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantInteger, arrayOf<Any?>(206)) as Int?
            return IcCardAuthenticateResultData2(cardFace, aid, cardfacesrc, retCode, retCd, authResultBody)
        }
        return null
    }

    /**
     * Throws WalletException2 when the response carries a status code that does not equal the
     * decoded success value, and returns normally when no code is present at all.
     */
    private fun checkResponseStatus(json: JSONObject) {
        val codeKey = StringDecoder.decodeTextA(-1475885019, byteArrayOf(), 1743780207, false)
        val codeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        codeArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = codeKey
        var code = DispatchTable.dispatchByCode(json, DispatchTable.dispatchConst, codeArgs) as String?
        StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt()
        val logArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        logArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = code
        IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantLog, logArgs)
        val blankArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        blankArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = code
        // The decision to discard the code uses a different number comparison in the blank branch
        // than in the non-blank branch, and both compare numbers returned by StringDecoder.
        val dropCode = if (!(IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, blankArgs) as Boolean)) {
            StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() <= 0
        } else {
            StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() <= 1
        }
        if (dropCode) {
            code = null
        }

        // When the first code key yields nothing, a second key is tried; if that is also blank or
        // null the method returns and the response counts as accepted.
        if (code == null) {
            val fallbackCodeKey = StringDecoder.decodeStringC(1049280452, -157240083, byteArrayOf(), 1092929947, false)
            val fallbackArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() <= 0) 0 else 1)
            fallbackArgs[0] = fallbackCodeKey
            code = DispatchTable.dispatchByCode(json, DispatchTable.dispatchConst, fallbackArgs) as String?
            IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantLog, arrayOf<Any?>(code))
            if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, arrayOf<Any?>(code)) as Boolean) {
                code = null
            }
            if (code == null) {
                return
            }
        }

        // An error is raised only when code differs from the decoded value and the second equality
        // call also returns false.
        if (!(IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantEquals, arrayOf<Any?>(code, StringDecoder.decodeStringG(byteArrayOf(), 761583525, 1590067985, false))) as Boolean)) {
            if (!(IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantEquals, arrayOf<Any?>()) as Boolean)) {
                // The message comes from up to three lookups, each used only when the one before
                // it is blank, and a decoded default string is used last.
                var message = DispatchTable.dispatchByCode(json, DispatchTable.dispatchConst, arrayOf<Any?>()) as String?
                if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, arrayOf<Any?>(message)) as Boolean) {
                    var fallbackMessage = DispatchTable.dispatchByCode(json, DispatchTable.dispatchConst, arrayOf<Any?>()) as String?
                    if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, arrayOf<Any?>(fallbackMessage)) as Boolean) {
                        val lastMessage = DispatchTable.dispatchByCode(json, DispatchTable.dispatchConst, arrayOf<Any?>()) as String?
                        fallbackMessage = if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, arrayOf<Any?>(lastMessage)) as Boolean) {
                            StringDecoder.decodeStringE(byteArrayOf(), -2005907469, 963355858, 825525849, 1435719460, false)
                        } else {
                            lastMessage
                        }
                    }
                    message = fallbackMessage
                }
                // A code that converts to a number becomes the exception's state; otherwise state
                // is 0, so a non-numeric code still throws, with state 0.
                val codeNumber = IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantLookup, arrayOf<Any?>(code)) as Int?
                val state = if (codeNumber != null) {
                    IcCardResponseParser_TraceLog.invokeByCode(codeNumber, IcCardResponseParser_TraceLog.constantIntegerIntValue, arrayOf<Any?>()) as Int
                } else {
                    0
                }
                IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantLog, arrayOf<Any?>(message))
                // The cast requires a non-null message, which the fallback chain above is meant to
                // supply.
                throw WalletException2(state, message as String)
            }
        }
    }

    /**
     * Returns the named value, or throws WalletException2 with the field name when the value is
     * blank or equals a decoded rejected value. For example, an empty string for the field turns
     * primaryValue into null, and the exception message ends with that name.
     */
    private fun requireField(json: JSONObject, name: String): String {
        val primaryArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        primaryArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = name
        var primaryValue = DispatchTable.dispatchByCode(json, DispatchTable.dispatchConst, primaryArgs) as String?
        StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt()
        val logArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        logArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = primaryValue
        IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantLog, logArgs)
        val blankArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        blankArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = primaryValue

        // The equality check runs only for non-blank values, so a blank value is set to null
        // without being compared.
        if (!(IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantIsBlank, blankArgs) as Boolean)) {
            val rejectedValue = StringDecoder.decodeStringP(byteArrayOf(), -686565928, 1718332386, 1883248705, false)
            // Two slots are filled at indices chosen by decoded numbers; the value and the
            // rejected string are placed at those indices before the equality call.
            val equalsArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-2101379514, byteArrayOf(), 868367966, false).toInt() > 1) 2 else 1)
            equalsArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() > 1) 1 else 0] = primaryValue
            equalsArgs[if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() <= 0) 0 else 1] = rejectedValue
            if (IcCardResponseParser_TraceLog.invokeByCode(null, IcCardResponseParser_TraceLog.constantEquals, equalsArgs) as Boolean) {
                primaryValue = null
            }
        } else {
            primaryValue = null
        }

        if (primaryValue == null) {
            throw WalletException2(message = "IC card server response missing required field: $name")
        }

        return primaryValue
    }

    /**
     * Returns the object produced by the dispatch call for the decoded key, or the original object
     * when that call returns null, so both a wrapped body and a flat body can be parsed.
     */
    private fun unwrapResponse(json: JSONObject): JSONObject {
        val dataKey = StringDecoder.decodeStringH(927840835, -1402633143, byteArrayOf(), -1674115429, 451039715, false)
        val dataArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTextA(-586117900, byteArrayOf(), -1369782012, false).toInt() > 0) 1 else 0)
        dataArgs[if (StringDecoder.decodeTextB(45206564, -535255544, 761867375, byteArrayOf(), 1783469082, false).toInt() <= 1) 0 else 1] = dataKey
        return DispatchTable.dispatchByCode(json, DispatchTable.constantObject, dataArgs) as JSONObject?
            ?: json
    }
}
