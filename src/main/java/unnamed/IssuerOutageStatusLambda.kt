/*
 * Looks up issuer service outage status for one call and sends the outcome back through the
 * service's response presenter. invoke first gets an auth token from fetchToken, which reuses the
 * cached token when it is complete and otherwise requests a new one with a purpose chosen from the
 * wallet state. It then derives the inquiry case and credential type from the JSON input, calls
 * issuerInquiry, and turns the result into a success or failure reply keyed by callId. Each path
 * that stops early has already called sendError for callId.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletStateType
import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Holds the wallet service, the JSON input and the callId that every reply or error is addressed
 * to; one instance serves one call.
 */
internal class IssuerOutageStatusLambda(
    private val service: MobileIdWalletService,
    private val json: JSONObject,
    private val callId: String
) {
    /**
     * Sends exactly one reply for callId: either sendError inside fetchToken, or respond in one of
     * the fold branches below.
     */
    suspend fun invoke() {
        // A null token means fetchToken already reported the error, so returning here adds no
        // second reply.
        val token: AuthToken = fetchToken() ?: return

        val authHandle = token.authTokenHandle
        val transactionId = token.transactionId
        val operationType: String? = json.toString().takeIf { it.isNotEmpty() }
        // When no IssuerInquiryErrorType code equals the input string, the case falls back to
        // STEP1_AUTH_ERROR, so caseCode is never null.
        val caseCode: IssuerInquiryErrorType = IssuerInquiryErrorType.values().firstOrNull {
            it.code == operationType
        } ?: IssuerInquiryErrorType.STEP1_AUTH_ERROR

        val inquiryTarget: String? = json.toString().takeIf { it.isNotEmpty() }
        // Unlike caseCode, vcType has no default and stays null when neither lookup finds a
        // matching VerifiableCredentialType code.
        val vcType: VerifiableCredentialType? = VerifiableCredentialType.values().firstOrNull {
            it.code == inquiryTarget
        } ?: json.toString().takeIf { it.isNotEmpty() }.let { code ->
            VerifiableCredentialType.values().firstOrNull {
                it.code == code
            }
        }

        // issuerInquiry returns a Result; a successful call can still carry a non-matching
        // resultCode, which is sent as a failure reply.
        service.issuerInquiry(authHandle, transactionId, caseCode, vcType).fold(
            onSuccess = { issuer: IssuerServicesStatus ->
                DebugLog.d("result :::: $issuer")
                if (issuer.resultCode == StringVault.decode(1118059306, -1859020789, -422669113, byteArrayOf(), false) ||
                    issuer.resultCode == StringVault.decode(-319095619, -737143520, byteArrayOf(), -1856961709, 1913030908, false)
                ) {
                    // Reached only when resultCode equals one of the two compared values. The
                    // issuer status is serialized with kotlinx and reparsed into a JSONObject, so
                    // every serialized field is included before the explicit puts below add the
                    // success marker and each status field under its own key.
                    val struct = JSONObject(Json.encodeToString(issuer))
                    struct.put(service.responsePresenter.resultKey, service.responsePresenter.successMessage)
                    struct.put(StringVault.decode(byteArrayOf(), 1240186609, 1317199594, false), issuer.errorCode)
                    struct.put(StringVault.decode(210283942, 838123801, 335112955, -167700194, byteArrayOf(), false), issuer.errorName)
                    struct.put(StringVault.decode(byteArrayOf(), -1679148521, 1852938954, -1743335211, -659144173, false), issuer.errorMessage)
                    struct.put(StringVault.decode(byteArrayOf(), -940428925, 1753187308, 1648044651, -1050772846, false), issuer.troubleImage)
                    struct.put(StringVault.decode(-205392095, 294313770, byteArrayOf(), 76163004, 1708720433, false), issuer.linkYn)
                    struct.put(StringVault.decode(-1613481849, 100102685, byteArrayOf(), -446455230, 1486630938, false), issuer.linkPath)
                    struct.put(StringVault.decode(727169531, -2127418530, byteArrayOf(), -772326750, -1287046251, false), issuer.typeCd)
                    struct.put(StringVault.decode(byteArrayOf(), -316163027, -2082687462, 1440114217, false), issuer.resultCode)
                    struct.put(StringVault.decode(-1192823049, 597254241, -1800826037, byteArrayOf(), -257948801, false), issuer.resultMessage)
                    // Sends the prebuilt object directly, whereas the failure branches fill a
                    // handler-supplied result object instead.
                    service.responsePresenter.respond(callId, json = struct)
                } else {
                    // The failure reply carries only the fail marker, error code, result code and
                    // message. The message falls back to a localized outage-detail-failed string
                    // when resultMessage is null.
                    service.responsePresenter.respond(callId, handler = { result: JSONObject ->
                        result.putValue(service.responsePresenter.resultKey, service.responsePresenter.failMessage)
                        result.putValue(
                            StringVault.decode(-1017184903, 220734356, -690993026, -497018968, byteArrayOf(), false),
                            issuer.errorCode
                        )
                        result.putValue(
                            StringVault.decode(byteArrayOf(), -316163027, -2082687462, 1440114217, false),
                            issuer.resultCode
                        )
                        result.putValue(
                            StringVault.decode(-1192823049, 597254241, -1800826037, byteArrayOf(), -257948801, false),
                            issuer.resultMessage
                                ?: service.responsePresenter.getString(R.string.mobile_id_plugin_response_issuer_outage_detail_failed)
                        )
                    })
                }
            },
            onFailure = { error: Throwable ->
                DebugLog.d("result :::: $error")
                service.responsePresenter.respond(callId, handler = { result: JSONObject ->
                    result.putValue(service.responsePresenter.resultKey, service.responsePresenter.failMessage)
                    result.putValue(
                        StringVault.decode(-1017184903, 220734356, -690993026, -497018968, byteArrayOf(), false),
                        error.toErrorCode()
                    )
                    result.putValue(
                        StringVault.decode(-1192823049, 597254241, -1800826037, byteArrayOf(), -257948801, false),
                        error.message
                            ?: StringVault.decode(-1782634535, -179487461, -899653365, byteArrayOf(), 1258608734, false)
                    )
                })
            }
        )
    }

    /**
     * Returns a usable token or null. Before each null return it sends an error for callId, with
     * the throwable's message preferred over a localized fallback string.
     */
    private suspend fun fetchToken(): AuthToken? {
        val cachedToken: AuthToken? = service.authClient.currentAuthToken()
        // The cached token is reused only when both its handle and transaction id are present.
        if (!cachedToken?.authTokenHandle.isNullOrBlank() && !cachedToken?.transactionId.isNullOrBlank()) {
            if (cachedToken == null) {
                service.responsePresenter.sendError(
                    callId,
                    message = service.responsePresenter.getString(
                        R.string.mobile_id_plugin_response_service_action_executor_get_issuer_outage_status_missing_data
                    )
                )
                return null
            }
            return cachedToken
        }

        // A cached token missing its handle or transaction id leads here, where the wallet status
        // decides which purpose a fresh token is requested for.
        val status: WalletStatus = service.walletStatusFetcher().getOrElse {
            service.responsePresenter.sendError(
                callId,
                message = it.message ?: service.responsePresenter.getString(
                    R.string.mobile_id_plugin_response_service_action_executor_get_issuer_outage_status_failed
                )
            )
            return null
        }
        // For example, WALLET_NOT_EXIST yields the ISSUE_DID purposes, while any other state type
        // yields ISSUE_VC for both the wallet and the server.
        val (walletPurpose, serverPurpose) = when (status.walletStateType) {
            WalletStateType.WALLET_NOT_EXIST -> WalletPurpose.ISSUE_DID to GovernmentMobileIdServerPurpose.ISSUE_DID
            else -> WalletPurpose.ISSUE_VC to GovernmentMobileIdServerPurpose.ISSUE_VC
        }
        // A failed token request sends its own fallback message and yields null, which stops
        // invoke.
        return service.authClient.getAuthToken(
            walletPurpose = walletPurpose,
            serverPurpose = serverPurpose
        ).getOrElse {
            service.responsePresenter.sendError(
                callId,
                message = it.message ?: service.responsePresenter.getString(
                    R.string.mobile_id_plugin_response_service_action_executor_get_issuer_outage_status_failed_2
                )
            )
            null
        }
    }
}
