/*
 * Exposes request handlers keyed by a responseId and driven by a JSON payload, each backed by one
 * injected suspend call that returns a Result. Each handler launches a coroutine on Dispatchers.IO
 * in the caller's scope, passes it the device id, the app version and values that ErrorMessages
 * builds or parses from the payload, and reacts only to failure by showing an error dialog tagged
 * with the same responseId. The two legal-representative handlers first check required fields on
 * the caller's thread and return early without launching anything if a check fails. Handlers share
 * no mutable state, so they can be called in any order. recordEvent gathers event timing and
 * outcome into a map and logs it as formatted JSON.
 */
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Every backend operation is injected as a lambda rather than called directly. The device id and
 * app version providers are invoked inside each coroutine, so each request reads their current
 * values.
 */
class MobileIdService3(
    private val sessionManager: SessionManager,
    private val issuanceService: IssuanceService,
    private val dialogPresenter: DialogPresenter,
    private val deviceIdProvider: () -> String,
    private val appVersionProvider: () -> String,
    private val walletCheck: suspend () -> Boolean,
    private val registrationCheck: suspend () -> Boolean,
    private val walletStatusLoader: suspend () -> Result<WalletStatus>,
    private val issuerStatusLoader: suspend (String, String, IssuerInquiryErrorType, VerifiableCredentialType) -> Result<IssuerServicesStatus>,
    private val termsAgreeSubmitter: suspend (String, String, List<MobileIdServiceTermAgreeItem>) -> Result<MobileIdServiceTermAgreeResult>,
    private val vcTermsLoader: suspend (String, String, VerifiableCredentialType) -> Result<VcIssuanceTerms>,
    private val legalRepAgreeSubmitter: suspend (String, String, LegalRepresentativeAgreeRequestMessage) -> Result<LegalRepresentativeAgreeResult>,
    private val legalRepConfirmSubmitter: suspend (String, String, LegalRepresentativeAgreeConfirmRequestMessage) -> Result<LegalRepresentativeAgreeResult>,
    private val walletInfoLoader: suspend () -> Result<SystemStatus>,
    private val walletInfoCallback: (SystemStatus.Status) -> Unit = {},
    private val tokenProvider: suspend () -> String = { "" },
    private val issuedVcsLoader: suspend (String) -> Result<List<IssuedVc>>,
    private val errorCallback: (ErrorDetail) -> Unit,
)

{

    // Finds the enum constant whose mapped value equals the non-empty JSON field.
    private inline fun <reified T : Enum<T>> parseEnumField(obj: JSONObject, key: String, mapper: (T) -> String): T? {
        // org.json optString returns an empty string for a missing key, so a missing key and an
        // empty value both end here with null.
        val raw = obj.optString(key).takeIf { it.isNotEmpty() } ?: return null
        // Linear scan over all constants; the first constant whose mapped string matches wins, and
        // no match gives null rather than an exception.
        return enumValues<T>().firstOrNull { mapper(it) == raw }
    }

    private fun recordEvent(
        eventType: String,
        credentialType: VerifiableCredentialType?,
        isSuccess: Boolean?,
        startAt: Long,
        endAt: Long,
        reason: String? = null,
    ) {
        // The map accepts nulls, so a missing credential type, success flag or reason is logged as
        // a null entry instead of being dropped.
        val details = mutableMapOf<String, Any?>()
        details[STLbgcz.STLbgdm(byteArrayOf(), -1789936426, -318327827, false)] = eventType
        details[STLbgcz.STLbgdn(1640293108, byteArrayOf(), 482317729, false)] = credentialType?.code
        details[STLbgcz.STLbgds(977001129, 14751004, -778865811, byteArrayOf(), false)] = isSuccess
        // reason defaults to null, so callers that pass only timing and outcome still produce this
        // key.
        details["reason"] = reason
        details[STLbgcz.STLbgdr(548168516, 952793405, byteArrayOf(), 2119523961, false)] = startAt
        details[STLbgcz.STLbgdo(-1329589207, 89866160, byteArrayOf(), false)] = endAt

        Logger.debugJsonFormatted(
            STLbgcz.STLbgdm(byteArrayOf(), 84227894, 654070856, false),
            STLbgcz.STLbgds(-1120796953, -1750173052, 719072316, byteArrayOf(), false),
            details
        )
    }

    fun getWalletInfo(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        // The loader and the error dialog both run on an IO dispatcher thread, not on the thread
        // that called this method.
        val job = scope.launch(Dispatchers.IO) {
            // Only the failure branch is handled; a successful Result is discarded here.
            walletStatusLoader().onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }

    fun getPreAppInfo(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        Logger.infoFormatted(STLbgcz.STLbgdp(byteArrayOf(), 2123585230, -1689320806, 952861467, false))
        val job = scope.launch(Dispatchers.IO) {
            // The token is fetched inside the coroutine immediately before the loader runs. With
            // the default provider it is an empty string.
            issuedVcsLoader(tokenProvider()).onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }

    fun getIssuerOutageStatus(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        Logger.debugFormatted(STLbgcz.STLbgdp(byteArrayOf(), -1718938686, -1066441605, -815351206, false))
        val job = scope.launch(Dispatchers.IO) {
            // Arguments follow the lambda's order: device id, app version, inquiry error type,
            // then credential type. Both payload values are parsed inside the coroutine, so an
            // exception thrown while parsing reaches the scope's exception handling rather than
            // onFailure.
            issuerStatusLoader(
                deviceIdProvider(),
                appVersionProvider(),
                ErrorMessages.parseIssuerInquiryErrorType(payload),
                ErrorMessages.parseVcType(payload)
            ).onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }

    fun registerTermsAgreement(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        Logger.debugFormatted(STLbgcz.STLbgdp(byteArrayOf(), -1526467764, -1040044239, 297731565, false))
        val job = scope.launch(Dispatchers.IO) {
            // The agreement items are built from the payload on the IO thread, just before
            // submission.
            termsAgreeSubmitter(
                deviceIdProvider(),
                appVersionProvider(),
                ErrorMessages.buildTermAgreeItems(payload)
            ).onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }
    fun getVcIssuanceTerms(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        Logger.debugFormatted(STLbgcz.STLbgdv(-624023229, 1351541048, byteArrayOf(), 1074230732, -2000690203, false))
        val job = scope.launch(Dispatchers.IO) {
            // Loads issuance terms for the credential type parsed from the payload. A failure's
            // message becomes the dialog text, and a null message becomes an empty string.
            vcTermsLoader(
                deviceIdProvider(),
                appVersionProvider(),
                ErrorMessages.parseVcType(payload)
            ).onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }

    fun requestLegalRepresentativeAgree(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        Logger.debugFormatted(STLbgcz.STLbgds(-180327126, 731807734, 1977331309, byteArrayOf(), false))
        // The request is built synchronously, before any coroutine exists, so the checks below see
        // the same object that is later submitted.
        val req = ErrorMessages.buildAgreeRequest(payload)
        // Collect the required fields that are blank.
        val missing = mutableListOf<String>()
        if (req.name.isBlank()) missing += req.name
        if (req.legalRepresentativeName.isBlank()) missing += req.legalRepresentativeName
        if (req.legalRepresentativePhoneNumber.isBlank()) missing += req.legalRepresentativePhoneNumber
        // Any blank field stops the method here, and no network call is made. With two blank
        // fields, their entries are joined as "a, b" into the resource string.
        if (missing.isNotEmpty()) {
            val msg = dialogPresenter.formatResource(
                R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_missing_required_data_2,
                missing.joinToString(", ")
            )
            dialogPresenter.showError(responseId, message = msg)
            return
        }
        // Launched only after all three fields passed the blank check.
        val job = scope.launch(Dispatchers.IO) {
            legalRepAgreeSubmitter(deviceIdProvider(), appVersionProvider(), req).onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }

    fun requestLegalRepresentativeAgreeConfirm(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        Logger.debugFormatted(STLbgcz.STLbgdr(-2102070600, 1239103736, byteArrayOf(), 1458530282, false))
        // The confirm request is checked for only two fields, the name and the resident
        // registration number.
        val req = ErrorMessages.buildAgreeConfirmRequest(payload)
        // Collect the required fields that are blank.
        val missing = mutableListOf<String>()
        if (req.name.isBlank()) missing += req.name
        if (req.residentRegistrationNumber.isBlank()) missing += req.residentRegistrationNumber
        // Uses the same message resource and the same early return as the agreement request, so a
        // failed check shows one dialog and sends nothing.
        if (missing.isNotEmpty()) {
            val msg = dialogPresenter.formatResource(
                R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_missing_required_data_2,
                missing.joinToString(", ")
            )
            dialogPresenter.showError(responseId, message = msg)
            return
        }
        val job = scope.launch(Dispatchers.IO) {
            // Submits the confirm request with the same device id and app version arguments as the
            // other handlers.
            legalRepConfirmSubmitter(deviceIdProvider(), appVersionProvider(), req).onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }

    fun getSystemMaintenance(scope: CoroutineScope, responseId: String, payload: JSONObject) {
        Logger.debugFormatted(STLbgcz.STLbgdn(-659695206, byteArrayOf(), 1087256300, false))
        val job = scope.launch(Dispatchers.IO) {
            // On success the returned status is not passed on from this method; only a failure
            // produces visible output, as an error dialog.
            walletInfoLoader().onFailure {
                dialogPresenter.showError(responseId, message = it.message.orEmpty())
            }
        }
    }
}
