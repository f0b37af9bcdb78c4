/*
 * Handles four credential requests: wallet deletion, single-credential detail, credential list and
 * issuance. Each logs, builds a suspend block and launches it in the caller's scope on the IO
 * dispatcher, so none waits for the work to finish. Deletion, detail and list answer through
 * executor by requestId, using replyDeleteWallet, replyGetVcList or replyError. Issuance reports
 * only through resultCallback. The detail and list paths write to vcActions and vcPendingSet,
 * which they share with the rest of the class: each registers one VcAction per fetched credential
 * and records which credentials are still pending.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject

// Part of the VcManager class: the coroutine launchers for wallet deletion,
// VC detail and VC list retrieval, and VC issuance. The other parts declare the rest of the class.
class VcManager(
    @JvmField val executor: VcActionExecutor,
    @JvmField val resultCallback: (Boolean) -> Unit
) {

    /**
     * params is not read. The caller gets nothing back here and learns the outcome only through
     * the executor reply for requestId.
     */
    fun deleteWallet(scope: CoroutineScope, requestId: String, params: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decodeMessage(497477464, -914078450, byteArrayOf(), -1757390816, 882983089, false)
        )
        // Every exception from the facade call is caught inside the block, so a failed deletion
        // becomes an error reply instead of propagating to the scope.
        val block: suspend CoroutineScope.() -> Unit = {
            try {
                credentialFacade.deleteCredential()
                ObfuscatedLogger.debugFormatted(
                    StringDecoder.decodeDefault(182888625, byteArrayOf(), 37880559, -1321518503, false)
                )
                // The success reply, with null as its second argument, is sent only after
                // deleteCredential returns without throwing.
                executor.replyDeleteWallet(requestId, null)
            } catch (e: Exception) {
                ObfuscatedLogger.errorFormatted(
                    StringDecoder.decodeCheckResult(-864936701, 483195916, -924939250, byteArrayOf(), -1641248290, -2125208969, false), e
                )
                // The error reply pairs the delete-wallet error info with a message from resources
                // and MODULE, all under the same requestId as the request.
                executor.replyError(
                    requestId,
                    ErrorInfo.deleteWalletFailed(),
                    null,
                    executor.formatResource(
                        R.string.mobile_id_plugin_response_vc_action_executor_request_deletion_credential_deletion_error
                    ),
                    MODULE,
                )
            }
        }
        // Launch block in scope on the IO dispatcher
        ConstantTable.invokeByCode(
            null,
            ConstantTable.codeLaunch,
            arrayOf(
                scope,
                CallDispatcher3.callByCode(null, CallDispatcher3.codeIoDispatcher, arrayOf<Any?>()) as CoroutineDispatcher,
                null,
                block,
                2,
                null
            )
        )
    }

    /**
     * Validation happens on the calling thread before any launch. A blank id gets an immediate
     * error reply, and no coroutine is started for it.
     */
    fun getVcDetail(scope: CoroutineScope, requestId: String, params: JSONObject) {
        ObfuscatedLogger.debugFormatted(StringDecoder.decodeCount(byteArrayOf(), 682401370, 114520451, -566369499, false))
        // When the getString call yields null, the fallback string is used instead, so vcId is
        // never null. The blank check below then decides whether the id is usable.
        val vcId = CodeDispatcher.dispatchByCode(params, CodeDispatcher.codeGetString, arrayOf<Any?>()) as String?
            ?: StringDecoder.decodeDefault(364339471, byteArrayOf(), 1637735234, false)
        if (ConstantTable.invokeByCode(null, ConstantTable.codeIsBlank, arrayOf(vcId)) as Boolean) {
            // Only the message is passed by name, so the other replyError parameters keep their
            // defaults, unlike the error replies sent from inside the coroutines.
            executor.replyError(
                requestId,
                message = executor.formatResource(
                    R.string.mobile_id_plugin_response_vc_action_executor_request_deletion_vc_missing_required_data
                ),
            )
            // Returning here keeps the launch below from running for a request that has already
            // been answered with an error.
            return
        }
        val block: suspend CoroutineScope.() -> Unit = {
            try {
                ObfuscatedLogger.debugFormatted(
                    StringDecoder.decodeTitle(2049700611, -782847253, -1609730026, byteArrayOf(), -319828684, false)
                )
                // getOrThrow turns a failed fetch into an exception, and the catch below converts
                // it into an error reply that names vcId.
                val result = credentialFacade.fetchCredential(vcId)
                val credential = result.getOrThrow()
                // Creates a LOAD_CREDENTIALS action for the credential's jobId and stores it in
                // vcActions under the action's own actionId.
                val newAction = VcAction(credential.jobId, ActionType.LOAD_CREDENTIALS)
                vcActions[newAction.actionId] = newAction
                // Only credentials whose status is STATUS_PENDING are recorded. They are recorded
                // by the credentialId of the fetched record, not by the requested vcId.
                if (credential.status.status == CredentialStatus.ActualStatus.STATUS_PENDING) {
                    vcPendingSet.add(credential.credential.credentialId)
                }
                // DO NOT reply here; reply will be done by credential/status callback
            } catch (e: Exception) {
                // The exception is logged together with vcId before the reply that uses the
                // detail-failed error info and a message formatted with the same id.
                ObfuscatedLogger.errorFormatted(
                    StringDecoder.decodeCompletionOrdinal(1488387243, 942779495, 1326914635, byteArrayOf(), 27375254, 1495180651, false), e, vcId
                )
                executor.replyError(
                    requestId,
                    ErrorInfo.getVcDetailFailed(),
                    null,
                    executor.formatResource(
                        R.string.mobile_id_plugin_response_vc_action_executor_request_deletion_error_while_requesting_vc_info,
                        vcId,
                    ),
                    MODULE,
                )
            }
        }
        // Launch block in scope on the IO dispatcher
        ConstantTable.invokeByCode(
            null,
            ConstantTable.codeLaunch,
            arrayOf(
                scope,
                CallDispatcher3.callByCode(null, CallDispatcher3.codeIoDispatcher, arrayOf<Any?>()) as CoroutineDispatcher,
                null,
                block,
                2,
                null
            )
        )
    }

    /**
     * Unlike the detail request, nothing in params is read. The whole credential set is fetched in
     * the background and answered with replyGetVcList, or with replyError if anything throws.
     */
    fun getVcList(scope: CoroutineScope, requestId: String, params: JSONObject) {
        ObfuscatedLogger.debugFormatted(StringDecoder.decodeIndex(552710973, byteArrayOf(), -329288645, 263092505, false))
        val block: suspend CoroutineScope.() -> Unit = {
            try {
                ObfuscatedLogger.debugFormatted(
                    StringDecoder.decodeResType(-1270967929, -1693206857, byteArrayOf(), -1339886908, -1012893933, false)
                )
                val credentialsResult = credentialFacade.fetchAllCredentials()
                // A failed fetch is rethrown by getOrThrow into the catch block, which answers
                // with the list error instead of a list.
                val vcist = credentialsResult.getOrThrow()
                ObfuscatedLogger.debugFormatted(
                    StringDecoder.decodeError(989687552, byteArrayOf(), -1006718019, 366841529, false),
                    vcist.size,
                )
                // An empty fetch skips the per-credential work and replies at once with an empty
                // list. Both branches pass null as the reply's second argument.
                if (vcist.isNotEmpty()) {
                    val mergedVcList = mutableListOf<JSONObject>()
                    // Starts one async child per credential in the block's scope and waits for all
                    // of them with awaitAll. The reply therefore goes out only after every
                    // credential has been registered, and if any child throws, awaitAll rethrows
                    // into the catch below.
                    val vcItemResults = vcist.map { credential ->
                        async {
                            val newAction = VcAction(credential.jobId, ActionType.LIST_VC)
                            // Children run on the IO dispatcher and can run at the same time while
                            // writing into vcActions and vcPendingSet. Each credential gets its
                            // own LIST_VC action, keyed by that action's actionId.
                            vcActions[newAction.actionId] = newAction
                            // Check vcId is pending
                            if (credential.status.status == CredentialStatus.ActualStatus.STATUS_PENDING) {
                                // As in the detail path, only credentials with STATUS_PENDING are
                                // added, using the credentialId of the fetched record.
                                vcPendingSet.add(credential.credential.credentialId)
                            }
                            Result.success(listOf<JSONObject>())
                        }
                    }.awaitAll()

                    // Merge the retrieved vcLists and send to Host
                    vcItemResults.forEach { result ->
                        result.fold(
                            onSuccess = { mergedList -> mergedVcList.addAll(mergedList) },
                            onFailure = { error -> ObfuscatedLogger.error(StringDecoder.decodeRequestAction(81599597, byteArrayOf(), 722278036, -1338999905, false), error) }
                        )
                    }

                    // mergedVcList holds the concatenated successful child results. A failed
                    // result is only logged and dropped, so it does not stop the reply.
                    executor.replyGetVcList(requestId, null, mergedVcList)
                } else {
                    executor.replyGetVcList(requestId, null, emptyList())
                }
            } catch (e: Exception) {
                ObfuscatedLogger.errorFormatted(StringDecoder.decodeGuard(718087914, byteArrayOf(), 818061031, -1948329829, false), e)
                // Covers a failed fetch and anything awaitAll rethrows, answering with the
                // list-failed error info and a message from resources.
                executor.replyError(
                    requestId,
                    ErrorInfo.getVcListFailed(),
                    null,
                    executor.formatResource(
                        R.string.mobile_id_plugin_response_vc_action_executor_request_deletion_error_getting_credentials
                    ),
                    MODULE,
                )
            }
        }
        // Launch block in scope on the IO dispatcher
        ConstantTable.invokeByCode(
            null,
            ConstantTable.codeLaunch,
            arrayOf(
                scope,
                CallDispatcher3.callByCode(null, CallDispatcher3.codeIoDispatcher, arrayOf<Any?>()) as CoroutineDispatcher,
                null,
                block,
                2,
                null
            )
        )
    }

    /**
     * Reports true through resultCallback synchronously, before any validation, and then launches
     * the issuance. A later false from the coroutine means a check or call failed, so the callback
     * can see true followed by false for one request.
     */
    fun startIssueVc(scope: CoroutineScope, requestId: String, params: JSONObject) {
        ObfuscatedLogger.debugFormatted(
            StringDecoder.decodeTitle(464616151, -482284424, 2038305235, byteArrayOf(), -1677799514, false)
        )
        // resultCallback(true)
        ConstantTable.invokeByCode(resultCallback, ConstantTable.codeInvoke, arrayOf(true))
        // The launch label lets each failed check report false and return from the block, ending
        // the coroutine without reaching the polling loop.
        val block: suspend CoroutineScope.() -> Unit = launch@{
            ObfuscatedLogger.traceFormatted(
                StringDecoder.decodeError(997555437, byteArrayOf(), 2128019855, -191084585, false), params
            )
            // type is read from the top-level params. profileId and every issuance input come from
            // this nested payload object.
            val payload = CodeDispatcher.dispatchByCode(params, CodeDispatcher.codeGetJSONObject, arrayOf(StringDecoder.decodeRequestAction(1341221119, byteArrayOf(), 1839039698, 1240315524, false)))

            ObfuscatedLogger.debugFormatted(
                CodeDispatcher.dispatchByCode(params, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeResType(-340800924, -789441601, byteArrayOf(), 1844339772, 38127874, false))) as String?
            )

            val type =
                CodeDispatcher.dispatchByCode(params, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeProgram(1416597913, -1524618576, byteArrayOf(), 1405534768, 1849203269, false))) as String?

            val profileId: String? =
                CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeExpectType(-1779535647, -877065525, 1834855602, byteArrayOf(), 773798557, false))) as String?
            val userId: String? =
                CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeText(1632395178, -368961106, 938427727, byteArrayOf(), -634306179, false))) as String?

            if (!(ConstantTable.invokeByCode(null, ConstantTable.codeIsBlank, arrayOf(profileId)) as Boolean)) {
                // A blank profile id fails the request before type is looked at. Otherwise the
                // profile id is applied before type is checked, so a request with a valid profile
                // but a missing or unknown type still sets the facade's profile id before it
                // fails.
                try {
                    ObfuscatedLogger.debugFormatted(
                        StringDecoder.decodeProgram(1810129250, 915225628, byteArrayOf(), 166927707, 1189999129, false)
                    )
                    credentialFacade.setCredentialProfileId(profileId as String)
                } catch (e: Exception) {
                    ObfuscatedLogger.errorFormatted(
                        StringDecoder.decodeStage(1295839698, byteArrayOf(), 160759305, -1576596013, false), e
                    )
                    // If setting the profile throws, false is reported and issuance is never
                    // started.
                    resultCallback(false)
                    return@launch
                }
            } else {
                ObfuscatedLogger.error(StringDecoder.decodeVersion(1656686805, byteArrayOf(), 1384002089, 525621807, false))
                // A blank profile id ends the request here with false and no facade call.
                resultCallback(false)
                return@launch
            }
            // isNullOrEmpty treats only null and zero-length strings as missing. A type made only
            // of spaces passes here and is rejected by the else branch below, because it matches
            // none of the known types.
            if (type.isNullOrEmpty()) {
                ObfuscatedLogger.error(StringDecoder.decodeType(1113024448, byteArrayOf(), -1682926933, false))
                resultCallback(false)
                return@launch
            }

            try {
                ObfuscatedLogger.debugFormatted(
                    StringDecoder.decodeResult(145892826, 561390143, byteArrayOf(), -1054041849, -783000391, false), type
                )

                // Every branch of the when that falls through assigns result, and the else branch
                // returns instead. This keeps result definitely assigned before getOrThrow.
                val result: SdkResult<CredentialIssuanceJob>
                ObfuscatedLogger.debugFormatted(
                    StringDecoder.decodeTitle(1089767643, 1877999618, 98188278, byteArrayOf(), -164806271, false)
                )
                // The branch is chosen by string equality against the
                // IssuanceInitRequestPayloadType constants. Each issuance branch passes
                // decodeUserId to the facade as a function reference.
                when (type) {
                    IssuanceInitRequestPayloadType.TYPE_USER_QR -> {
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodePhase(234626686, byteArrayOf(), 1029563042, -690670095, false)
                        )
                        // The QR type reads a single payload field and passes it to the facade. A
                        // null value is passed through as it is.
                        val linkingQrString =
                            CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeFrom(717725128, 867878739, byteArrayOf(), 2106432136, -407925574, false))) as String?
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeError(1627127302, 1331320589, -915627919, byteArrayOf(), -1905993661, false), linkingQrString
                        )

                        result = credentialFacade.startCredentialQrIssuance(
                            linkingQrString,
                            decodeUserId = ::decodeUserId
                        )
                    }

                    IssuanceInitRequestPayloadType.TYPE_DIRECT_ID -> {
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeStatus(652670957, 1119655238, byteArrayOf(), 839252869, 311607595, false)
                        )
                        // identityId is read with the same key arguments as linkingQrString in the
                        // QR branch, so both issuance types take this value from one payload
                        // field.
                        val identityId =
                            CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeFrom(717725128, 867878739, byteArrayOf(), 2106432136, -407925574, false))) as String?
                        val credentialType =
                            CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeDevice(902983003, 1148751587, byteArrayOf(), -903596314, -1128351086, false))) as String?

                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeError(1416011675, 1180145289, -1220179817, byteArrayOf(), 1690542418, false), identityId
                        )
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeError(1797006947, 1923609699, -707292154, byteArrayOf(), -479315027, false), credentialType
                        )

                        // Direct issuance needs the identity and the credential type. Both may be
                        // null if the payload lacks them, and they are passed on unchanged.
                        result = credentialFacade.startCredentialDirectIssuance(
                            identityId,
                            credentialType,
                            decodeUserId = ::decodeUserId
                        )
                    }

                    // The common type takes the same two inputs as direct issuance plus a QR
                    // string from another payload field, and passes all three to the common
                    // issuance call.
                    IssuanceInitRequestPayloadType.TYPE_COMMON -> {
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeRequestAction(453161731, byteArrayOf(), -1933807801, -661081996, false)
                        )
                        val identityId =
                            CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeFrom(717725128, 867878739, byteArrayOf(), 2106432136, -407925574, false))) as String?
                        val credentialType =
                            CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeDevice(902983003, 1148751587, byteArrayOf(), -903596314, -1128351086, false))) as String?
                        val credentialQrString =
                            CodeDispatcher.dispatchByCode(payload, CodeDispatcher.codeGetString, arrayOf(StringDecoder.decodeText(-228951185, 279053499, -218422397, byteArrayOf(), 2139031606, false))) as String?

                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeDatabase(324506218, byteArrayOf(), 129047412, 1038045992, false), identityId
                        )
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeError(315664403, -613315900, 469084420, byteArrayOf(), -2008919883, false), credentialType
                        )
                        ObfuscatedLogger.debugFormatted(
                            StringDecoder.decodeType(-920006193, 829808716, -241335709, byteArrayOf(), 2046625266, false), credentialQrString
                        )

                        result = credentialFacade.startCredentialCommonIssuance(
                            identityId,
                            credentialType,
                            credentialQrString,
                            decodeUserId = ::decodeUserId
                        )
                    }

                    else -> {
                        // An unrecognised type is logged and answered with false. No facade
                        // issuance call is made for it.
                        ObfuscatedLogger.error(
                            StringDecoder.decodeMessage(-1915631905, 1742082731, byteArrayOf(), -1343661600, -14737899, false), type
                        )
                        resultCallback(false)
                        return@launch
                    }
                }
                // A failed start becomes an exception for the outer catch, which reports false, so
                // polling begins only once a job exists.
                val job = result.getOrThrow()
                // Repeatedly checks the status of the same job object until it shows a terminal
                // state or the coroutine is cancelled. Cancellation during delay throws, and the
                // catch below turns that into false.
                while (currentCoroutineContext().isActive) {
                    // A null status or any state not listed matches no branch. The loop then just
                    // waits and checks again. For example, if the state reads IN_PROGRESS at 0,
                    // 3000 and 6000 ms and COMPLETED at 9000 ms, it is checked four times before
                    // the loop exits.
                    when (job.status?.state) {
                        CredentialIssuanceJobState.CANCELED,
                        CredentialIssuanceJobState.COMPLETED,
                        CredentialIssuanceJobState.FAILED -> {
                            ObfuscatedLogger.debug(
                                StringDecoder.decodeCheckResult(1357507408, 550125299, -1568817015, byteArrayOf(), -19047242, -590852206, false),
                                null,
                                job.status?.state
                            )
                            // Terminal states pass the job to LifecycleCheck with a null second
                            // argument and leave the loop. No further value goes to
                            // resultCallback, so the earlier true is the only report for this
                            // outcome.
                            LifecycleCheck.notifyCredentialIssuance(job, null)
                            break
                        }

                        // Non-terminal states are only logged, and polling continues.
                        CredentialIssuanceJobState.INITIALISED,
                        CredentialIssuanceJobState.IN_PROGRESS ->
                            ObfuscatedLogger.debug(
                                StringDecoder.decodeError(-1009057840, 1839182369, -1734711558, byteArrayOf(), -1599319715, false),
                                job.status?.state,
                                null
                            )
                    }

                    // The pause between checks is 3000 ms, so each round starts at least three
                    // seconds after the previous one.
                    delay(3000L)
                }
            } catch (e: Exception) {
                // Catches exceptions from the issuance call, getOrThrow and the polling loop and
                // reports false. Failures in the profile step are handled by their own catch
                // above.
                ObfuscatedLogger.errorFormatted(
                    StringDecoder.decodeResult(-793346034, 1432971595, byteArrayOf(), -745576730, -1449208595, false), e
                )
                resultCallback(false)
            }
        }
        // Launch block in scope on the IO dispatcher
        ConstantTable.invokeByCode(
            null,
            ConstantTable.codeLaunch,
            arrayOf(
                scope,
                CallDispatcher3.callByCode(null, CallDispatcher3.codeIoDispatcher, arrayOf<Any?>()) as CoroutineDispatcher,
                null,
                block,
                2,
                null
            )
        )
    }
}
