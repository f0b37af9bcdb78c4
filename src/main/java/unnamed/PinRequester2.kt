/*
 * Builds PIN request JSON, hands it to responseHandler and reports the outcome through PinApi,
 * saving encrypted secure data through PinStore after some successes. Control runs from
 * requestSecurePin or requestMobileIdPin into sendPinRequest, then through the responseHandler
 * callback into handlePinResult, which calls sendSuccess or sendFailure; on failure,
 * handlePinResponse enriches the JSON that sendFailure hands back. The class holds only
 * constructor values (stores, providers, encryptor and callbacks) and keeps no mutable state
 * between calls. requestSecurePin runs sendPinRequest inside a launched coroutine, while
 * requestMobileIdPin calls it directly on the caller's thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/*
 * JSON access, function calls and coroutine launches go through the runtime call tables
 * (ConstantTable, CallDispatcher, CallDispatcher2, CallDispatcher3), selected by code.
 */
class PinRequester2(
    val api: PinStore,
    val resultApi: PinApi,
    val deviceIdProvider: () -> String,
    val emailProvider: () -> String,
    val transactionIdProvider: () -> String,
    val pinEncryptor: (String) -> String,
    val statusCallback: (Boolean) -> Unit,
    val responseHandler: (JSONObject, (PinResponse) -> Unit) -> Unit
) {

    /**
     * Assembles one request object, optionally signals statusCallback, then passes the request to
     * responseHandler together with a callback that carries mode, scope and requestId into
     * handlePinResult.
     */
    private fun sendPinRequest(
        scope: CoroutineScope,
        requestId: String,
        params: JSONObject?,
        mode: Int,
        clientId: String,
        email: String,
        deviceId: String,
        transactionId: String = StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false),
        pinValue: String = StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false),
        useSecureKey: Boolean = Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1,
        notifyStatus: Boolean = Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1
    ) {
        // The base text is read from params through readStringCode; when params is null or that
        // read yields null, a decoded fallback string is used instead.
        val source = (if (params == null) null else CallDispatcher2.dispatchByCode(
            params,
            CallDispatcher2.readStringCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0)
        ) as String?) ?: StringDecoder.decode(byteArrayOf(22, 109), 913219561, 884546174, false)
        // Parsing into a new JSONObject means the puts below change this object and not params;
        // text that is not valid JSON makes the org.json constructor throw before anything is
        // sent.
        val json = JSONObject(source)
        Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false))

        // The key and the mode value go into an argument array whose size is chosen by a parsed
        // number, so putIntCode receives either two or three slots.
        val modeKey = StringDecoder.decode(1231937538, byteArrayOf(), -504713061, -1074148919, 2044766611, false)
        val modeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(1317143713, byteArrayOf(), 1509970519, -15105637, false)) > 3) 3 else 2
        )
        // Both slot indices come from parsed decoded numbers; key and value land wherever those
        // comparisons point, and if both point to the same slot the later write (the mode) wins.
        modeArgs[if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0] = modeKey
        modeArgs[if (Integer.parseInt(StringDecoder.decode(-271918840, byteArrayOf(), 359288831, -422202980, 1504276315, false)) > 0) 1 else 0] = mode
        // The mode is stored as an int through putIntCode, unlike the string fields that follow,
        // which go through jsonPutCode.
        CallDispatcher.dispatch(json, CallDispatcher.putIntCode, modeArgs)

        // Same key-and-value pattern as the mode, with the array size test written in inverted
        // form (at most 3 gives 2 slots, otherwise 3).
        val clientIdKey = StringDecoder.decode(1314911937, -1734360273, 1904784583, -825223517, byteArrayOf(), false)
        val clientIdArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(1317143713, byteArrayOf(), 1509970519, -15105637, false)) <= 3) 2 else 3
        )
        clientIdArgs[if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0] = clientIdKey
        clientIdArgs[if (Integer.parseInt(StringDecoder.decode(-271918840, byteArrayOf(), 359288831, -422202980, 1504276315, false)) > 0) 1 else 0] = clientId
        // The client id is written with the generic jsonPutCode put.
        CallDispatcher2.dispatchByCode(json, CallDispatcher2.jsonPutCode, clientIdArgs)

        // The email array is sized 2 or 1 by a parsed number, while the value below always goes to
        // index 1.
        val emailKey = StringDecoder.decode(-155841088, 333946529, 796337010, 1704410800, byteArrayOf(), false)
        val emailArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(1317143713, byteArrayOf(), 1509970519, -15105637, false)) > 1) 2 else 1
        )
        emailArgs[if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0] = emailKey
        // Writing index 1 needs the two-slot size from the test above.
        emailArgs[1] = email
        CallDispatcher2.dispatchByCode(json, CallDispatcher2.jsonPutCode, emailArgs)

        CallDispatcher2.dispatchByCode(json, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
        CallDispatcher2.dispatchByCode(json, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
        CallDispatcher2.dispatchByCode(json, CallDispatcher2.jsonPutCode, arrayOf<Any?>())

        // The secure-key flag has fixed positions: decoded key at index 0, Boolean at index 1.
        val secureKeyArgs = arrayOfNulls<Any>(2)
        secureKeyArgs[0] = StringDecoder.decode(1076429952, 835314970, 249430407, byteArrayOf(), false)
        secureKeyArgs[1] = useSecureKey
        // putBooleanCode stores useSecureKey under that key, so the request always carries this
        // flag.
        CallDispatcher2.dispatchByCode(json, CallDispatcher2.putBooleanCode, secureKeyArgs)

        // Only when notifyStatus is true does statusCallback fire, with the Boolean that
        // booleanValueOfCode returns for false; this happens before responseHandler is called.
        if (notifyStatus) {
            ConstantTable.dispatch(
                statusCallback,
                ConstantTable.invokeCode,
                arrayOf<Any?>(CallDispatcher2.dispatchByCode(null, CallDispatcher2.booleanValueOfCode, arrayOf<Any?>(false)) as Boolean)
            )
        }

        // The result is not returned here; it arrives later through this callback, which passes
        // this same instance as the requester argument of handlePinResult.
        responseHandler(json) { result ->
            handlePinResult(mode, scope, this, requestId, result)
        }
    }

    /**
     * Runs as the JSON hook of sendFailure and copies the response's error detail into that JSON
     * when the test below passes; it returns nothing to the caller.
     */
    private fun handlePinResponse(result: PinResponse, json: JSONObject): Unit {
        val errorDetail: CharSequence? = result.getErrorDetail()
        val detailArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(-271918840, byteArrayOf(), 359288831, -422202980, 1504276315, false)) > 0) 1 else 0
        )
        detailArgs[if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0] = errorDetail
        // Whether the detail is written depends on isNullOrEmptyCode for the detail and then on
        // one of two parsed-number comparisons, one for each outcome of that check.
        if (if (!(ConstantTable.dispatch(null, ConstantTable.isNullOrEmptyCode, detailArgs) as Boolean))
                Integer.parseInt(StringDecoder.decode(-271918840, byteArrayOf(), 359288831, -422202980, 1504276315, false)) > 0
            else
                Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1
        ) {
            // getErrorDetail is read again here instead of reusing errorDetail, and the key and
            // value slots are chosen the same way as in sendPinRequest.
            val detailKey = StringDecoder.decode(1746312545, byteArrayOf(), 575126340, 319141659, -400015669, false)
            val detailValue = result.getErrorDetail()
            val putArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(1317143713, byteArrayOf(), 1509970519, -15105637, false)) <= 1) 1 else 2
            )
            putArgs[if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0] = detailKey
            putArgs[if (Integer.parseInt(StringDecoder.decode(-271918840, byteArrayOf(), 359288831, -422202980, 1504276315, false)) > 0) 1 else 0] = detailValue
            CallDispatcher2.dispatchByCode(json, CallDispatcher2.jsonPutCode, putArgs)
        }
        return Unit
    }

    /**
     * Splits on isSuccessful: success may launch a background save and then calls sendSuccess, and
     * failure calls sendFailure with fallback code and message.
     */
    private fun handlePinResult(mode: Int, scope: CoroutineScope, requester: PinRequester2, requestId: String, result: PinResponse): Unit {
        if (result.isSuccessful()) {
            // The target mode is 3 or 4 depending on a parsed number; of the modes this class
            // passes (4, 6 and 7), only 4 can match, and only when the comparison selects 4.
            if (mode == (if (Integer.parseInt(StringDecoder.decode(-1872488467, -832050429, byteArrayOf(), false)) > 3) 4 else 3)) {
                // ioDispatcherCode supplies the dispatcher the save coroutine runs on.
                val context = CallDispatcher3.dispatch(
                    null,
                    CallDispatcher3.ioDispatcherCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0)
                ) as CoroutineDispatcher
                // Stores the encrypted secure data in the background
                val block: suspend CoroutineScope.() -> Unit = {
                    val store = requester.api
                    val pinKey = StringDecoder.decode(byteArrayOf(), 1942168232, 331898010, -130258276, -1667247063, false)
                    val encryptor = requester.pinEncryptor
                    val plainData = result.getEncPlainSecureDataValue()
                    val encryptArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decode(531025429, 1652725448, byteArrayOf(), 1692470957, 708119032, false)) > 0) 1 else 0
                    )
                    encryptArgs[if (Integer.parseInt(StringDecoder.decode(-337594382, byteArrayOf(5), 437735122, false)) > 1) 1 else 0] = plainData
                    val encrypted = ConstantTable.dispatch(encryptor, ConstantTable.invokeCode, encryptArgs) as String
                    store.savePin(pinKey, encrypted)
                }
                // startMask is 3 or 2 by a parsed number and travels as the fifth launch argument.
                val startMask = if (Integer.parseInt(StringDecoder.decode(1317143713, byteArrayOf(), 1509970519, -15105637, false)) > 3) 3 else 2
                val launchArgs = arrayOfNulls<Any>(6)
                launchArgs[if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) > 1) 1 else 0] = scope
                launchArgs[if (Integer.parseInt(StringDecoder.decode(-271918840, byteArrayOf(), 359288831, -422202980, 1504276315, false)) > 0) 1 else 0] = context
                launchArgs[if (Integer.parseInt(StringDecoder.decode(1317143713, byteArrayOf(), 1509970519, -15105637, false)) > 1) 2 else 1] = null
                // The block's slot index is chosen by another parsed number, while slots 4 and 5
                // are fixed.
                launchArgs[if (Integer.parseInt(StringDecoder.decode(1673859972, -511109778, -1687451559, byteArrayOf(), false)) > 4) 4 else 3] = block
                launchArgs[4] = startMask
                launchArgs[5] = null
                // The launch result is discarded and nothing here waits for it, so the sendSuccess
                // call below is not ordered after savePin.
                ConstantTable.dispatch(null, ConstantTable.launchCode, launchArgs)
            }

            // The success payload is built into a fresh JSONObject and is unrelated to the request
            // JSON.
            val pinApi = requester.resultApi
            val resultJson = JSONObject()
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            // The status entry takes both its key and its value from resultApi, so PinApi decides
            // what the success status looks like.
            CallDispatcher2.dispatchByCode(
                resultJson,
                CallDispatcher2.jsonPutCode,
                arrayOf<Any?>(requester.resultApi.statusKey(), requester.resultApi.statusValue())
            )
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            // The fail count is added only when the response supplies one, so a null count leaves
            // that key out of the payload.
            val failCount: Int? = result.getVerifyWalletPinFailCountValue()
            if (failCount != null) {
                val failCountArgs = arrayOfNulls<Any>(2)
                // intValueCode turns the boxed count into an Int before putIntCode stores it under
                // a decoded key.
                val failCountValue = ConstantTable.dispatch(failCount, ConstantTable.intValueCode, arrayOfNulls<Any>(0)) as Int
                failCountArgs[0] = StringDecoder.decode(-718506305, -729438612, 1048299715, byteArrayOf(), false)
                failCountArgs[1] = failCountValue
                CallDispatcher.dispatch(resultJson, CallDispatcher.putIntCode, failCountArgs)
            }
            CallDispatcher2.dispatchByCode(resultJson, CallDispatcher2.jsonPutCode, arrayOf<Any?>())
            // Reports success for the original requestId after every put above.
            pinApi.sendSuccess(requestId, resultJson)
        } else {
            // Failure path: a code and a message are always sent, using decoded fallbacks when the
            // response lacks them.
            val pinApi = requester.resultApi
            val errorCode = result.getErrorCodeValue()
            // A null error code is replaced by a decoded default string.
            val code = errorCode ?: StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)
            val messageArgs = arrayOfNulls<Any>(1)
            val message: CharSequence? = result.getErrorMessageValue()
            messageArgs[0] = message
            // A null or empty message is replaced by a decoded fallback; the cast to String
            // assumes getErrorMessageValue gives a String when it is non-empty.
            pinApi.sendFailure(
                requestId,
                code,
                message = (if (ConstantTable.dispatch(null, ConstantTable.isNullOrEmptyCode, messageArgs) as Boolean)
                    StringDecoder.decode(-382056384, byteArrayOf(), -1191199796, 590152221, false)
                else message) as String
            ) { json ->
                handlePinResponse(result, json)
            }
        }
        return Unit
    }

    /**
     * Resolves the pin type, mode, device id and email on the caller's thread, then launches a
     * coroutine that reads the client id and calls sendPinRequest.
     */
    fun requestSecurePin(scope: CoroutineScope, requestId: String, params: JSONObject) {
        ObfuscatedLogger.INSTANCE.debugFormatted(
            StringDecoder.decode(-388914404, byteArrayOf(), 324120476, false),
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) <= 1) 0 else 1)
        )

        // A null result from optStringCode falls back to a decoded default, and the empty check
        // below then picks a second decoded default.
        val storedType = CallDispatcher2.dispatchByCode(params, CallDispatcher2.optStringCode, arrayOf<Any?>()) as String?
        val typeOrDefault = storedType ?: StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false)
        val typeCheckArgs = arrayOfNulls<Any>(1)
        val typeSequence: CharSequence = typeOrDefault
        typeCheckArgs[0] = typeSequence
        // An empty or null type resolves to a decoded default, so pinType is always a String that
        // can be compared.
        val resolvedType: CharSequence = if (ConstantTable.dispatch(null, ConstantTable.isNullOrEmptyCode, typeCheckArgs) as Boolean)
            StringDecoder.decode(byteArrayOf(), 26011984, -1549355486, -917774666, 762318768, false)
        else typeSequence
        val compareArgs = arrayOfNulls<Any>(3)
        val pinType = resolvedType as String
        compareArgs[0] = pinType
        compareArgs[1] = StringDecoder.decode(-307401137, 289851254, byteArrayOf(), false)
        compareArgs[2] = true
        // The third compare argument true asks equalsIgnoreCaseCode for a case-insensitive match;
        // a match gives mode 4, anything else gives mode 6.
        val mode = if (CallDispatcher3.dispatch(null, CallDispatcher3.equalsIgnoreCaseCode, compareArgs) as Boolean) 4 else 6

        // Only mode 6 calls deviceIdProvider; mode 4 sends the decoded default as the device id.
        val deviceId = if (mode == 6) {
            ConstantTable.dispatch(deviceIdProvider, ConstantTable.invokeNoArgCode, arrayOfNulls<Any>(0)) as String
        } else {
            StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false)
        }

        // Email follows the same read-and-default steps as the pin type.
        val storedEmail = CallDispatcher2.dispatchByCode(params, CallDispatcher2.optStringCode, arrayOf<Any?>()) as String?
        val emailOrDefault = storedEmail ?: StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false)
        val emailCheckArgs = arrayOfNulls<Any>(1)
        var email: CharSequence = emailOrDefault
        emailCheckArgs[0] = email
        // When the email is null or empty, emailProvider is called only if the
        // equalsIgnoreCaseCode check passes; otherwise the decoded default stays.
        if (ConstantTable.dispatch(null, ConstantTable.isNullOrEmptyCode, emailCheckArgs) as Boolean) {
            email = if (CallDispatcher3.dispatch(null, CallDispatcher3.equalsIgnoreCaseCode, arrayOf<Any?>()) as Boolean) {
                ConstantTable.dispatch(emailProvider, ConstantTable.invokeNoArgCode, arrayOfNulls<Any>(0)) as String
            } else {
                StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false)
            }
        }
        // Captured as an immutable String so the launched block sees a fixed value.
        val emailText = email as String

        // The request coroutine is dispatched on the dispatcher returned by ioDispatcherCode.
        val context = CallDispatcher3.dispatch(null, CallDispatcher3.ioDispatcherCode, arrayOfNulls<Any>(0)) as CoroutineDispatcher
        // The client id is read inside the coroutine, with a decoded fallback when params has no
        // value for that key.
        val block: suspend CoroutineScope.() -> Unit = {
            val clientIdKey = StringDecoder.decode(-144409763, -1995738145, byteArrayOf(), false)
            val keyArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-85), 1495499327, 1588544869, 1404257196, false)) > 0) 1 else 0
            )
            keyArgs[if (Integer.parseInt(StringDecoder.decode(-725995767, -1344809757, byteArrayOf(-102), 1922568813, -1708399362, false)) > 1) 1 else 0] = clientIdKey
            val clientId = CallDispatcher2.dispatchByCode(params, CallDispatcher2.optStringCode, keyArgs) as String?
            sendPinRequest(
                scope,
                requestId,
                params,
                mode,
                clientId ?: StringDecoder.decode(908271135, -1668472756, ByteArray(0), false),
                emailText,
                deviceId,
                pinValue = pinType,
                notifyStatus = Integer.parseInt(StringDecoder.decode(byteArrayOf(-85), 1495499327, 1588544869, 1404257196, false)) > 0
            )
        }
        // Launch arguments follow the same six-slot layout as in handlePinResult, with a literal
        // mask of 2; the method returns without waiting for the request.
        ConstantTable.dispatch(null, ConstantTable.launchCode, arrayOf<Any?>(scope, context, null, block, 2, null))
    }

    /**
     * Sends a mode 7 request synchronously with no device id or email lookup and with the
     * secure-key flag forced on.
     */
    fun requestMobileIdPin(scope: CoroutineScope, requestId: String, params: JSONObject) {
        ObfuscatedLogger.INSTANCE.debugFormatted(
            StringDecoder.decode(224997773, -1545095533, byteArrayOf(), 118441300, -1582406860, false),
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-820953219, byteArrayOf(), 1839012803, false)) <= 1) 0 else 1)
        )
        // transactionIdProvider supplies the value sent as the client id, while email and device
        // id get the shared decoded default.
        val clientId = ConstantTable.dispatch(transactionIdProvider, ConstantTable.invokeNoArgCode, arrayOfNulls<Any>(0)) as String
        // Only pinValue and useSecureKey are overridden, so transactionId and notifyStatus keep
        // their defaults.
        sendPinRequest(
            scope,
            requestId,
            params,
            7,
            clientId,
            StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false),
            StringDecoder.decode(-523932940, 663739387, ByteArray(0), -1778460760, false),
            pinValue = StringDecoder.decode(-1605625222, 1563973465, 1333969351, byteArrayOf(), -39961381, false),
            useSecureKey = true
        )
    }
}
