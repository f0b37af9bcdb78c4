/*
 * Builds PIN request payloads from a caller's JSON, hands them to an injected response handler,
 * and turns the handler's PinResult into a success or error reply through PinServiceClient. Both
 * public entry points feed dispatchRequest: requestSecurePin launches it in a coroutine with a
 * mode of 4 or 6, and requestMobileIdPin calls it directly with mode 7. dispatchRequest passes the
 * mode to handleMobileIdResponse as slots, so the result handling knows which request produced it.
 * On success with a matching slot value, a formatted secure value is written to the PinStore in a
 * separate coroutine while the success reply is sent.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The constructor lambdas are read lazily: label, hint and PIN are fetched only when a request
 * needs them, formatter runs only when a result is stored, and onStateChanged fires only from
 * dispatchRequest when resetState is set.
 */
class PinRequester(
    private val authClient: PinStore,
    private val serviceClient: PinServiceClient,
    private val labelProvider: () -> String,
    private val hintProvider: () -> String,
    private val pinProvider: () -> String,
    private val formatter: (String) -> String,
    private val onStateChanged: (Boolean) -> Unit,
    private val responseHandler: (JSONObject, (PinResult) -> Unit) -> Unit
) {
    /**
     * Returns as soon as the work is launched; dispatchRequest and the response handler run later
     * inside the launched block, not on the caller's stack.
     */
    fun requestSecurePin(scope: CoroutineScope, key: String, json: JSONObject): Unit {
        ObfuscatedLogger.debugFormatted(ConstantTable.decode(-1187647588, byteArrayOf(), 1410453987, 722088103, false),
            arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) <= 1) 0 else 1))

        // A null lookup result falls back to a decoded constant, so stored is never null.
        val stored: String = InlineCache.dispatchByCode(json, InlineCache.OPT_STRING, arrayOf<Any?>()) as String?
            ?: ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false)
        // A blank stored value is replaced by a different decoded constant, giving target a value
        // that feeds the mode check below and is later sent as the extra argument.
        val target: String = if (ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.IS_BLANK, arrayOf<Any?>(stored)) as Boolean)
            ConstantTable.decode(-117825679, 1617432987, -1324164952, -2125399697, byteArrayOf(), false) else stored

        // Mode 4 when the target matches, otherwise mode 6 with a label from the provider.
        val mode: Int = if (CallRouter.invokeByCode(null, CallRouter.TEXT_EQUALS,
                arrayOf<Any?>(target, ConstantTable.decode(byteArrayOf(), -1181690988, 383142224, 1474254442, false), true)) as Boolean) 4 else 6
        // labelProvider is invoked only in mode 6; mode 4 uses a decoded constant instead.
        val label: String = if (mode == 6) ReflectiveInvoker.invokeByCode(labelProvider, ReflectiveInvoker.INVOKE_FUNCTION0, arrayOf<Any?>()) as String
            else ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false)

        // The hint is read the same way as stored, with the same null fallback.
        val storedHint: String = InlineCache.dispatchByCode(json, InlineCache.OPT_STRING, arrayOf<Any?>()) as String?
            ?: ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false)
        // A non-blank stored hint is used as is; only a blank one leads to the check that may call
        // hintProvider.
        val hint: String = if (ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.IS_BLANK, arrayOf<Any?>(storedHint)) as Boolean) {
            if (CallRouter.invokeByCode(null, CallRouter.TEXT_EQUALS, arrayOf<Any?>()) as Boolean)
                ReflectiveInvoker.invokeByCode(hintProvider, ReflectiveInvoker.INVOKE_FUNCTION0, arrayOf<Any?>()) as String
            else ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false)
        } else storedHint

        // The dispatcher comes from CallRouter rather than from scope, so the block runs on
        // whatever context that call returns.
        val context = CallRouter.invokeByCode(null, CallRouter.DISPATCHER, arrayOf<Any?>()) as CoroutineDispatcher
        // The field named by valueKey is looked up inside the block, so it is read from json when
        // the coroutine runs rather than when requestSecurePin is called. A null value falls back
        // to a decoded constant before it is passed as dispatchRequest's label argument.
        val block: suspend CoroutineScope.() -> Unit = {
            val valueKey: String = ConstantTable.decode(1008644195, 656749847, -1623570313, -715479370, byteArrayOf(), false)
            val lookupArgs = arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(-196043498, 1981727470, byteArrayOf(90), -1522173189, false)) > 0) 1 else 0)
            lookupArgs[if (Integer.parseInt(ConstantTable.decode(-2089265311, -202071272, byteArrayOf(-79), -2066398569, false)) > 1) 1 else 0] = valueKey
            val value = InlineCache.dispatchByCode(json, InlineCache.OPT_STRING, lookupArgs) as String?
            dispatchRequest(scope, key, json, mode,
                value ?: ConstantTable.decode(byteArrayOf(), -338123452, 1313192488, 694491947, false),
                hint, label,
                extra = target,
                resetState = Integer.parseInt(ConstantTable.decode(-196043498, 1981727470, byteArrayOf(90), -1522173189, false)) > 0)
        }
        // Launches block in scope on the chosen dispatcher without waiting for it; any exception
        // from dispatchRequest surfaces in the coroutine, not here.
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.LAUNCH, arrayOf<Any?>(scope, context, null, block, 2, null))
    }
    /**
     * Runs dispatchRequest synchronously on the caller's thread, unlike requestSecurePin, and
     * always uses mode 7 with attach set to true.
     */
    fun requestMobileIdPin(scope: CoroutineScope, key: String, json: JSONObject): Unit {
        ObfuscatedLogger.debugFormatted(ConstantTable.decode(-838398890, 225207314, 1418810438, -949049334, byteArrayOf(), false),
            arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) <= 1) 0 else 1))

        // pinProvider is called once per request; its result goes out as dispatchRequest's label
        // argument, so the PIN is written under the label key of the payload.
        val pin: String = ReflectiveInvoker.invokeByCode(pinProvider, ReflectiveInvoker.INVOKE_FUNCTION0, arrayOf<Any?>()) as String
        // Mode 7 never matches the slot check in handleMobileIdResponse, which compares against 3
        // or 4, so this path never stores a secure value.
        dispatchRequest(scope, key, json, 7, pin,
            ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false),
            ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false),
            extra = ConstantTable.decode(1164338396, byteArrayOf(), -1040621454, -1080364233, false),
            attach = true)
    }

    /**
     * The slots argument is written into the payload and also captured for handleMobileIdResponse.
     * The defaults for attach and resetState come from decoded numeric comparisons, so callers
     * that need a definite value pass it explicitly.
     */
    private fun dispatchRequest(
        scope: CoroutineScope,
        key: String,
        json: JSONObject?,
        slots: Int,
        label: String,
        preserve: String,
        fields: String,
        prefix: String = ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false),
        extra: String = ConstantTable.decode(-439300710, 1629026786, -716722763, 1421056798, byteArrayOf(), false),
        attach: Boolean = Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1,
        resetState: Boolean = Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1
    ): Unit {
        // When json is null, or the lookup returns null, a decoded constant supplies the source
        // text instead.
        val source: String = (if (json != null) InlineCache.dispatchByCode(json, InlineCache.GET_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0)) as String?
            else null) ?: ConstantTable.decode(213153462, -270409811, -989528551, -618646037, byteArrayOf(), false)

        // JSONObject(String) throws JSONException if source is not valid JSON; nothing here
        // catches it, so a malformed string aborts the request before onStateChanged or
        // responseHandler run.
        val response: JSONObject = JSONObject(source)
        Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false))

        // The key and value reach PUT_INT through an array whose size and slot positions are
        // chosen by decoded numeric comparisons.
        val slotKey: String = ConstantTable.decode(-267334569, -253464784, 1303624523, byteArrayOf(), false)
        val slotArgs = arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(426604305, -923656788, -1105991518, byteArrayOf(), false)) > 1) 2 else 1)
        slotArgs[if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0] = slotKey
        slotArgs[if (Integer.parseInt(ConstantTable.decode(920266463, -606524971, byteArrayOf(), -1547148882, -572552163, false)) > 0) 1 else 0] = slots
        IndirectCalls.invokeByCode(response, IndirectCalls.PUT_INT, slotArgs)

        // The label is written the same way as the slot count, through PUT with an argument array.
        val labelKey: String = ConstantTable.decode(byteArrayOf(), 2125181294, -206833003, -1809476578, false)
        val labelArgs = arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(426604305, -923656788, -1105991518, byteArrayOf(), false)) > 1) 2 else 1)
        labelArgs[if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0] = labelKey
        labelArgs[if (Integer.parseInt(ConstantTable.decode(920266463, -606524971, byteArrayOf(), -1547148882, -572552163, false)) > 0) 1 else 0] = label
        InlineCache.dispatchByCode(response, InlineCache.PUT, labelArgs)

        // The preserve value always lands in index 1 of its argument array, while the key's index
        // depends on a decoded comparison.
        val preserveKey: String = ConstantTable.decode(150048312, 2115441514, 1178942841, -1520670160, byteArrayOf(), false)
        val preserveArgs = arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(426604305, -923656788, -1105991518, byteArrayOf(), false)) <= 3) 2 else 3)
        preserveArgs[if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0] = preserveKey
        preserveArgs[1] = preserve
        InlineCache.dispatchByCode(response, InlineCache.PUT, preserveArgs)

        InlineCache.dispatchByCode(response, InlineCache.PUT, arrayOf<Any?>())
        InlineCache.dispatchByCode(response, InlineCache.PUT, arrayOf<Any?>())
        InlineCache.dispatchByCode(response, InlineCache.PUT, arrayOf<Any?>())

        // attach is always written as a boolean, so the payload carries the flag even when it is
        // false.
        val attachArgs = arrayOfNulls<Any>(2)
        attachArgs[0] = ConstantTable.decode(2061408830, -1551568642, -459663006, byteArrayOf(), false)
        attachArgs[1] = attach
        InlineCache.dispatchByCode(response, InlineCache.PUT_BOOLEAN, attachArgs)

        // When resetState is set, onStateChanged receives false before the handler is called, so
        // observers see the state change before any result arrives.
        if (resetState) {
            ReflectiveInvoker.invokeByCode(onStateChanged, ReflectiveInvoker.INVOKE_FUNCTION1,
                arrayOf<Any?>(InlineCache.dispatchByCode(null, InlineCache.BOOLEAN_VALUE_OF, arrayOf<Any?>(false)) as Boolean?))
        }
        // The callback captures slots, scope and key, so handleMobileIdResponse can route the
        // result back to the original request key on the original scope.
        responseHandler(response) { result -> handleMobileIdResponse(slots, scope, key, result) }
    }
    /**
     * Adds a PinResult's error detail to the JSON that sendError hands to its callback; otherwise
     * the JSON is left unchanged.
     */
    private fun fillPinInfo(result: PinResult, json: JSONObject): Unit {
        val detail: CharSequence? = result.getErrorDetail()
        val blankArgs = arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(920266463, -606524971, byteArrayOf(), -1547148882, -572552163, false)) > 0) 1 else 0)
        blankArgs[if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0] = detail

        // The outcome of this check rests on one decoded comparison when the detail is not blank
        // and on another when it is.
        if (if (!(ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.IS_BLANK, blankArgs) as Boolean))
                Integer.parseInt(ConstantTable.decode(920266463, -606524971, byteArrayOf(), -1547148882, -572552163, false)) > 0
            else Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) {
            val detailKey: String = ConstantTable.decode(649766550, -297709992, 1461618123, byteArrayOf(), -1230685687, false)
            val detailArgs = arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(426604305, -923656788, -1105991518, byteArrayOf(), false)) <= 3) 2 else 3)
            detailArgs[if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0] = detailKey
            detailArgs[if (Integer.parseInt(ConstantTable.decode(920266463, -606524971, byteArrayOf(), -1547148882, -572552163, false)) <= 0) 0 else 1] = result.getErrorDetail()
            InlineCache.dispatchByCode(json, InlineCache.PUT, detailArgs)
        }
    }
    /**
     * Sends exactly one reply for key: sendSuccess when getSuccessMessage is true, otherwise
     * sendError.
     */
    private fun handleMobileIdResponse(slots: Int, scope: CoroutineScope, key: String, result: PinResult): Unit {
        if (result.getSuccessMessage()) {
            // The expected slot value is 3 or 4, depending on a decoded comparison; a secure
            // request in mode 4 can only match when that value is 4.
            if (slots == (if (Integer.parseInt(ConstantTable.decode(1100682637, 1594508569, -1491869744, byteArrayOf(), -56340562, false)) > 3) 4 else 3)) {
                val context = CallRouter.invokeByCode(null, CallRouter.DISPATCHER,
                    arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0)) as CoroutineDispatcher
                // Stores the formatted secure value in the background.
                val block: suspend CoroutineScope.() -> Unit = {
                    val storeKey: String = ConstantTable.decode(byteArrayOf(), -1164880749, 1738674045, -60818975, false)
                    val formatArgs = arrayOfNulls<Any>(if (Integer.parseInt(ConstantTable.decode(826735057, byteArrayOf(-38), 1483718569, 1450567479, false)) > 0) 1 else 0)
                    formatArgs[if (Integer.parseInt(ConstantTable.decode(byteArrayOf(), 254547180, -472232022, -779941567, false)) > 1) 1 else 0] = result.getEncPlainSecureDataValue()
                    val formatted: String = ReflectiveInvoker.invokeByCode(formatter, ReflectiveInvoker.INVOKE_FUNCTION1, formatArgs) as String
                    authClient.set(storeKey, formatted)
                }
                // start is 2 or 3 and is passed at index 4 of the launch arguments, where the
                // direct call in requestSecurePin passes 2.
                val start: Int = if (Integer.parseInt(ConstantTable.decode(426604305, -923656788, -1105991518, byteArrayOf(), false)) > 3) 3 else 2
                // The block, the scope and the dispatcher go into a six-element array for a
                // reflective launch; the indexes come from decoded comparisons, and index 5 stays
                // null.
                val launchArgs = arrayOfNulls<Any>(6)
                launchArgs[if (Integer.parseInt(ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)) > 1) 1 else 0] = scope
                launchArgs[if (Integer.parseInt(ConstantTable.decode(920266463, -606524971, byteArrayOf(), -1547148882, -572552163, false)) > 0) 1 else 0] = context
                launchArgs[if (Integer.parseInt(ConstantTable.decode(426604305, -923656788, -1105991518, byteArrayOf(), false)) > 3) 3 else 2] = null
                launchArgs[if (Integer.parseInt(ConstantTable.decode(125492413, byteArrayOf(), -1488209792, -1631413735, false)) > 4) 4 else 3] = block
                launchArgs[4] = start
                launchArgs[5] = null
                ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.LAUNCH, launchArgs)
            }

            // Built on the calling thread while the store coroutine may still be running, so
            // sendSuccess is not delayed by the write to authClient.
            val json: JSONObject = JSONObject()
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())
            // The key and value both come from serviceClient, so the success JSON echoes what the
            // client reports for this entry.
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>(serviceClient.getResponseKey(), serviceClient.getResponseValue()))
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())

            // The fail count is added only when the result carries one; a null count leaves the
            // field out rather than writing zero.
            val failCount: Int? = result.getVerifyWalletPinFailCountValue()
            if (failCount != null) {
                val countArgs = arrayOfNulls<Any>(2)
                // INT_VALUE unboxes the Int? into a plain Int before PUT_INT is called.
                val intValue: Int = ReflectiveInvoker.invokeByCode(failCount, ReflectiveInvoker.INT_VALUE, arrayOf<Any?>()) as Int
                countArgs[0] = ConstantTable.decode(874880910, 714151362, 839472970, -1920655864, byteArrayOf(), false)
                countArgs[1] = intValue
                IndirectCalls.invokeByCode(json, IndirectCalls.PUT_INT, countArgs)
            }
            InlineCache.dispatchByCode(json, InlineCache.PUT, arrayOf<Any?>())

            // Sent whether or not the store coroutine has finished.
            serviceClient.sendSuccess(key, json)
        }
        else {
            // A null error code is replaced by a decoded constant, so sendError always receives a
            // non-null code.
            val errorCode: String = result.getErrorCodeValue() ?: ConstantTable.decode(610648144, byteArrayOf(), -940691885, 1142844535, false)
            val message = result.getErrorMessageValue()
            // A blank or null message is swapped for a decoded default. The callback lets the
            // service client pass in its own JSON, which fillPinInfo may extend with the error
            // detail.
            serviceClient.sendError(key, errorCode,
                message = if (ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.IS_BLANK, arrayOf<Any?>(message)) as Boolean)
                    ConstantTable.decode(1336635000, 393890004, byteArrayOf(), -658320492, 408557731, false) else message,
                callback = { given -> fillPinInfo(result, given) })
        }
    }
}
