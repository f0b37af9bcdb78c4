/*
 * Handles one IC scan request by reading the stored IC scan result, its auth token holder and its
 * start-issue result from the executor's server config, then resolving a credential type and
 * logging a summary. It then either shows an error dialog, whose action sends a failure response
 * for the request, or passes signature options to the executor's issuance scan callback. The scan
 * state that callback reports is routed through handleScanState, which either launches a coroutine
 * to continue issuance or handle the error, or sends a terminal failure with a state-specific
 * message and identifier. The companion's send helpers pair a formatted string resource with a
 * payload writer that adds fields to the response JSON, and the scope given to the constructor is
 * used for every launch and terminal-failure response.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Holds one request's JSON, its request id and the coroutine scope; everything else invoke needs
 * is read from the executor's server config and auth repository.
 */
class IcScanFlow(
    private val executor: ScanActionExecutor,
    private val jsonObject: JSONObject,
    private val requestId: String,
    private val scope: CoroutineScope
) {
    /**
     * The checks run in a fixed order: a missing scan result or token holder is checked first,
     * then a missing issue result, then an unresolved credential type, then the mobile ID flag;
     * each error branch ends without calling the issuance scan callback.
     */
    suspend operator fun invoke() {
        // If icScanResult is null, tokenHolder and issueResult are null as well, so the check
        // before the first dialog covers all three.
        val icScanResult = executor.serverConfig.icScanResult
        val tokenHolder = icScanResult?.issuedAuthTokenHolder
        val issueResult = icScanResult?.startIssueResult
        // Without a configured type, the type code is read from the request and matched ignoring case
        val vcType = executor.serverConfig.vcType ?: run {
            // typeKey is the JSON key handed to the dispatcher lookup below; the parseInt result
            // on the next line is discarded.
            val typeKey = StringDecoder.decodeStringB(byteArrayOf(), 6169652, 37044527, false)
            Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false))
            // The array length and the slot index on the following statement both come from
            // comparing a parsed decoded number with a threshold, and typeKey goes into that slot
            // as the lookup's only argument.
            val keyArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringH(1277514488, byteArrayOf(), 2016709292, -1666186526, -60072824, false)
                    ) > 0) 1 else 0
            )
            keyArgs[if (Integer.parseInt(
                    StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false)
                ) > 1) 1 else 0] = typeKey
            // Reads a string from jsonObject through the dispatcher's getString code; the cast to
            // String? lets a missing value pass through as null.
            var typeCode = JsonDispatcher.dispatchByCode(
                jsonObject,
                JsonDispatcher.getStringCode,
                keyArgs
            ) as String?
            Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false))
            val checkArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringH(1277514488, byteArrayOf(), 2016709292, -1666186526, -60072824, false)
                    ) > 0) 1 else 0
            )
            checkArgs[if (Integer.parseInt(
                    StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false)
                ) > 1) 1 else 0] = typeCode
            // typeCode goes through the checkNotNull routine by reflection; its return value is
            // ignored.
            ReflectiveInvoker.invokeByCode(
                null,
                ReflectiveInvoker.checkNotNullCode,
                checkArgs
            )
            val emptyArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeStringH(1277514488, byteArrayOf(), 2016709292, -1666186526, -60072824, false)
                    ) > 0) 1 else 0
            )
            emptyArgs[0] = typeCode
            // An empty type code counts as absent: it becomes null, so the case-insensitive lookup
            // is skipped and the fallback lookup runs instead.
            if (ReflectiveInvoker.invokeByCode(
                    null,
                    ReflectiveInvoker.isEmptyCode,
                    emptyArgs
                ) as Boolean
            ) {
                typeCode = null
            }
            // Matches VerifiableCredentialType.code ignoring case, so a request code of "abc"
            // would select a type whose code is "ABC"; if nothing matches, firstOrNull gives null
            // and the elvis block tries the fallback.
            typeCode?.let { codeText ->
                VerifiableCredentialType.values().firstOrNull { type ->
                    type.code.equals(codeText, true)
                }
            } ?: run {
                // The fallback lookup passes an empty argument array and applies the same null and
                // empty handling; if it also finds no matching type, vcType stays null and the
                // flow later reaches the missing-type error dialog.
                var fallbackCode = JsonDispatcher.dispatchByCode(
                    jsonObject,
                    JsonDispatcher.getStringCode,
                    arrayOf<Any?>()
                ) as String?
                ReflectiveInvoker.invokeByCode(
                    null,
                    ReflectiveInvoker.checkNotNullCode,
                    arrayOf<Any?>(fallbackCode)
                )
                if (ReflectiveInvoker.invokeByCode(
                        null,
                        ReflectiveInvoker.isEmptyCode,
                        arrayOf<Any?>(fallbackCode)
                    ) as Boolean
                ) {
                    fallbackCode = null
                }
                fallbackCode?.let { codeText ->
                    VerifiableCredentialType.values().firstOrNull { type ->
                        type.code.equals(codeText, true)
                    }
                }
            }
        }
        // The flag is fetched with the same decoded key that get uses further down for the mobile
        // ID code, and it is the flag that chooses between the two last branches.
        val useMobileId = executor.authRepository.fetch(
            StringDecoder.decodeStringH(1715812623, byteArrayOf(), 35672173, 1452803775, -343175236, false)
        )
        // For token handles, transaction ids, the AID and the ECDH key, the debug entry records
        // presence flags and lengths rather than the values themselves; absent values show as
        // false or 0.
        Logger2.Instance.debugJsonFormatted(
            StringDecoder.decodeStringB(byteArrayOf(), -63592118, -1757949070, false),
            StringDecoder.decodeStringI(-1035407183, 1002150920, byteArrayOf(), -454447678, 70358703, false),
            mapOf(
                StringDecoder.decodeStringG(byteArrayOf(), -211814982, 1733297668, 408370329, -1200738160, false) to
                    (tokenHolder != null),
                StringDecoder.decodeStringC(914915610, byteArrayOf(), -1084733767, false) to
                    (tokenHolder?.walletTokenHandle?.length ?: 0),
                StringDecoder.decodeStringE(1012261290, 2059364908, byteArrayOf(), 995846723, false) to
                    (tokenHolder?.authToken?.authTokenHandle?.length ?: 0),
                StringDecoder.decodeStringJ(2107867573, 1931217816, -1994347922, byteArrayOf(), 946773929, false) to
                    (icScanResult?.transactionId4?.length ?: 0),
                StringDecoder.decodeStringE(1449468710, -27424097, byteArrayOf(), -25904069, false) to
                    (issueResult != null),
                StringDecoder.decodeStringE(1778115968, 1588051654, byteArrayOf(), 778866173, false) to
                    issueResult?.command,
                StringDecoder.decodeStringH(851395808, byteArrayOf(), 598736392, 1311851634, -1090454638, false) to
                    (issueResult?.transactionId?.length ?: 0),
                StringDecoder.decodeStringI(-1920672866, 492028441, byteArrayOf(), -695067114, -1119046019, false) to
                    issueResult?.icContactLoc,
                StringDecoder.decodeStringF(-42513731, 1315491238, 530602725, byteArrayOf(), false) to
                    (issueResult?.aid?.length ?: 0),
                StringDecoder.decodeStringJ(1201292043, -189176649, 240706771, byteArrayOf(), -1646356067, false) to
                    (issueResult?.iaEcdhPubKey?.length ?: 0),
                StringDecoder.decodeStringD(-1758510233, 563415215, byteArrayOf(), false) to
                    executor.serverConfig.deviceId,
                StringDecoder.decodeStringG(byteArrayOf(), 137400308, -254601723, 681264365, -619950543, false) to
                    vcType?.code,
                StringDecoder.decodeStringC(1697677271, byteArrayOf(), 352300926, false) to useMobileId
            )
        )

        // First gate: the dialog's action sends the plain failure message, and the return means
        // the code below can treat icScanResult and tokenHolder as non-null.
        if (icScanResult == null || tokenHolder == null) {
            Logger2.Instance.info(
                StringDecoder.decodeStringB(byteArrayOf(), -63592118, -1757949070, false),
                StringDecoder.decodeStringK(-1186394485, -572183018, -615209335, -336453726, byteArrayOf(), false)
            )
            executor.showErrorDialog(
                StringDecoder.decodeStringQ(-1176529091, byteArrayOf(), -76982182, 944835156, false)
            ) {
                sendFailureMessage(executor, requestId)
            }
            return
        }

        // Second gate: a token exists but there is no start-issue result, so the response uses the
        // issuance missing-data resource and payload.
        if (issueResult == null) {
            Logger2.Instance.info(
                StringDecoder.decodeStringB(byteArrayOf(), -63592118, -1757949070, false),
                StringDecoder.decodeStringH(1966336642, byteArrayOf(), -1965795686, 1004621055, -1014557382, false)
            )
            executor.showErrorDialog(
                StringDecoder.decodeStringQ(-1176529091, byteArrayOf(), -76982182, 944835156, false)
            ) {
                sendIssuanceMissingData(executor, requestId)
            }
            return
        }

        // When the repository returns null, a decoded default is used, so mobileIdCode is never
        // null; only its length is logged below.
        val mobileIdCode =
            executor.authRepository.get(
                StringDecoder.decodeStringH(1715812623, byteArrayOf(), 35672173, 1452803775, -343175236, false)
            )
                ?: StringDecoder.decodeStringF(-843601728, 1217157049, -121274503, ByteArray(0), false)

        // A null type here means both the configured type and the two JSON lookups gave nothing
        // usable.
        if (vcType == null) {
            Logger2.Instance.debugJsonFormatted(
                StringDecoder.decodeStringB(byteArrayOf(), -63592118, -1757949070, false),
                StringDecoder.decodeStringK(915345863, -110666503, 417221678, -1516058276, byteArrayOf(), false),
                mapOf(
                    StringDecoder.decodeStringC(1697677271, byteArrayOf(), 352300926, false) to useMobileId,
                    StringDecoder.decodeStringQ(-684397189, byteArrayOf(), -594739040, -1662539418, false) to mobileIdCode.length
                )
            )
            executor.showErrorDialog(
                StringDecoder.decodeStringQ(-1176529091, byteArrayOf(), -76982182, 944835156, false)
            ) {
                sendIcMissingData(executor, requestId)
            }
        } else if (useMobileId) {
            // The base URL is read at this point and passed into the options together with the
            // token handles and the transaction id from the scan result.
            val baseUrl = executor.serverConfig.baseUrl
            // The issuer ECDH public key falls back to the same decoded default as the mobile ID
            // code, and each ScanFlowBase state the callback reports is forwarded to
            // handleScanState together with issueResult.
            executor.issuanceScanCallback(
                RequestElecSignatureOptionsCreator(
                    icScanResult.walletTokenHandle,
                    icScanResult.authToken.authTokenHandle,
                    icScanResult.transactionId4,
                    mobileIdCode,
                    vcType,
                    baseUrl,
                    issueResult.iaEcdhPubKey ?: StringDecoder.decodeStringF(-843601728, 1217157049, -121274503, ByteArray(0), false),
                    executor.serverConfig.deviceId
                )
            ) { state ->
                handleScanState(scope, executor, requestId, issueResult, state)
            }
        } else {
            // Reached when a type was resolved but the mobile ID flag is false; the response uses
            // the missing-data variant whose payload carries a second field.
            executor.showErrorDialog(
                StringDecoder.decodeStringQ(-1176529091, byteArrayOf(), -76982182, 944835156, false)
            ) {
                sendIcMissingDataWithTerminal(executor, requestId)
            }
        }
    }

    companion object {
        /**
         * Sends a bare message whose text is the same decoded value the three payload writers
         * store, not a formatted resource.
         */
        private fun sendFailureMessage(executor: ScanActionExecutor, requestId: String) {
            executor.responder.sendMessage(
                requestId,
                StringDecoder.decodeStringB(byteArrayOf(), -1194766927, 306306578, false)
            )
        }

        /**
         * The format-argument array has length 0 or 1, chosen by comparing a parsed decoded number
         * with 1; any element it has is null.
         */
        private fun sendIssuanceMissingData(executor: ScanActionExecutor, requestId: String) {
            executor.responder.send(
                requestId,
                message = executor.responder.formatResource(
                    R.string.mobile_id_plugin_response_scan_action_executor_request_issuance_qr_scan_missing_data,
                    *if (Integer.parseInt(
                            StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false)
                        ) <= 1) arrayOfNulls<Any>(0)
                    else arrayOfNulls<Any>(1)
                ),
                extras = ::issuanceMissingDataPayload
            )
        }

        /**
         * Same shape as the issuance helper, but uses the IC missing-data resource and its payload
         * writer.
         */
        private fun sendIcMissingData(executor: ScanActionExecutor, requestId: String) {
            executor.responder.send(
                requestId,
                message = executor.responder.formatResource(
                    R.string.mobile_id_plugin_response_scan_action_executor_request_ic_scan_missing_data,
                    *if (Integer.parseInt(
                            StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false)
                        ) <= 1) arrayOfNulls<Any>(0)
                    else arrayOfNulls<Any>(1)
                ),
                extras = ::icMissingDataPayload
            )
        }

        /**
         * Uses the second IC missing-data resource and the payload writer that adds an extra key
         * and value.
         */
        private fun sendIcMissingDataWithTerminal(executor: ScanActionExecutor, requestId: String) {
            executor.responder.send(
                requestId,
                message = executor.responder.formatResource(
                    R.string.mobile_id_plugin_response_scan_action_executor_request_ic_scan_missing_data_2,
                    *if (Integer.parseInt(
                            StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false)
                        ) <= 1) arrayOfNulls<Any>(0)
                    else arrayOfNulls<Any>(1)
                ),
                extras = ::icMissingDataWithTerminalPayload
            )
        }

        /**
         * The when result is returned as Any?; ProceedAction and ScanFlowError launch coroutines
         * by reflection, while the four named states each send a terminal failure.
         */
        private fun handleScanState(
            scope: CoroutineScope,
            executor: ScanActionExecutor,
            requestId: String,
            result: StartIssueVcResult,
            state: ScanFlowBase
        ): Any? = when (state) {
            is ScanFlowBase.ProceedAction -> {
                // The dispatcher is obtained by reflection; the argument array length is 0 or 1
                // depending on a threshold test.
                val dispatcher = DispatcherProvider.invokeCode(
                    null,
                    DispatcherProvider.dispatcherCode,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false)
                            ) > 1) 1 else 0
                    )
                ) as CoroutineDispatcher
                // The issuance continuation gets the executor, the ProceedAction state, the
                // request id and the start-issue result; the last argument is passed as null.
                val block = ProceedIssuanceLambda(executor, state, requestId, result, null)
                // The value is 2 or 3 depending on a threshold, and it fills the mask slot; in
                // that mask 2 keeps the given dispatcher and defaults only the start mode, while 3
                // would default the context too.
                val mode = if (Integer.parseInt(
                        StringDecoder.decodeStringF(-433043249, 515308500, 618837762, byteArrayOf(), false)
                    ) > 3) 3 else 2
                // Arguments of launch: scope, context, start, block, default mask, marker
                val launchArgs = arrayOfNulls<Any>(6)
                // Each slot index from here on is picked by comparing a parsed decoded number with
                // a threshold, so which slot each value ends up in depends on those decoded
                // numbers.
                launchArgs[if (Integer.parseInt(
                        StringDecoder.decodeStringB(byteArrayOf(), -1663850823, 634555326, false)
                    ) > 1) 1 else 0] = scope
                launchArgs[if (Integer.parseInt(
                        StringDecoder.decodeStringH(1277514488, byteArrayOf(), 2016709292, -1666186526, -60072824, false)
                    ) > 0) 1 else 0] = dispatcher
                launchArgs[if (Integer.parseInt(
                        StringDecoder.decodeStringF(-433043249, 515308500, 618837762, byteArrayOf(), false)
                    ) > 3) 3 else 2] = null
                launchArgs[if (Integer.parseInt(
                        StringDecoder.decodeStringH(-513661857, byteArrayOf(), -1826172310, -2599202, 1496301205, false)
                    ) > 4) 4 else 3] = block
                launchArgs[if (Integer.parseInt(
                        StringDecoder.decodeStringC(36217746, byteArrayOf(), 1764652803, false)
                    ) > 3) 4 else 3] = mode
                launchArgs[if (Integer.parseInt(
                        StringDecoder.decodeStringQ(1611519048, byteArrayOf(), 195448584, -856556008, false)
                    ) > 4) 5 else 4] = null
                // The reflective launch result becomes this branch's return value.
                ReflectiveInvoker.invokeByCode(
                    null,
                    ReflectiveInvoker.launchCode,
                    launchArgs
                )
            }
            // Each of the four terminal states pairs its own decoded message with a different
            // executor identifier: transactionKey here, then deviceId, readerId and terminalId.
            ScanFlowBase.ScanFlow -> {
                val userMessage =
                    StringDecoder.decodeStringQ(-106877790, byteArrayOf(), 865665915, -1366806785, false)
                val terminalId = executor.transactionKey
                executor.invokeRespondIcScanTerminalFail(scope, requestId, userMessage, terminalId)
            }
            ScanFlowBase.ScanFlowCancelled -> {
                val userMessage =
                    StringDecoder.decodeStringG(byteArrayOf(), -1403622544, 1199617115, -1478996974, 628950445, false)
                val terminalId = executor.deviceId
                executor.invokeRespondIcScanTerminalFail(scope, requestId, userMessage, terminalId)
            }
            ScanFlowBase.ScanFlowIdle -> {
                val userMessage = StringDecoder.decodeStringC(1014798583, byteArrayOf(), 2052434607, false)
                val terminalId = executor.readerId
                executor.invokeRespondIcScanTerminalFail(scope, requestId, userMessage, terminalId)
            }
            ScanFlowBase.ScanFlowPending -> {
                val userMessage = StringDecoder.decodeStringB(byteArrayOf(), 115192836, 696518854, false)
                val terminalId = executor.terminalId
                executor.invokeRespondIcScanTerminalFail(scope, requestId, userMessage, terminalId)
            }
            is ScanFlowBase.ScanFlowError -> {
                // Here the launch arguments are set out directly in order: scope, dispatcher, null
                // start, the error continuation, mask 2, and a null last argument.
                ReflectiveInvoker.invokeByCode(
                    null,
                    ReflectiveInvoker.launchCode,
                    arrayOf<Any?>(
                        scope,
                        DispatcherProvider.invokeCode(null, DispatcherProvider.dispatcherCode, arrayOfNulls<Any>(0)) as CoroutineDispatcher,
                        null,
                        ScanErrorLambda(executor, requestId, state, null),
                        2,
                        null
                    )
                )
            }
        }

        /**
         * Writes one fixed key and value; the value matches the text sendFailureMessage sends, and
         * icMissingDataPayload writes the identical pair.
         */
        private fun issuanceMissingDataPayload(jsonObject: JSONObject) {
            val key = StringDecoder.decodeStringC(307898771, byteArrayOf(), -1065609022, false)
            val value = StringDecoder.decodeStringB(byteArrayOf(), -1194766927, 306306578, false)
            JsonWriter.putString(jsonObject, key, value)
        }

        /**
         * Identical to issuanceMissingDataPayload; the two responses differ only in their message
         * resource.
         */
        private fun icMissingDataPayload(jsonObject: JSONObject) {
            val key = StringDecoder.decodeStringC(307898771, byteArrayOf(), -1065609022, false)
            val value = StringDecoder.decodeStringB(byteArrayOf(), -1194766927, 306306578, false)
            JsonWriter.putString(jsonObject, key, value)
        }

        /**
         * Writes the same first pair as the other payload writers, then a second decoded key and
         * value.
         */
        private fun icMissingDataWithTerminalPayload(jsonObject: JSONObject) {
            val key = StringDecoder.decodeStringC(307898771, byteArrayOf(), -1065609022, false)
            val value = StringDecoder.decodeStringB(byteArrayOf(), -1194766927, 306306578, false)
            JsonWriter.putString(jsonObject, key, value)
            val key2 =
                StringDecoder.decodeStringK(
                    1207357519,
                    1322747224,
                    -1379804840,
                    1618307049,
                    byteArrayOf(),
                    false
                )
            val value2 =
                StringDecoder.decodeStringH(
                    1826559107,
                    byteArrayOf(),
                    2112838826,
                    -1925837200,
                    1799706108,
                    false
                )
            JsonWriter.putString(jsonObject, key2, value2)
        }
    }
}
