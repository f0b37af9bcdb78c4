/*
 * MobileIdWalletService turns incoming actions, each an action id plus JSON parameters, into calls
 * on injected suspend functions, and launches each call on Dispatchers.Default in the caller's
 * scope. Enum fields are read from the JSON by parseEnumField; if no enum constant matches, the
 * handler returns quietly. The two legal representative handlers check required fields
 * synchronously before they launch. Four handlers pass tokenProvider() and deviceIdProvider() as
 * the access token and wallet secret. Where a Result fails, resourceFormatter.sendFailure is
 * called with the action id; no success response is sent from this class.
 */
package unnamed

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
import com.dalridex.oqf.mobileid.domain.model.WalletStateType
import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * All behaviour comes from the constructor lambdas, and the class holds no mutable state of its
 * own. The token and device id are read inside each coroutine when it runs, so each request uses
 * the values current at that moment.
 */
internal class MobileIdWalletService(
    private val mobileIdApi: MobileIdApi,
    private val resourceFormatter: ActionResponder,
    private val tokenProvider: () -> String,
    private val deviceIdProvider: () -> String,
    private val preAppCheck: suspend () -> Boolean,
    private val vcExistCheck: suspend () -> Boolean,
    private val statusFetcher: suspend () -> StatusInfo,
    private val walletCheck: suspend () -> Result<Boolean>,
    private val walletStatusFetcher: suspend () -> Result<WalletStatus>,
    private val issuerServicesStatusFetcher: suspend (
        wasAccessToken: String,
        walletSecret: String,
        errorType: IssuerInquiryErrorType,
        vcType: VerifiableCredentialType
    ) -> Result<IssuerServicesStatus>,
    private val termsAgreeSubmitter: suspend (
        wasAccessToken: String,
        walletSecret: String,
        serviceTerms: List<MobileIdServiceTermAgreeItem>
    ) -> Result<MobileIdServiceTermAgreeResult>,
    private val vcIssuanceTermsFetcher: suspend (
        wasAccessToken: String,
        walletSecret: String,
        vcType: VerifiableCredentialType
    ) -> Result<VcIssuanceTerms>,
    private val legalRepAgreeSubmitter: suspend (
        wasAccessToken: String,
        walletSecret: String,
        legalRepresentativeAgreeRequestMessage: LegalRepresentativeAgreeRequestMessage
    ) -> Result<LegalRepresentativeAgreeResult>,
    private val legalRepConfirmSubmitter: suspend (
        wasAccessToken: String,
        walletSecret: String,
        confirmData: LegalRepresentativeAgreeConfirmRequestMessage
    ) -> Result<LegalRepresentativeAgreeResult>,
    private val walletInfoFetcher: suspend () -> Result<WalletInfo>,
    private val resultHandler: (WalletInfo.Update) -> Unit = {},
    private val pluginIdProvider: suspend () -> String = { "" },
    private val issuedVcFetcher: suspend (
        walletId: String
    ) -> Result<List<IssuedVc>>,
    private val maintenanceHandler: (MaintenanceNotice) -> Unit
) {
    // 전달받은 지갑 상태가 있으면 그것을 우선 확인하고, 없으면 VC 존재 여부를 조회한다.
    private suspend fun hasPreAppWalletStatus(walletStatus: WalletStatus? = null): Boolean {
        // Because && binds tighter than ||, vcExistCheck runs only when walletStatus is null. For
        // example, a non-null status whose walletStateType is not VC_EXIST gives false on both
        // sides, and the method returns false without any lookup.
        val effectiveWalletStatus = walletStatus
        val vcExist = effectiveWalletStatus?.walletStateType == WalletStateType.VC_EXIST ||
            walletStatus == null && vcExistCheck()
        // Returning early here skips walletCheck whenever no VC is found.
        if (!vcExist) {
            return false
        }
        // The Boolean from a successful walletCheck is the result. A failure is logged and then
        // turned into false by getOrDefault, so this method never throws from walletCheck's
        // Result.
        return walletCheck()
            .onSuccess { hasWallet ->
                AppLogger.event(
                    STLbgcz.STLbgdv(-771180623, 1158862965, byteArrayOf(), 434908278, 1009104966, false),
                    STLbgcz.STLbgds(-269364023, -1501966058, -1306549761, byteArrayOf(), false),
                    mapOf(STLbgcz.STLbgdr(-103805836, 1888328921, byteArrayOf(), -605724526, false) to hasWallet)
                )
            }
            .onFailure { e ->
                AppLogger.recordException(
                    e,
                    STLbgcz.STLbgdq(1094822198, byteArrayOf(), -1685105365, -2066498332, false)
                )
                // The same exception is passed both to recordException and to error, so it is
                // recorded twice.
                AppLogger.error(
                    STLbgcz.STLbgdv(-771180623, 1158862965, byteArrayOf(), 434908278, 1009104966, false),
                    STLbgcz.STLbgdw(386514218, -586076013, 1741114279, byteArrayOf(), 1122317367, false),
                    e
                )
            }
            .getOrDefault(false)
    }

    /**
     * JSON의 문자열 값과 일치하는 enum 항목을 찾는다. 빈 문자열은 값이 없는 것으로 본다.
     */
    private inline fun <reified T : Enum<T>> parseEnumField(
        obj: JSONObject,
        paramName: String,
        errorMsg: (T) -> String
    ): T? {
        // org.json's getString throws JSONException when the key is absent. Because callers run
        // this inside launch, that exception leaves the coroutine rather than reaching
        // sendFailure.
        val strValue = obj.getString(paramName)
        // An empty value becomes null. No enum name is null, so an empty field always ends with a
        // null result.
        val value = strValue.takeIf { it.isNotEmpty() }
        // The match is exact and case-sensitive against errorMsg, which is each constant's name at
        // every call site. For example, "vctype" does not match a constant named vcType.
        return enumValues<T>().firstOrNull { errorMsg(it) == value }
    }

    /**
     * 지갑 정보를 반환하는 역할.
     */
    fun getWalletInfo(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        // Only the failure branch is handled here, and the WalletInfo from a success is not used.
        coroutineScope.launch(Dispatchers.Default) {
            walletInfoFetcher().onFailure { e ->
                resourceFormatter.sendFailure(actionId, message = e.message.orEmpty())
            }
        }
    }

    /**
     * PreApp 정보를 반환하는 역할.
     */
    fun getPreAppInfo(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        AppLogger.debug(STLbgcz.STLbgdm(byteArrayOf(), 1977337672, 2094929952, false))

        coroutineScope.launch(Dispatchers.Default) {
            // Passing the fetched status means hasPreAppWalletStatus decides from its state type
            // and never falls back to vcExistCheck.
            walletStatusFetcher()
                .onSuccess { hasPreAppWalletStatus(it) }
                .onFailure { e ->
                    resourceFormatter.sendFailure(actionId, message = e.message.orEmpty())
                }
        }
    }

    /**
     * 발급사 서비스 장애 여부를 반환하는 역할.
     */
    fun getIssuerOutageStatus(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        AppLogger.info(STLbgcz.STLbgdq(989677353, byteArrayOf(), -2087432455, -1830588100, false))

        coroutineScope.launch(Dispatchers.Default) {
            // errorType is parsed before vcType. If either one fails to match, the coroutine
            // returns before the fetcher runs and nothing is sent for actionId.
            val errorType = parseEnumField<IssuerInquiryErrorType>(actionParam, "errorType") { it.name }
                ?: return@launch
            val vcType = parseEnumField<VerifiableCredentialType>(actionParam, "vcType") { it.name }
                ?: return@launch
            // The token and device id are passed as wasAccessToken and walletSecret, in that
            // positional order.
            issuerServicesStatusFetcher(tokenProvider(), deviceIdProvider(), errorType, vcType)
                .onFailure { e ->
                    resourceFormatter.sendFailure(actionId, message = e.message.orEmpty())
                }
        }
    }

    /**
     * 모바일ID서비스 약관 동의 결과를 반환하는 역할.
     */
    fun registerTermsAgreement(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        AppLogger.info(STLbgcz.STLbgdv(1517412249, -1331185255, byteArrayOf(), 364301655, -1808274846, false))

        // The coroutine has an empty body, so the token, the device id and actionParam are not
        // read here.
        coroutineScope.launch(Dispatchers.Default) {
        }
    }

    /**
     * VC 발급 약관 정보를 반환하는 역할.
     */
    fun getVcIssuanceTerms(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        AppLogger.info(STLbgcz.STLbgdx(786856412, 17192332, -904961439, -5989021, byteArrayOf(), false))

        coroutineScope.launch(Dispatchers.Default) {
            // Only vcType is needed here. An unmatched value ends the coroutine without a
            // response, just as in getIssuerOutageStatus.
            val vcType = parseEnumField<VerifiableCredentialType>(actionParam, "vcType") { it.name }
                ?: return@launch
            vcIssuanceTermsFetcher(tokenProvider(), deviceIdProvider(), vcType)
                .onFailure { e ->
                    resourceFormatter.sendFailure(actionId, message = e.message.orEmpty())
                }
        }
    }

    /**
     * 법정대리인 동의 정보를 전달하는 역할.
     */
    fun requestLegalRepresentativeAgree(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        AppLogger.info(STLbgcz.STLbgdo(460619920, -1905086428, byteArrayOf(), false))

        // Parsing and validation run on the caller's thread before any coroutine starts, so a
        // missing field is reported at once.
        val requestData = LegalRepresentativeRequestParser.parseAgreeRequest(actionParam)
        // Null and empty both count as missing, and labels are added in a fixed order. For
        // example, with only the name filled in, the list is 법정대리인 이름 then 법정대리인 전화번호.
        val missingFields = buildList {
            if (requestData.name.isNullOrEmpty()) {
                add("이름")
            }
            if (requestData.legalRepresentativeName.isNullOrEmpty()) {
                add("법정대리인 이름")
            }
            if (requestData.legalRepresentativePhoneNumber.isNullOrEmpty()) {
                add("법정대리인 전화번호")
            }
        }

        // 필수 입력값이 빠진 경우 오류로 응답한다.
        if (missingFields.isNotEmpty()) {
            // joinToString uses its default ", " separator, so the example above is inserted into
            // the resource string as "법정대리인 이름, 법정대리인 전화번호".
            val missingDataMessage = resourceFormatter.getString(
                R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_missing_required_data_2,
                missingFields.joinToString()
            )
            resourceFormatter.sendFailure(actionId, message = missingDataMessage)
            // This return keeps an incomplete request from reaching legalRepAgreeSubmitter.
            return
        }

        coroutineScope.launch(Dispatchers.Default) {
            // The parsed request object is passed on unchanged as the request message.
            legalRepAgreeSubmitter(tokenProvider(), deviceIdProvider(), requestData)
                .onFailure { e ->
                    resourceFormatter.sendFailure(actionId, message = e.message.orEmpty())
                }
        }
    }

    /**
     * 법정대리인 동의 확인 요청을 전달하는 역할.
     */
    fun requestLegalRepresentativeAgreeConfirm(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        AppLogger.info(STLbgcz.STLbgdv(-454312449, 2093604252, byteArrayOf(), 2058188637, -351734017, false))

        // The confirm variant requires only the name and the resident registration number. The
        // representative fields checked in requestLegalRepresentativeAgree are not checked here.
        val requestData = LegalRepresentativeRequestParser.parseAgreeConfirmRequest(actionParam)
        val missingFields = buildList {
            if (requestData.name.isNullOrEmpty()) {
                add("이름")
            }
            if (requestData.residentRegistrationNumber.isNullOrEmpty()) {
                add("주민등록번호")
            }
        }

        // 필수 입력값이 빠진 경우 오류로 응답한다.
        if (missingFields.isNotEmpty()) {
            // The same resource string is used as in the agree request, so both handlers word
            // missing-field errors the same way.
            val missingDataMessage = resourceFormatter.getString(
                R.string.mobile_id_plugin_response_scan_action_executor_request_face_authenticate_missing_required_data_2,
                missingFields.joinToString()
            )
            resourceFormatter.sendFailure(actionId, message = missingDataMessage)
            // This return keeps an incomplete confirm request from reaching
            // legalRepConfirmSubmitter.
            return
        }

        coroutineScope.launch(Dispatchers.Default) {
            // The token and device id are read at launch time, in the same order as the agree
            // request.
            legalRepConfirmSubmitter(tokenProvider(), deviceIdProvider(), requestData)
                .onFailure { e ->
                    resourceFormatter.sendFailure(actionId, message = e.message.orEmpty())
                }
        }
    }

    /**
     * 시스템 점검 정보를 반환하는 역할.
     */
    fun getSystemMaintenance(
        coroutineScope: CoroutineScope,
        actionId: String,
        actionParam: JSONObject
    ) {
        AppLogger.info(STLbgcz.STLbgdq(-358062199, byteArrayOf(), 1556644086, 1456146428, false))

        coroutineScope.launch(Dispatchers.Default) {
            // statusFetcher returns a StatusInfo rather than a Result, so this handler has no
            // sendFailure path. An exception it throws is handled by the scope's usual coroutine
            // exception handling.
            statusFetcher()
        }
    }
}
