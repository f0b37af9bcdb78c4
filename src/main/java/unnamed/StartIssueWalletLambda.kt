/*
 * Implemented as a SuspendLambda whose label field records the resume point: 0 on a fresh start,
 * then the session reset call, then the auth token request at label 2. On each resume the outcome
 * of the previous step arrives as result and is checked through ConstantTable before it is
 * unwrapped. A successful token is stored in ConfigProvider.Current and saved in the session store
 * only when all three identifiers are non-blank; every other outcome sends an error response.
 * invoke and create build a fresh instance that carries the same handler and requestId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Coroutine body of startIssueWallet: resets the session, fetches an ISSUE_DID auth token and answers the request.
class StartIssueWalletLambda(
    val handler: WalletConnectionRequestHandler,
    val requestId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Resume point for invokeSuspend; starts at 0, and any value other than 0, 1 or 2 throws
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Success body builder passed to sendResponse; writes the sender's successMessage under its
     * resultKey in the outgoing JSON.
     */
    private fun onIssueResponse(
        handler: WalletConnectionRequestHandler,
        json: JSONObject,
    ) {
        putStringField(
            json,
            handler.responseSender.resultKey,
            handler.responseSender.successMessage,
        )
    }

    /**
     * Runs a fresh copy made by create from its first step, passing a Unit result, so this
     * instance's label is never reused.
     */
    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<in Unit>,
    ): Any? = (create(scope, continuation) as StartIssueWalletLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Raw value as handed over by the coroutine machinery
        val rawResult = result.value
        // Return value that signals suspension; each step's return is compared against it by
        // identity, and a match makes this method return it at once.
        val suspendedMarker =
            ConstantTable.dispatch(
                null,
                ConstantTable.SUSPENDED_MARKER,
                arrayOfNulls<Any?>(
                    if (
                        StringDecoder.decodeIntValue(-1583901987, 1642686158, -761587965, byteArrayOf(66), false)
                            .toInt() > 1
                    ) {
                        1
                    } else {
                        0
                    },
                ),
            )
        // Holds either the resumed token outcome (label 2) or whatever getAuthToken returned
        // directly.
        val authTokenResult: Any?
        if (label == 2) {
            ConstantTable.dispatch(null, ConstantTable.RESULT_CHECK, arrayOf<Any?>(rawResult))
            authTokenResult =
                ConstantTable.dispatch(rawResult as Result<*>, ConstantTable.RESULT_VALUE, arrayOfNulls<Any?>(0))
        } else {
            // Both the direct return in case 0 and the resumed value in case 1 end up here, so the
            // two paths share the handling below.
            val resetResult: Any?
            when (label) {
                0 -> {
                    val checkArgs =
                        arrayOfNulls<Any?>(
                            if (
                                StringDecoder.decodeIntValue(-575139407, 1465372078, 400627698, byteArrayOf(41), false)
                                    .toInt() > 0
                            ) {
                                1
                            } else {
                                0
                            },
                        )
                    checkArgs[
                        if (
                            StringDecoder.decodeIntValue(-1583901987, 1642686158, -761587965, byteArrayOf(66), false)
                                .toInt() > 1
                        ) {
                            1
                        } else {
                            0
                        },
                    ] = rawResult
                    ConstantTable.dispatch(null, ConstantTable.RESULT_CHECK, checkArgs)
                    // The reset object is invoked through INVOKE_SUSPEND, with this lambda in the
                    // argument array as its continuation.
                    val sessionReset = handler.sessionReset
                    // Set before the call so that a later resume enters the matching branch; it
                    // becomes 1 or 0 depending on a decoded comparison.
                    label =
                        if (
                            StringDecoder.decodeIntValue(-575139407, 1465372078, 400627698, byteArrayOf(41), false)
                                .toInt() > 0
                        ) {
                            1
                        } else {
                            0
                        }
                    val invokeArgs =
                        arrayOfNulls<Any?>(
                            if (
                                StringDecoder.decodeIntValue(-575139407, 1465372078, 400627698, byteArrayOf(41), false)
                                    .toInt() > 0
                            ) {
                                1
                            } else {
                                0
                            },
                        )
                    invokeArgs[
                        if (
                            StringDecoder.decodeIntValue(-1583901987, 1642686158, -761587965, byteArrayOf(66), false)
                                .toInt() > 1
                        ) {
                            1
                        } else {
                            0
                        },
                    ] = this
                    resetResult = ConstantTable.dispatch(sessionReset, ConstantTable.INVOKE_SUSPEND, invokeArgs)
                    // The reset suspended; the coroutine machinery later calls invokeSuspend again
                    // with the reset outcome as result.
                    if (resetResult === suspendedMarker) return suspendedMarker
                }

                // Resuming after the reset suspended; the delivered result stands in for the
                // direct return.
                1 -> {
                    val checkArgs =
                        arrayOfNulls<Any?>(
                            if (
                                StringDecoder.decodeIntValue(-575139407, 1465372078, 400627698, byteArrayOf(41), false)
                                    .toInt() > 0
                            ) {
                                1
                            } else {
                                0
                            },
                        )
                    checkArgs[
                        if (
                            StringDecoder.decodeIntValue(-1583901987, 1642686158, -761587965, byteArrayOf(66), false)
                                .toInt() > 1
                        ) {
                            1
                        } else {
                            0
                        },
                    ] = rawResult
                    ConstantTable.dispatch(null, ConstantTable.RESULT_CHECK, checkArgs)
                    resetResult = rawResult
                }

                else ->
                    throw IllegalStateException(
                        StringDecoder.decodeString(-1912093239, byteArrayOf(), -910828625, false),
                    )
            }
            val resetValue =
                ConstantTable.dispatch(
                    resetResult as Result<*>,
                    ConstantTable.RESULT_VALUE,
                    arrayOfNulls<Any?>(
                        if (
                            StringDecoder.decodeIntValue(-1583901987, 1642686158, -761587965, byteArrayOf(66), false)
                                .toInt() > 1
                        ) {
                            1
                        } else {
                            0
                        },
                    ),
                )
            val errorArgs =
                arrayOfNulls<Any?>(
                    if (
                        StringDecoder.decodeIntValue(-575139407, 1465372078, 400627698, byteArrayOf(41), false)
                            .toInt() <= 0
                    ) {
                        0
                    } else {
                        1
                    },
                )
            errorArgs[0] = resetValue
            // A failed reset is only logged; the flow still goes on to clear state and request a
            // token.
            val thrOrNull = ConstantTable.dispatch(null, ConstantTable.RESULT_EXCEPTION, errorArgs) as Throwable?
            if (thrOrNull != null) {
                ObfuscatedLogger.errorThrowableFormatted(
                    thrOrNull,
                    StringDecoder.decodeSaltedString(712284446, 179600615, byteArrayOf(), -600429997, 430939679, false),
                )
            }
            // Clears the previous token and the session store before the request, so a failed
            // request leaves both empty.
            ConfigProvider.Current.authToken = null
            handler.sessionStore.reset()
            val registrar = handler.caRegistrar
            val walletPurpose = WalletPurpose.ISSUE_DID
            val govSrvPurpose = GovernmentMobileIdServerPurpose.ISSUE_DID
            // Set before the call so that resuming after suspension takes the label 2 branch at
            // the top.
            label = 2
            // Calls the suspending getter directly with this lambda as its continuation
            val getAuthToken =
                registrar::getAuthToken as (WalletPurpose, GovernmentMobileIdServerPurpose, Continuation<Any?>) -> Any?
            authTokenResult = getAuthToken(walletPurpose, govSrvPurpose, this)
            // On suspension the token outcome arrives later through the label 2 branch.
            if (authTokenResult === suspendedMarker) return suspendedMarker
        }
        // Null means the token request succeeded, so authTokenResult can be cast to AuthToken.
        val err = ConstantTable.dispatch(null, ConstantTable.RESULT_EXCEPTION, arrayOf<Any?>(authTokenResult)) as Throwable?
        if (err == null) {
            val authToken = authTokenResult as AuthToken
            ConfigProvider.Current.authToken = authToken
            ConfigProvider.Current.purpose = WalletPurpose.ISSUE_DID
            // When no wallet handle is configured, a decoded fallback is used instead, and it is
            // then subject to the same blank check.
            val walletHandle =
                ConfigProvider.Current.walletHandle
                    ?: StringDecoder.decodePrefixedString(
                        byteArrayOf(),
                        -1857459399,
                        555288673,
                        1682065085,
                        1777009971,
                        false,
                    )
            // All three values must be non-blank; for example, a token with an empty transactionId
            // skips the save and sends the missing-data error.
            if (
                !(ConstantTable.dispatch(null, ConstantTable.IS_BLANK, arrayOf<Any?>(walletHandle)) as Boolean) &&
                !(ConstantTable.dispatch(null, ConstantTable.IS_BLANK, arrayOf<Any?>(authToken.authTokenHandle)) as Boolean) &&
                !(ConstantTable.dispatch(null, ConstantTable.IS_BLANK, arrayOf<Any?>(authToken.transactionId)) as Boolean)
            ) {
                // Saved under walletHandle before the success response is sent.
                handler.sessionStore.saveToken(walletHandle, authToken)
                // Logs the transaction id and only the lengths of the two handles, not their
                // contents.
                ObfuscatedLogger.debugFormatted(
                    "startIssueWallet token snapshot saved. txId=" + authToken.transactionId +
                        ", walletTokenHandleLength=" +
                        (ConstantTable.dispatch(walletHandle, ConstantTable.LENGTH, arrayOfNulls<Any?>(0)) as Int) +
                        ", hAuthTokenLength=" +
                        (ConstantTable.dispatch(authToken.authTokenHandle, ConstantTable.LENGTH, arrayOfNulls<Any?>(0)) as Int),
                )
                handler.responseSender.sendResponse(requestId) { json: JSONObject ->
                    onIssueResponse(handler, json)
                }
                // Early return, so the missing-data error below is not sent as well.
                return Unit
            }
            // Reached when any of the three values is blank; the token stays set in
            // ConfigProvider.Current.
            handler.responseSender.sendError(
                requestId,
                message =
                handler.responseSender.formatResource(
                    R.string.mobile_id_plugin_response_wallet_action_executor_start_issue_wallet_missing_required_data,
                ),
            )
        } else {
            // The token request failed; the exception's message is sent when present, otherwise
            // the start-issue-failed resource text.
            ObfuscatedLogger.errorThrowableFormatted(
                err,
                StringDecoder.decodeMixedString(-2132632613, 125464788, byteArrayOf(), -115582808, false),
            )
            handler.responseSender.sendError(
                requestId,
                message =
                (ConstantTable.dispatch(err, ConstantTable.MESSAGE, arrayOfNulls<Any?>(0)) as String?)
                    ?: handler.responseSender.formatResource(
                        R.string.mobile_id_plugin_response_wallet_action_executor_start_issue_wallet_failed,
                    ),
            )
        }
        return Unit
    }

    /**
     * The value argument is ignored; the new instance starts at label 0 with the same handler and
     * requestId.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = StartIssueWalletLambda(
        handler = handler,
        requestId = requestId,
        completion = completion as Continuation<Any?>,
    ) as Continuation<Unit>
}
