/*
 * Runs two legal-representative consent actions, an agree request and its confirmation, and
 * reports each outcome to the action executor under the caller's action name. Both methods follow
 * one path: get an auth token, hand its handle and transaction id with the message to an injected
 * submitter, then turn the result into a JSON success report or an error report. The submitters
 * are constructor-supplied suspend functions, so this class does no network work itself.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.json.JSONObject

/**
 * Each submitter takes the token handle, the transaction id and the message, in that order, and
 * returns a Result.
 */
internal class MobileIdWalletService(
    private val actionExecutor: ActionExecutor,
    private val authService: AuthService,
    private val legalRepAgreeSubmitter: suspend (String, String, LegalRepresentativeAgreeRequestMessage) -> Result<LegalRepresentativeAgreeResult>,
    private val legalRepAgreeConfirmSubmitter: suspend (String, String, LegalRepresentativeAgreeConfirmRequestMessage) -> Result<LegalRepresentativeAgreeResult>,
) {

    /**
     * Reports one outcome per call: a success with the encoded result, or an error whose message
     * shows whether the token step or the submission failed.
     */
    suspend fun requestLegalRepresentativeAgree(
        request: LegalRepresentativeAgreeRequestMessage,
        actionName: String
    ) {
        // The token comes first because the submitter needs its handle and transaction id. If it
        // fails, the submission is skipped.
        val tokenResult = authService.requestToken(
            STLbgcz.STLbgdx(1315156673, 1581731890, 745826414, -1481977544, byteArrayOf(), false)
        ).map { it.toAuthToken() }
        // A token failure uses the second agree-failed resource, so the two failure stages can be
        // told apart in the reported message.
        tokenResult.fold(
            onSuccess = { requestLegalRepresentativeToken, ->
                val agreeResult = legalRepAgreeSubmitter(
                    requestLegalRepresentativeToken.authTokenHandle,
                    requestLegalRepresentativeToken.transactionId,
                    request
                )
                agreeResult.fold(
                    onSuccess = { result ->
                        // The executor's extra entry is added to every successful response
                        val json = JSONObject(Json.encodeToString(result)).apply {
                            // JSONObject.put overwrites any field of the encoded result that has
                            // the same name as the extra key.
                            put(actionExecutor.responseExtraKey(), actionExecutor.responseExtraValue())
                        }
                        actionExecutor.reportSuccess(actionName, json)
                    },
                    onFailure = { exception ->
                        actionExecutor.reportError(
                            actionName,
                            exception,
                            actionExecutor.formatResource(R.string.mobile_id_plugin_response_service_action_executor_request_legal_representative_agree_failed)
                        )
                    }
                )
            },
            onFailure = { tokenException ->
                actionExecutor.reportError(
                    actionName,
                    tokenException,
                    actionExecutor.formatResource(R.string.mobile_id_plugin_response_service_action_executor_request_legal_representative_agree_failed_2)
                )
            }
        )
    }

    /**
     * Mirrors the agree request but uses the confirm submitter, its own token arguments and the
     * confirm-failed messages.
     */
    suspend fun requestLegalRepresentativeAgreeConfirm(
        request: LegalRepresentativeAgreeConfirmRequestMessage,
        actionName: String
    ) {
        val tokenResult = authService.requestToken(
            STLbgcz.STLbgdm(byteArrayOf(), -1196549043, 311478585, false)
        ).map { it.toAuthToken() }
        tokenResult.fold(
            onSuccess = { requestLegalRepresentativeToken, ->
                val agreeResult = legalRepAgreeConfirmSubmitter(
                    requestLegalRepresentativeToken.authTokenHandle,
                    requestLegalRepresentativeToken.transactionId,
                    request
                )
                agreeResult.fold(
                    onSuccess = { result ->
                        // The executor's extra entry is added to every successful response
                        val json = JSONObject(Json.encodeToString(result)).apply {
                            // If encoding does not yield a JSON object, the JSONObject constructor
                            // throws. Fold does not catch this, so the exception leaves the method
                            // instead of being reported as an error.
                            put(actionExecutor.responseExtraKey(), actionExecutor.responseExtraValue())
                        }
                        actionExecutor.reportSuccess(actionName, json)
                    },
                    onFailure = { exception ->
                        actionExecutor.reportError(
                            actionName,
                            exception,
                            actionExecutor.formatResource(R.string.mobile_id_plugin_response_service_action_executor_request_legal_representative_agree_confirm_failed)
                        )
                    }
                )
            },
            onFailure = { tokenException ->
                actionExecutor.reportError(
                    actionName,
                    tokenException,
                    actionExecutor.formatResource(R.string.mobile_id_plugin_response_service_action_executor_request_legal_representative_agree_confirm_failed_2)
                )
            }
        )
    }

}
