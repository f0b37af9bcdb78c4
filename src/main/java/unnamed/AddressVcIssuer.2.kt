/*
 * Renews, as address credentials, all issued credentials whose status is RENEW_REQUIRED, in one
 * batch. It gets a wallet token and lists the issued credentials with it. For each matching
 * credential it resolves the type, then runs the start step and then the issue step, and files
 * each outcome into a success list or an error list of JSON objects. Every call in the loop shares
 * the same wallet token and its auth context, and issue is tried only after start succeeds for
 * that credential. At the end one dialog reports the batch.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * The network steps are injected as suspend functions that return Result, so failures arrive as
 * values that the method below turns into dialogs or error entries.
 */
internal class AddressVcIssuer(
    @JvmField val vcRepository: VcRepository,
    @JvmField val messages: MessagePresenter,
    @JvmField val fetchIssuedVcs: suspend (walletToken: String, adminToken: String?, authenticatedDeviceHandle: String?) -> Result<List<IssuedVc>>,
    @JvmField val startAddressVcIssuance: suspend (walletToken: String, adminToken: String?, authenticatedDeviceHandle: String?, vcType: VerifiableCredentialType, vcId: String?) -> Result<AddressVcStartResult>,
    @JvmField val issueAddressVc: suspend (walletToken: String, adminToken: String?, authenticatedDeviceHandle: String?, vcType: VerifiableCredentialType, vcId: String?) -> Result<AddressVcIssueResult>
) {
    /**
     * A failure to get the token or the list stops the method with an error dialog. After that, a
     * failing credential only adds an error entry, and the loop moves on to the rest.
     */
    private suspend fun requestIssueAddressVcForAll(headerText: String) {
        val walletTokenResult = vcRepository.getWalletToken(WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE, GovernmentMobileIdServerPurpose.VC_UPDATE_OR_STATUS_CHANGE)
        walletTokenResult.exceptionOrNull()?.let { error ->
            messages.showError(headerText, error, messages.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_3))
            return
        }
        val walletToken = walletTokenResult.getOrThrow()
        // The list call passes null for the admin token and the device handle, while the
        // per-credential calls below pass values from the auth context.
        val fetchResult = fetchIssuedVcs(walletToken.walletTokenHandle, null, null)
        fetchResult.exceptionOrNull()?.let { error ->
            messages.showError(headerText, error, messages.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed))
            return
        }
        val issuedVcs = fetchResult.getOrThrow()
        val successResults = mutableListOf<JSONObject>()
        val errorResults = mutableListOf<JSONObject>()
        // If no credential is RENEW_REQUIRED, both lists stay empty and the alert branch runs with
        // an empty success list.
        val renewRequiredVcs = issuedVcs.filter { it.vcStatus.vcStatusType == VcStatusType.RENEW_REQUIRED }
        MobileIdLogger.infoFormatted("${issuedVcs.size}, renewRequired=${renewRequiredVcs.size}")
        renewRequiredVcs.forEach { issuedVc ->
            val meta = issuedVc.vcMeta as? SupportVcType.VcMeta ?: run {
                errorResults += ErrorMessages.buildJsonPayload(
                    null,
                    null,
                    null,
                    MobileIdServerError(
                        STLbgcz.STLbgdq(304009557, byteArrayOf(), 642111926, -1874713962, false),
                        STLbgcz.STLbgdq(304009557, byteArrayOf(), 642111926, -1874713962, false),
                        STLbgcz.STLbgdq(1396431639, byteArrayOf(), 1653103503, -259335762, false)
                    )
                )
                return@forEach
            }
            // Matching compares each entry's code with the decimal string of vcTypeNumber, so a
            // number of 3 matches only an entry whose code is "3".
            val vcType = VerifiableCredentialType.entries.find { it.code == meta.vcTypeNumber.toString() } ?: run {
                // The message for this entry is fixed text with the unmatched type number appended
                // in parentheses.
                errorResults += ErrorMessages.buildJsonPayload(
                    meta.vcId,
                    meta.vcTypeNumber.toString(),
                    meta.vcTypeNames,
                    MobileIdServerError(
                        STLbgcz.STLbgdq(304009557, byteArrayOf(), 642111926, -1874713962, false),
                        STLbgcz.STLbgdq(304009557, byteArrayOf(), 642111926, -1874713962, false),
                        "\uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 VC \ud0c0\uc785\uc785\ub2c8\ub2e4. (${meta.vcTypeNumber})"
                    )
                )
                return@forEach
            }
            // The auth token handle and the transaction id both come from the auth context of the
            // wallet token fetched at the start.
            val startResult = startAddressVcIssuance(
                walletToken.walletTokenHandle,
                walletToken.authContext().authTokenHandle,
                walletToken.authContext().transactionId,
                vcType,
                meta.vcId
            )
            // A failed start skips the issue step for this credential. The error is logged and
            // converted with its own fallback message.
            startResult.exceptionOrNull()?.let { error ->
                MobileIdLogger.errorThrowableFormatted(error, "${meta.vcId}, vcType=${vcType.code}")
                errorResults += ErrorMessages.buildJsonPayload(
                    meta.vcId,
                    vcType.code,
                    meta.vcTypeNames,
                    ErrorMessages.toServerError(
                        error,
                        fallbackMessage = messages.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_2)
                    )
                )
                return@forEach
            }
            val issueResult = issueAddressVc(
                walletToken.walletTokenHandle,
                walletToken.authContext().authTokenHandle,
                walletToken.authContext().transactionId,
                vcType,
                meta.vcId
            )
            // The issue result is serialized with kotlinx.serialization and parsed again as an
            // org.json JSONObject, so it can nest in the success entry beside the id, type code,
            // type number and names.
            issueResult.fold(
                onSuccess = { result ->
                    MobileIdLogger.infoFormatted("${meta.vcId}, vcType=${vcType.code}")
                    successResults += JSONObject().apply {
                        putString(STLbgcz.STLbgdx(414995838, 1736449482, -137065422, 1311835976, byteArrayOf(), false), meta.vcId)
                        putString(STLbgcz.STLbgdv(1256305957, 2118298348, byteArrayOf(), 1642226565, 1500310171, false), vcType.code)
                        putInt(STLbgcz.STLbgdx(1754517004, 554700294, -261074995, 909315078, byteArrayOf(), false), meta.vcTypeNumber)
                        putString(STLbgcz.STLbgdn(-1252061537, byteArrayOf(), 1511421593, false), meta.vcTypeNames)
                        put(
                            STLbgcz.STLbgdw(407137158, -1092502900, -1308540825, byteArrayOf(), 800641350, false),
                            JSONObject(Json.encodeToString(AddressVcIssueResult.serializer(), result))
                        )
                    }
                },
                onFailure = { error ->
                    MobileIdLogger.errorThrowableFormatted(error, "${meta.vcId}, vcType=${vcType.code}")
                    val serverError = ErrorMessages.toServerError(
                        error,
                        fallbackMessage = messages.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_4)
                    )
                    errorResults += ErrorMessages.buildJsonPayload(
                        meta.vcId,
                        vcType.code,
                        meta.vcTypeNames,
                        serverError
                    )
                }
            )
        }
        // One error is enough to take this branch, even if other credentials succeeded, and both
        // lists go to the confirm handler.
        if (errorResults.isNotEmpty()) {
            // Only the first error's message is shown, and optString returns the given default
            // when the key is absent.
            val errorMessage = errorResults.first().optString(
                STLbgcz.STLbgdp(byteArrayOf(), -1871176529, 284023885, 458592558, false),
                STLbgcz.STLbgdq(304009557, byteArrayOf(), 642111926, -1874713962, false)
            )
            messages.showConfirm(headerText, errorMessage, null, messages.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_request_issue_address_vc_for_all_failed_4)) { response ->
                onErrorDialogConfirmed(errorResults, successResults, response)
            }
        } else {
            // The alert is reached only when every processed credential succeeded, or when none
            // needed renewal.
            messages.showAlert(headerText) { response ->
                onRenewRequiredConfirmed(successResults, response)
            }
        }
    }
}
