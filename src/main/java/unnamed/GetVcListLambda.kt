/*
 * Runs the credential-list request for one session: it gets a wallet token, picks a cached
 * authentication, authenticates for status inquiry, fetches the issued credentials, refreshes the
 * status of each bound one and replies with a JSON array of their status objects. Each step needs
 * the one before it. The first failure sends a failure response with its own message and ends the
 * run, so no success follows a failure.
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
 * Serves as a suspend function value that takes a coroutine scope; each instance handles the one
 * session id it was built with.
 */
class GetVcListLambda(
    private val owner: AddressVcActionExecutor,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val walletToken = owner.requestWalletToken(WalletPurpose.WALLET_VC_LIST).getOrElse { e ->
            owner.responder.sendFailure(
                sessionId,
                e,
                owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed)
            )
            return
        }

        // First stored auth that carries a key, a token handle and a transaction id.
        val cachedAuth = sequenceOf(owner.authStore.cachedAuth?.authInfo, owner.authStore.currentAuth)
            .firstOrNull {
                // Cached auth is checked before current auth; if neither has all three fields
                // non-blank, the fetch below gets a null handle and a null transaction id.
                it != null &&
                    !it.accessKey.isNullOrBlank() &&
                    !it.authToken.authTokenHandle.isNullOrBlank() &&
                    !it.authToken.transactionId.isNullOrBlank()
            }

        // This token handle and transaction id are used only for the detail inquiry further down.
        val authInfo = owner.authenticator.authenticate(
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

        val issuedVcs = owner.fetchIssuedVcs(
            walletToken,
            cachedAuth?.authToken?.authTokenHandle,
            cachedAuth?.authToken?.transactionId
        ).getOrElse { e ->
            owner.responder.sendFailure(
                sessionId,
                e,
                owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed_5)
            )
            return
        }

        // Credentials whose meta is not a bound VcMeta are left out of the response entirely.
        val updatedVcs = issuedVcs
            .filter { (it.vcMeta as? SupportVcType.VcMeta)?.isBound == true }
            .map { vc ->
                val meta = vc.vcMeta as? SupportVcType.VcMeta ?: return@map vc
                // Because map is inline, this return leaves invoke itself, so one failing inquiry
                // drops the whole list.
                val statusResult = owner.inquireVcStatus(walletToken, meta.vcId).getOrElse { e ->
                    owner.responder.sendFailure(
                        sessionId,
                        e,
                        owner.responder.getString(R.string.mobile_id_plugin_response_vc_action_executor_get_vc_list_failed_4)
                    )
                    return
                }
                // Matches on the string form of the type number, e.g. vcTypeNumber 3 matches the
                // entry whose code is "3"; no match gives null.
                val type = VerifiableCredentialType.entries.firstOrNull { it.code == meta.vcTypeNumber.toString() }
                // A code already in the status result wins; otherwise the detail inquiry runs only
                // for a known type, and an unknown type leaves the code null.
                val vcStatusCode = statusResult.vcStatusCode
                    ?: if (type == null) {
                        null
                    } else {
                        owner.inquireVcStatusDetail(
                            authInfo.authToken.authTokenHandle,
                            authInfo.authToken.transactionId,
                            type,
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
                // Only the status code is replaced; everything else is copied unchanged.
                vc.copy(vcStatus = statusResult.copy(vcStatusCode = vcStatusCode))
            }

        val statusList = buildList {
            for (issuedVc in updatedVcs) {
                // Serializes with kotlinx and reparses into org.json so the status can be edited
                // as a mutable JSONObject; a credential with no readable status object is skipped.
                val vcJson = JSONObject(Json.encodeToString(issuedVc))
                // The status object is read and rewritten through the shared call tables.
                val vcStatus = LibraryInvoker.dispatch(
                    vcJson, LibraryInvoker.JSON_OPT_JSON_OBJECT, arrayOf<Any?>()
                ) as JSONObject? ?: continue
                val statusValue = CoreInvoker.dispatch(vcStatus, CoreInvoker.JSON_OPT, arrayOf<Any?>())
                val statusType = owner.stringOrNull(CoreInvoker.dispatch(vcStatus, CoreInvoker.JSON_OPT, arrayOf<Any?>()))
                    ?: issuedVc.vcStatus.vcStatusType.value.toString()
                val statusCode = owner.stringOrNull(issuedVc.vcStatus.vcStatusCode)
                // Stored as its string form, and only when it is neither absent nor JSON null.
                if (statusValue != null && statusValue != JSONObject.NULL) {
                    vcStatus.put(
                        StringCipher.decodeExtended(1989947257, byteArrayOf(), -585826567, -941210453, 1050050808, false),
                        statusValue.toString()
                    )
                }
                LibraryInvoker.dispatch(vcStatus, LibraryInvoker.JSON_PUT, arrayOf<Any?>())
                val extraValue = CoreInvoker.dispatch(vcStatus, CoreInvoker.JSON_OPT, arrayOf<Any?>())
                if (extraValue != null && extraValue != JSONObject.NULL) {
                    LibraryInvoker.dispatch(vcStatus, LibraryInvoker.JSON_PUT, arrayOf<Any?>())
                }
                ExtensionInvoker.dispatch(vcStatus, ExtensionInvoker.JSON_REMOVE, arrayOf<Any?>())
                // Runs only when stringOrNull gave a status code.
                if (statusCode != null) {
                    LibraryInvoker.dispatch(vcStatus, LibraryInvoker.JSON_PUT, arrayOf<Any?>())
                }
                add(vcStatus)
            }
        }

        // The result code and message are written first, then the status objects as one array,
        // which is empty when no credential got through.
        owner.responder.sendSuccess(sessionId) { json ->
            JsonResponseUtil.putResult(json, owner.responder.resultCode(), owner.responder.resultMessage())
            json.put(StringCipher.decode(1201529407, byteArrayOf(), -1737218153, false), JSONArray(statusList))
        }
    }
}
