/*
 * Dispatches bridge calls to injected services and executors. Each call carries an action id, a
 * method name and a JSON payload. handleAction normalizes the payload and matches the method name
 * against strings produced by StringDecoder, then hands off to a small private method; unmatched
 * names go to onFallback. Most private methods pass two handlers to routeMobileIdAction, which
 * launches a coroutine and calls checkAvailable to pick one of them, so the choice is made again
 * on every call. A few methods instead navigate through provider, report through onInfo, or launch
 * a single handler directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Every constructor parameter is a val and the class declares no other fields, so it keeps no
 * mutable state of its own. Ordering between calls comes only from the coroutines each route
 * launches and from the synchronous steps some methods run before launching.
 */
class MobileIdBridge(
    val provider: ModuleHost,
    val onFallback: () -> Unit,
    val onInfo: (String) -> Unit,
    val onError: (String, Throwable) -> Unit,
    val checkAvailable: suspend () -> Boolean,
    val runSuspend: suspend () -> Unit,
    val mobileIdWalletService: MobileIdWalletService,
    val mobileIdService: MobileIdService3,
    val serviceTermsExecutor2: ServiceTermsExecutor2,
    val serviceTermsExecutor: ServiceTermsExecutor,
    val realnameVerificationExecutor: RealnameVerificationExecutor,
    val biometricEnrollmentExecutor: BiometricEnrollmentExecutor,
    val pinRequester: PinRequester,
    val pinRequester2: PinRequester2,
    val scanActionExecutor: ScanActionExecutor,
    val mobileIdScanHandler: MobileIdScanHandler,
    val walletConnectionRequestHandler: WalletConnectionRequestHandler,
    val walletActionExecutor: WalletActionExecutor,
    val addressVcActionExecutor: AddressVcActionExecutor,
    val webAltHandler: WebAltActionHandler,
    val showActionExecutor: ShowActionExecutor,
    val logHandler: LogHandler,
) : JsonFieldReader {

    /**
     * When checkAvailable returns true, the wallet service's getPreAppInfo runs. Otherwise
     * mobileIdService.fetchPreAppInfo runs with the same scope, action and payload.
     */
    private fun routeFetchPreAppInfo(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { mobileIdWalletService.getPreAppInfo(scope, action, json) },
            native = { mobileIdService.fetchPreAppInfo(scope, action, json) },
        )

    /**
     * Uses the same split as the route above: mobileIdWalletService when available and
     * mobileIdService otherwise, with the payload passed through unchanged.
     */
    private fun routeFetchIssuerOutageStatus(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { mobileIdWalletService.getIssuerOutageStatus(scope, action, json) },
            native = { mobileIdService.fetchIssuerOutageStatus(scope, action, json) },
        )

    /**
     * Both branches call a method named registerTermsAgreement, on two different services.
     */
    private fun routeRegisterTermsAgreement(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { mobileIdWalletService.registerTermsAgreement(scope, action, json) },
            native = { mobileIdService.registerTermsAgreement(scope, action, json) },
        )

    /**
     * The two branches use different method names for the same request: getVcIssuanceTerms when
     * available, fetchVcIssuanceTerms otherwise.
     */
    private fun routeFetchVcIssuanceTerms(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { mobileIdWalletService.getVcIssuanceTerms(scope, action, json) },
            native = { mobileIdService.fetchVcIssuanceTerms(scope, action, json) },
        )

    private fun routeLegalRepresentativeAgree(scope: CoroutineScope, action: String, json: JSONObject) {
        // validateRequest runs on the caller's thread before any coroutine is launched. If it
        // throws, the exception reaches handleAction's caller and neither branch runs.
        ErrorMessages.validateRequest(json)
        // Both lambdas capture the same json object that was just passed to validateRequest.
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { mobileIdWalletService.requestLegalRepresentativeAgree(scope, action, json) },
            native = { mobileIdService.requestLegalRepresentativeAgree(scope, action, json) },
        )
    }

    private fun routeLegalRepresentativeAgreeConfirm(scope: CoroutineScope, action: String, json: JSONObject) {
        // enrichWithExpiry is called once, before the launch, and both lambdas capture its result
        // rather than the original json. Either branch therefore sees the same enriched payload.
        val enrichedJson = ErrorMessages.enrichWithExpiry(json)
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { mobileIdWalletService.requestLegalRepresentativeAgreeConfirm(scope, action, enrichedJson) },
            native = { mobileIdService.requestLegalRepresentativeAgreeConfirm(scope, action, enrichedJson) },
        )
    }

    /**
     * Maintenance status follows the same wallet-service and mobileIdService split as the other
     * fetch routes above.
     */
    private fun routeFetchSystemMaintenance(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { mobileIdWalletService.getSystemMaintenance(scope, action, json) },
            native = { mobileIdService.fetchSystemMaintenance(scope, action, json) },
        )

    // Launches in the given scope and runs one of the two handlers depending on availability.
    private fun routeMobileIdAction(
        scope: CoroutineScope,
        action: String,
        web: () -> Unit,
        native: () -> Unit,
    ) {
        // The coroutine belongs to the scope passed in, so cancelling that scope can stop it. This
        // method returns as soon as the job is launched, before checkAvailable or either handler
        // has run.
        scope.launch {
            // checkAvailable is a suspend call made inside the coroutine; true selects web and
            // false selects native. For example, if it returns false for a service-terms request,
            // serviceTermsExecutor runs instead of serviceTermsExecutor2.
            if (checkAvailable()) {
                // web and native are plain lambdas, not suspend ones. Anything they throw surfaces
                // inside this launched coroutine, not to handleAction's caller.
                web()
            } else {
                native()
            }
        }
    }

    /**
     * The fallback here is a different operation rather than the same call on another service: the
     * biometric enrollment executor stands in for realname verification.
     */
    private fun routeRealnameVerification(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { realnameVerificationExecutor.requestRealnameVerification(scope, action, json) },
            native = { biometricEnrollmentExecutor.requestBiometricEnrollment(scope, action, json) },
        )

    /**
     * Same executor pair as routeRealnameVerification, but the unavailable branch calls the
     * enrollment executor's other entry point.
     */
    private fun routeRealnameEnrollment(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { realnameVerificationExecutor.requestRealnameEnrollment(scope, action, json) },
            native = { biometricEnrollmentExecutor.requestBiometricEnrollmentForRaon(scope, action, json) },
        )

    /**
     * This route and the ones after it through routeVcRetry pair addressVcActionExecutor
     * (available) with webAltHandler (not available). Each calls the same-named method on both.
     */
    private fun routeVcIssuanceEligibility(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.requestVcIssuanceEligibility(scope, action, json) },
            native = { webAltHandler.requestVcIssuanceEligibility(scope, action, json) },
        )

    private fun routeDeletionVc(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.requestDeletionVc(scope, action, json) },
            native = { webAltHandler.requestDeletionVc(scope, action, json) },
        )

    private fun routeDeleteWallet(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.deleteWallet(scope, action, json) },
            native = { webAltHandler.deleteWallet(scope, action, json) },
        )

    private fun routeVcDetail(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.getVcDetail(scope, action, json) },
            native = { webAltHandler.getVcDetail(scope, action, json) },
        )

    /**
     * handleAction reaches this route only through its split branch, when
     * isSuccessResponse(params) returns false.
     */
    private fun routeVcList(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.getVcList(scope, action, json) },
            native = { webAltHandler.getVcList(scope, action, json) },
        )

    private fun routeStartIssueVc(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.startIssueVc(scope, action, json) },
            native = { webAltHandler.startIssueVc(scope, action, json) },
        )

    private fun routeRequestIssueVc(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.requestIssueVc(scope, action, json) },
            native = { webAltHandler.requestIssueVc(scope, action, json) },
        )

    /**
     * Retry requests follow the same same-named pairing as issuance.
     */
    private fun routeVcRetry(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.requestVcRetry(scope, action, json) },
            native = { webAltHandler.requestVcRetry(scope, action, json) },
        )

    /**
     * Unlike its neighbours, the unavailable branch calls webAltHandler.replyUnsupported instead
     * of a wallet-connection method.
     */
    private fun routeWalletConnection(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.startWalletConnection(scope, action, json) },
            native = { webAltHandler.replyUnsupported(scope, action, json) },
        )

    /**
     * The two branches use different method names: startLostDeviceUnlock when available and
     * requestLostDeviceUnlock otherwise.
     */
    private fun routeLostDeviceUnlock(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { addressVcActionExecutor.startLostDeviceUnlock(scope, action, json) },
            native = { webAltHandler.requestLostDeviceUnlock(scope, action, json) },
        )

    /**
     * The numbered executor serviceTermsExecutor2 handles the available case, and
     * serviceTermsExecutor handles the other.
     */
    private fun routeServiceTerms(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { serviceTermsExecutor2.execute(scope, action, json) },
            native = { serviceTermsExecutor.execute(scope, action, json) },
        )

    private fun startDocumentFlow(scope: CoroutineScope, action: String, json: JSONObject) {
        // navigate runs synchronously before the launch. The screen change therefore happens
        // whichever PIN requester is later chosen, and before either one runs.
        provider.navigate(Destination.Outcome.OutcomeKindTwo)
        // The available case uses pinRequester and the other case uses pinRequester2, both through
        // requestSecurePin.
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { pinRequester.requestSecurePin(scope, action, json) },
            native = { pinRequester2.requestSecurePin(scope, action, json) },
        )
    }

    private fun getWalletInfo(scope: CoroutineScope, action: String, json: JSONObject) {
        // Not routed: mobileIdWalletService handles this call whatever checkAvailable would
        // return.
        scope.launch {
            // The trailing lambda receives the service's result. onInfo(action) runs before
            // handleWebUi, so the action is reported before the result is handed to the UI, and
            // both run only when the service invokes the callback.
            mobileIdWalletService.getWalletInfo(scope, action, json) { result ->
                onInfo(action)
                provider.handleWebUi(result)
            }
        }
    }

    /**
     * Takes no scope argument. provider.getScope() is called for the launch and again inside
     * whichever lambda runs, so each use gets whatever the provider returns at that moment.
     */
    private fun routeMobileIdPin(action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = provider.getScope(),
            action = action,
            web = { pinRequester.requestMobileIdPin(provider.getScope(), action, json) },
            native = { pinRequester2.requestMobileIdPin(provider.getScope(), action, json) },
        )

    // Reads the flag field, which must hold one of two accepted values, and publishes it.
    private fun handleFlagAction(scope: CoroutineScope, action: String, json: JSONObject) {
        // key names the payload field read below and is also the field reported in the exception
        // when the value is rejected.
        val key = StringDecoder.decodeStringH(byteArrayOf(), -1411802005, 2105647059, 1055241252, -1998305228, false)
        // flag starts true and is cleared only when the value matches the second accepted
        // constant.
        var flag = true
        // The value is lowercased before comparison, so a mixed-case value matches only if the
        // constants it is compared with are lowercase.
        val value = getString(json, key).lowercase()
        // A match with the first constant skips the whole block and leaves flag true.
        if (value != StringDecoder.decodeStringD(byteArrayOf(), -703690228, -1946458387, 1957996521, false)) {
            // Reached only when the first constant did not match. A value matching neither
            // constant ends the method here.
            if (value != StringDecoder.decodeStringI(-196021236, byteArrayOf(), 1283987259, 2033072882, 1977587806, false)) {
                // The exception carries the key, an empty list and the received value. Because it
                // is thrown synchronously and before navigate, it reaches handleAction's caller
                // and no destination is published.
                throw ParamException.InvalidValue(key, emptyList(), value)
            }
            // Only the second accepted constant reaches this line.
            flag = false
        }
        // Runs on the caller's thread with no coroutine, unlike the routed methods. Navigation
        // happens first, then onInfo reports the action.
        provider.navigate(Destination.FlagResult(flag))
        onInfo(action)
    }

    private fun showMobileId(scope: CoroutineScope, action: String, json: JSONObject) {
        // Launches the single show executor with no availability check.
        scope.launch {
            showActionExecutor.show(scope, action, json)
        }
    }

    /**
     * This route and the next two pair scanActionExecutor (available) with mobileIdScanHandler
     * (not available), calling the same-named method on each.
     */
    private fun routeFaceAuthenticate(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { scanActionExecutor.handleFaceAuthenticate(scope, action, json) },
            native = { mobileIdScanHandler.handleFaceAuthenticate(scope, action, json) },
        )

    private fun routeIssuanceQrScan(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { scanActionExecutor.requestIssuanceQrScan(scope, action, json) },
            native = { mobileIdScanHandler.requestIssuanceQrScan(scope, action, json) },
        )

    private fun routeIcScan(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { scanActionExecutor.requestIcScan(scope, action, json) },
            native = { mobileIdScanHandler.requestIcScan(scope, action, json) },
        )

    /**
     * This route and the two below pair walletConnectionRequestHandler (available) with
     * walletActionExecutor (not available). Only this one uses different method names on the two
     * sides.
     */
    private fun routeDeviceRegistrationStatus(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { walletConnectionRequestHandler.startDeviceRegistrationStatusCheck(scope, action, json) },
            native = { walletActionExecutor.getDeviceRegistrationStatus(scope, action, json) },
        )

    private fun routeStartIssueWallet(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { walletConnectionRequestHandler.startIssueWallet(scope, action, json) },
            native = { walletActionExecutor.startIssueWallet(scope, action, json) },
        )

    private fun routeRequestIssueWallet(scope: CoroutineScope, action: String, json: JSONObject) =
        routeMobileIdAction(
            scope = scope,
            action = action,
            web = { walletConnectionRequestHandler.requestIssueWallet(scope, action, json) },
            native = { walletActionExecutor.requestIssueWallet(scope, action, json) },
        )

    /**
     * scopeLazy is resolved only by the branches that read .value. routeMobileIdPin and the
     * fallback never force it.
     */
    fun handleAction(scopeLazy: Lazy<CoroutineScope>, action: String, method: String, json: JSONObject) {
        // Every branch receives the normalized params. The raw json appears only in the debug log
        // below.
        val params = ErrorMessages.normalizeParams(json)
        AppLogger.debug("#### MobileId.$method {$json}")
        // Branches are compared with method in order and the first equal string wins. A repeated
        // constant would therefore leave the later branch unreachable.
        when (method) {
            StringDecoder.decodeStringL(424120432, 724188719, 1951504648, -820422330, byteArrayOf(), false) -> getWalletInfo(scopeLazy.value, action, params)
            StringDecoder.decodeStringD(byteArrayOf(), 1960950342, 755051918, 1203754868, false) -> startDocumentFlow(scopeLazy.value, action, params)
            // No scope is passed here; routeMobileIdPin gets its scope from provider.
            StringDecoder.decodeStringH(byteArrayOf(), -1951718384, -968233216, -971565603, 184818651, false) -> routeMobileIdPin(action, params)
            StringDecoder.decodeStringO(-503881220, -152313309, byteArrayOf(), false) -> routeFetchVcIssuanceTerms(scopeLazy.value, action, params)
            StringDecoder.decodeStringB(byteArrayOf(), 1582375032, -1763052503, false) -> showMobileId(scopeLazy.value, action, params)
            // handleFlagAction runs synchronously and can throw straight to this method's caller.
            StringDecoder.decodeStringL(-968637317, 546697377, 1541927948, -1486188182, byteArrayOf(), false) -> handleFlagAction(scopeLazy.value, action, params)
            StringDecoder.decodeStringD(byteArrayOf(), 1833358661, -1279734092, -893209296, false) -> routeDeletionVc(scopeLazy.value, action, params)
            StringDecoder.decodeStringL(775128534, 1652259593, 587137004, -793929349, byteArrayOf(), false) -> routeRealnameEnrollment(scopeLazy.value, action, params)
            StringDecoder.decodeStringH(byteArrayOf(), -151437154, 2013831389, -1359828876, -339695213, false) -> routeRegisterTermsAgreement(scopeLazy.value, action, params)
            StringDecoder.decodeStringH(byteArrayOf(), -136918677, -514670030, 1664865990, 2060268307, false) -> routeLostDeviceUnlock(scopeLazy.value, action, params)
            StringDecoder.decodeStringB(byteArrayOf(), -2010273379, 2430806, false) -> routeDeleteWallet(scopeLazy.value, action, params)
            StringDecoder.decodeStringE(-1301260682, byteArrayOf(), -580625849, -753569526, false) -> routeRealnameVerification(scopeLazy.value, action, params)
            StringDecoder.decodeStringJ(-662302083, -1704555252, byteArrayOf(), -1364994605, 1256959764, false) -> routeFetchPreAppInfo(scopeLazy.value, action, params)
            StringDecoder.decodeStringO(898791348, 1925531393, byteArrayOf(), false) -> routeRequestIssueVc(scopeLazy.value, action, params)
            StringDecoder.decodeStringK(-1507851716, -1186981228, 1414302864, byteArrayOf(), 1611404000, false) -> routeStartIssueWallet(scopeLazy.value, action, params)
            StringDecoder.decodeStringE(328793361, byteArrayOf(), -1292222127, -1050636755, false) -> routeVcRetry(scopeLazy.value, action, params)
            StringDecoder.decodeStringH(byteArrayOf(), 1447967125, 1399724637, 1265133816, 1412358826, false) -> routeFaceAuthenticate(scopeLazy.value, action, params)
            StringDecoder.decodeStringE(79461751, byteArrayOf(), -998219286, -2011698374, false) -> routeFetchIssuerOutageStatus(scopeLazy.value, action, params)
            // This method name splits on the payload. When isSuccessResponse(params) is true it
            // goes to the eligibility route, otherwise to the VC list route.
            StringDecoder.decodeStringB(byteArrayOf(), 661766167, -1517744154, false) -> {
                if (ErrorMessages.isSuccessResponse(params)) routeVcIssuanceEligibility(scopeLazy.value, action, params) else routeVcList(scopeLazy.value, action, params)
            }
            StringDecoder.decodeStringG(-12569295, -835802315, -1805816573, byteArrayOf(), false) -> routeIcScan(scopeLazy.value, action, params)
            StringDecoder.decodeStringD(byteArrayOf(), 1875272418, 549262323, 463793804, false) -> routeVcDetail(scopeLazy.value, action, params)
            // Validation inside this route can throw before any coroutine starts.
            StringDecoder.decodeStringL(-988936289, 1297922486, -879278327, -264919370, byteArrayOf(), false) -> routeLegalRepresentativeAgree(scopeLazy.value, action, params)
            StringDecoder.decodeStringB(byteArrayOf(), -2053070161, 1465162681, false) -> routeFetchSystemMaintenance(scopeLazy.value, action, params)
            // Reaches routeVcIssuanceEligibility unconditionally, unlike the split branch above,
            // which reaches it only on a success response.
            StringDecoder.decodeStringI(226153502, byteArrayOf(), 1692918510, -497552809, -1282677760, false) -> routeVcIssuanceEligibility(scopeLazy.value, action, params)
            StringDecoder.decodeStringK(-338024217, 1447548376, -1563868834, byteArrayOf(), 83469422, false) -> routeIssuanceQrScan(scopeLazy.value, action, params)
            StringDecoder.decodeStringH(byteArrayOf(), 342611220, 637612063, -756014548, 1440294662, false) -> routeDeviceRegistrationStatus(scopeLazy.value, action, params)
            StringDecoder.decodeStringK(1240496819, -1286009020, -436401114, byteArrayOf(), 476842391, false) -> routeStartIssueVc(scopeLazy.value, action, params)
            StringDecoder.decodeStringI(-1846654143, byteArrayOf(), 173833265, 768936995, -1985391341, false) -> routeServiceTerms(scopeLazy.value, action, params)
            // The confirm step enriches the payload before routing, whereas the agree step above
            // only validates it.
            StringDecoder.decodeStringE(733595775, byteArrayOf(), 41315093, 201657163, false) -> routeLegalRepresentativeAgreeConfirm(scopeLazy.value, action, params)
            StringDecoder.decodeStringG(456751498, 327581625, -1157071915, byteArrayOf(), false) -> routeRequestIssueWallet(scopeLazy.value, action, params)
            // Any method name that matches none of the branches, including this last one, falls
            // through to onFallback. onFallback receives no arguments, so the unmatched name is
            // visible only in the debug log.
            StringDecoder.decodeStringH(byteArrayOf(), -1018683676, -2096407193, -1703151656, 1885143372, false) -> routeWalletConnection(scopeLazy.value, action, params)
            else -> onFallback()
        }
    }

}
