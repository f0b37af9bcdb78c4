/*
 * Builds the list of the wallet's issued verifiable credentials with their current status and
 * sends it back as the reply for one session. getVcList runs a fixed chain: a wallet token, an
 * auth token, a status-inquiry auth token, the issued list, then a status lookup for each
 * credential. Each failure sends its own failure message and stops the whole call. The statuses
 * are then re-serialized so that raw values sit beside normalized string forms, and one success
 * response carries the resulting array.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

/**
 * owner supplies every client, token source and responder used here, and sessionId tags every
 * success or failure reply.
 */
class VcListSuspendLambda(
    private val owner: VcListOwner,
    private val sessionId: String,
) {

    suspend fun getVcList(scope: CoroutineScope) {
        // The early return means no later request runs once the wallet token cannot be obtained.
        val walletToken = owner.walletTokenProvider(WalletPurpose.WALLET_VC_LIST).getOrElse { e ->
            owner.responder.sendFailure(
                sessionId,
                e,
                owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed)
            )
            return
        }

        // authResult may be null, and its handle and transactionId then reach fetchIssuedVcs as
        // null rather than aborting the call.
        val authResult = owner.issueAuthToken()

        val statusAuth = owner.governmentServerClient.requestAuthToken(
            WalletPurpose.INQUIRY_VC_STATUS,
            GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS
        ).getOrElse { e ->
            owner.responder.sendFailure(
                sessionId,
                e,
                owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed_3)
            )
            return
        }

        val issuedVcList = owner.fetchIssuedVcs(
            walletToken,
            authResult?.authToken?.authTokenHandle,
            authResult?.authToken?.transactionId
        ).getOrElse { e ->
            owner.responder.sendFailure(
                sessionId,
                e,
                owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed_5)
            )
            return
        }

        val updatedVcList = issuedVcList.map { vc ->
            val meta = vc.vcMeta as? SupportVcType.VcMeta ?: return@map vc
            val statusResult = owner.fetchVcStatus(walletToken, meta.vcId).getOrElse { e ->
                owner.responder.sendFailure(
                    sessionId,
                    e,
                    owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed_4)
                )
                // Because map is inline, this return exits getVcList itself, so one failed lookup
                // aborts the whole list.
                return
            }
            // The match compares text, so a vcTypeNumber of 3 matches only a code of "3"; with no
            // match the status code stays null.
            val vcType = VerifiableCredentialType.entries.firstOrNull { it.code == meta.vcTypeNumber.toString() }
            // Falls back to the detailed status inquiry when the status result carries no code
            val vcStatusCode = statusResult.vcStatusCode ?: if (vcType == null) {
                null
            } else {
                owner.fetchVcStatusDetail(
                    statusAuth.authToken.authTokenHandle,
                    statusAuth.authToken.transactionId,
                    vcType,
                    meta.vcId
                ).getOrElse { e ->
                    owner.responder.sendFailure(
                        sessionId,
                        e,
                        owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed_2)
                    )
                    return
                }.vcStatusCode
            }
            // Only vcStatusCode is replaced; every other status field comes from statusResult.
            vc.copy(vcStatus = statusResult.copy(vcStatusCode = vcStatusCode))
        }

        // Rewrites the status fields of each serialized VC for the response
        val vcJsonList = mutableListOf<JSONObject>()
        for (vc in updatedVcList) {
            // A credential whose encoded JSON has no vcStatus object is left out of the response.
            val status = JSONObject(Json.encodeToString(vc)).optJSONObject("vcStatus") ?: continue
            val rawStatusType = status.opt("vcStatusType")
            // The serialized value is preferred, and the enum's value is used only when that is
            // absent.
            val statusType = owner.toStringOrNull(status.opt("vcStatusType"))
                ?: vc.vcStatus.vcStatusType.value.toString()
            val statusCode = owner.toStringOrNull(vc.vcStatus.vcStatusCode)
            // The original vcStatusType is saved under a separate key before the normalized string
            // overwrites it.
            if (rawStatusType != null && rawStatusType != JSONObject.NULL) {
                status.put(STLbgcz.STLbgdm(byteArrayOf(), 1590943699, 1169333049, false), rawStatusType.toString())
            }
            status.put("vcStatusType", statusType)
            val rawStatusCode = status.opt("vcStatusCode")
            if (rawStatusCode != null && rawStatusCode != JSONObject.NULL) {
                status.put("rawVcStatusCode", rawStatusCode.toString())
            }
            // Removing the code and re-adding it only when non-null means a null code leaves the
            // key absent rather than set to JSON null.
            status.remove("vcStatusCode")
            if (statusCode != null) {
                status.put("vcStatusCode", statusCode)
            }
            vcJsonList.add(status)
        }
        val result = vcJsonList.toList()

        owner.responder.sendSuccess(sessionId) { json ->
            ResponseJson.putResultStatus(json, owner.responder.resultCode, owner.responder.resultMessage)
            // The array is stored under a key produced by STLbgcz.STLbgdx, next to the result
            // status fields.
            json.put(
                STLbgcz.STLbgdx(-815216919, -1150826186, 974014211, -292604951, byteArrayOf(), false),
                JSONArray(result)
            )
        }
    }
}
