/*
 * Implements SsiApiClient as a guard-and-delegate layer: most public calls log their name with an
 * API-level summary, run a precondition check, and then forward to one of seven injected clients
 * for wallet, biometric, DID, VC, VC display, address VC or face token work. Most suspend calls
 * run checkApiValidation, which checks the framework app's signature and enabled state, the CA
 * data, and device support and update status. Wallet-repair calls run only the minimal check, and
 * the two status queries run only the signature check. Every catch block hands the exception to
 * apiFail, which logs, reports and rethrows it unchanged. The class holds no mutable state; its
 * API levels and skip flag are fixed at construction.
 */
package com.samsung.android.ssiframework.sdk.api.internal

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.AuthFromGovResultListenerV11
import com.samsung.android.ssiframework.sdk.AuthResultListener
import com.samsung.android.ssiframework.sdk.AuthSignal
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.BindingVcInfo
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.AddressVCClient
import com.samsung.android.ssiframework.sdk.internal.BiometricApiClient
import com.samsung.android.ssiframework.sdk.internal.DidApiClient
import com.samsung.android.ssiframework.sdk.internal.FaceTokenClient
import com.samsung.android.ssiframework.sdk.internal.VCInfoDisplayClient
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.ExceptionReporter
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import com.samsung.android.ssiframework.sdk.utils.PackageUtil
import android.content.Intent
import android.os.Bundle
import com.samsung.android.ssiframework.sdk.data.AddressVcIssueResult
import com.samsung.android.ssiframework.sdk.data.AddressVcStartResult
import com.samsung.android.ssiframework.sdk.data.BioStatus
import com.samsung.android.ssiframework.sdk.data.BioType
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import com.samsung.android.ssiframework.sdk.data.TermsAndConditions
import com.samsung.android.ssiframework.sdk.data.UnbindingResult
import com.samsung.android.ssiframework.sdk.data.UserIdentification
import com.samsung.android.ssiframework.sdk.data.VcIssueResultV11
import com.samsung.android.ssiframework.sdk.data.VcStartResult
import com.samsung.android.ssiframework.sdk.data.VcStatus
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.data.WalletInformation
import com.samsung.android.ssiframework.sdk.data.WalletState

/**
 * The three API-level values are used only to build log text and, for sdkSupportApiLevel, as input
 * to the wallet client's support check. skipCheckingFwAppSignature turns off only the signature
 * check; every other guard still runs.
 */
class SsiApiClientImpl(
    private val context: Context,
    private val sdkSupportApiLevel: Int,
    private val fwSupportApiLevel: Int,
    private val fwMinApiLevel: Int,
    private val skipCheckingFwAppSignature: Boolean,
    private val walletApiClient: WalletApiClient,
    private val biometricApiClient: BiometricApiClient,
    private val didApiClient: DidApiClient,
    private val vcApiClient: VcApiClient,
    private val vcInfoDisplayClient: VCInfoDisplayClient,
    private val addressVcClient: AddressVCClient,
    private val faceTokenClient: FaceTokenClient
): SsiApiClient {

    // Logs and reports the failure of an API call, then rethrows the exception
    private fun apiFail(api: String, e: Exception): Nothing {
        // The message joins the API name with the exception's string form. For api "startVc" it
        // becomes "startVc. " followed by that string. The same text is passed twice, in the first
        // and fourth arguments of the logger call.
        val message = "$api. $e"
        ErrorLogger.logError(message, "message", "SsiApiClient", message, "SSIFramework_SDK")
        ExceptionReporter.report(api, e)
        // Because the return type is Nothing, a call to apiFail can be the whole catch branch of
        // an expression-bodied try, or the last statement of a function that must return a value.
        // The compiler accepts both because control never comes back. The original exception
        // object is thrown, so callers keep its type and, for SsiException, its ErrorType.
        throw e
    }

    /**
     * Full precondition check for suspend APIs. The checks run in a fixed order and the first
     * failure throws, so one call reports at most one ErrorType. With
     * skipCheckingSupportedAndUpdate set, only the signature, enabled-state and CA-data checks
     * run. No caller in this class passes true.
     */
    private suspend fun checkApiValidation(skipCheckingSupportedAndUpdate: Boolean = false) {
        val message = "checkApiValidation. skipCheckingSupportedAndUpdate: $skipCheckingSupportedAndUpdate"
        InfoLogger.logInfo(message, "message", "SsiApiClient", message, "SSIFramework_SDK")

        // The signature check runs before anything queries the wallet client, so an app with a
        // wrong signature is rejected before any CA-data or support query is made.
        checkFwAppSignatureValidation()
        checkFwAppEnable()
        // The error text tells callers to call clearSdkData. That API runs no validation at all,
        // so it stays callable while this check keeps failing.
        if (walletApiClient.checkCaDataValidV13(context).not()) {
            throw SsiException(ErrorType.ERROR_SHOULD_CLEAR_CA_DATA, "Please call clearSdkData API because CA became disconnected with Wallet.")
        }
        if (skipCheckingSupportedAndUpdate) {
            return
        }
        // These arguments are in the same order as the public checkSupportedAndUpdateV10 call
        // below: do not wait for the server, do check API-level compatibility, and pass the SDK
        // level. The last argument is the lite-version flag, which is true when the full app is
        // not installed.
        val checkSupportedAndUpdate = walletApiClient.checkSupportedAndUpdateV10(context, false, true, sdkSupportApiLevel, PackageUtil.isFullAppInstalled(context).not())
        // The four result flags are tested in this order. A device that is both unsupported and
        // out of date gets ERROR_DEVICE_NOT_SUPPORTED, not an update error.
        if (checkSupportedAndUpdate.isSupportedDevice.not()) {
            throw SsiException(ErrorType.ERROR_DEVICE_NOT_SUPPORTED, "Please disable Mobile ID feature.")
        }
        if (checkSupportedAndUpdate.shouldUpdateDeviceBinary) {
            throw SsiException(ErrorType.ERROR_SHOULD_UPDATE_DEVICE_BINARY, "Please lead to update device binary to use Mobile ID feature.")
        }
        if (checkSupportedAndUpdate.shouldUpdateFwApp) {
            // Here the exception message is not prose but the update info serialized as JSON with
            // Gson, so a caller can parse it to drive the update flow. A new Gson instance is
            // built only on this failure path.
            throw SsiException(ErrorType.ERROR_SHOULD_UPDATE_FW_APP, Gson().toJson(checkSupportedAndUpdate.fwAppUpdateInfo))
        }
        // This tests the enabled flag reported by the wallet client's support result.
        // checkFwAppEnable, called earlier, asks PackageUtil directly, so both sources must agree
        // before the call goes ahead.
        if (!checkSupportedAndUpdate.isFwAppEnabled) {
            throw SsiException(ErrorType.ERROR_SHOULD_ENABLE_FW_APP, "FW App is currently disabled, please enable it before use.")
        }
    }

    /**
     * Lighter check with no support or update query, used by disconnect, reset, remote wallet
     * validation and invalid-connection cleanup. These calls are still allowed on devices that the
     * full check would reject. It is not a suspend function, so the non-suspend path can reuse it.
     */
    private fun checkApiValidationMinimally() {
        InfoLogger.logInfo("checkApiValidationMinimally.", "message", "SsiApiClient", "checkApiValidationMinimally.", "SSIFramework_SDK")

        checkFwAppSignatureValidation()
        checkFwAppEnable()
        // It uses checkCaDataValidForRemovedAppUpdate instead of the V13 check used by the full
        // validation. It throws the same ERROR_SHOULD_CLEAR_CA_DATA error when the check returns
        // false.
        if (walletApiClient.checkCaDataValidForRemovedAppUpdate(context).not()) {
            throw SsiException(ErrorType.ERROR_SHOULD_CLEAR_CA_DATA, "Please call clearSdkData API because CA became disconnected with Wallet.")
        }
    }

    private fun checkFwAppEnable() {
        // The package tested here is chosen inside PackageUtil.isPackageEnabled, since only the
        // context is passed.
        if (PackageUtil.isPackageEnabled(context).not()) {
            throw SsiException(ErrorType.ERROR_SHOULD_ENABLE_FW_APP, "FW App is currently disabled, please enable it before use.")
        }
    }

    private fun checkFwAppSignatureValidation() {
        // When the constructor flag is true, the check logs that it was skipped and returns. No
        // signature comparison is made in that case.
        if (skipCheckingFwAppSignature) {
            InfoLogger.logInfo(
                "checkFwAppSignatureValidation. Skip because CA set skipCheckingFwAppSignature as true",
                "message",
                "SsiApiClient",
                "checkFwAppSignatureValidation. Skip because CA set skipCheckingFwAppSignature as true",
                "SSIFramework_SDK"
            )
            return
        }

        InfoLogger.logInfo("checkFwAppSignatureValidation.", "message", "SsiApiClient", "checkFwAppSignatureValidation.", "SSIFramework_SDK")

        // The check throws only when the framework package is installed and its signature does not
        // match the expected value passed to compareSignature. If the package is not installed,
        // this check passes, and the enabled-state check runs next.
        if (PackageUtil.isInstalledApplication(context, "com.samsung.android.ssiframework") && PackageUtil.compareSignature(context, "com.samsung.android.ssiframework", "34DF0E7A9F1CF1892E45C056B4973CD81CCF148A4050D11AEA4AC5A65F900A42").not()) {
            val errorType = ErrorType.ERROR_INVALID_FW_APP_SIGNATURE
            // This failure is also written directly to Log.e here, before apiFail logs it again in
            // the caller's catch block.
            Log.e("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkFwAppSignatureValidation. $errorType"))
            throw SsiException(errorType, "Please install properly signed official FW app.")
        }
    }

    /**
     * Counterpart of checkApiValidation for APIs that cannot suspend. It runs the minimal checks
     * and then the wallet client's non-suspend support query. The support results are tested in
     * the same order and with the same ErrorTypes as the suspend path, so callers can handle both
     * paths alike.
     */
    private fun checkNonSuspendApiValidation(skipCheckingSupportedAndUpdate: Boolean = false) {
        val message = "checkNonSuspendApiValidation. skipCheckingSupportedAndUpdate: $skipCheckingSupportedAndUpdate"
        InfoLogger.logInfo(message, "message", "SsiApiClient", message, "SSIFramework_SDK")

        checkApiValidationMinimally()
        if (skipCheckingSupportedAndUpdate) {
            return
        }
        // Only sdkSupportApiLevel is passed, by name. The server-wait, compatibility and
        // lite-version options given to the suspend query are not passed here, so the wallet
        // client's defaults for this method apply.
        val checkSupportedResult = walletApiClient.checkSupportedAndUpdateForNonSuspendApi(context, sdkSupportApiLevel = sdkSupportApiLevel)
        if (checkSupportedResult.isSupportedDevice.not()) {
            throw SsiException(ErrorType.ERROR_DEVICE_NOT_SUPPORTED, "Please disable Mobile ID feature.")
        }
        if (checkSupportedResult.shouldUpdateDeviceBinary) {
            throw SsiException(ErrorType.ERROR_SHOULD_UPDATE_DEVICE_BINARY, "Please lead to update device binary to use Mobile ID feature.")
        }
        if (checkSupportedResult.shouldUpdateFwApp) {
            throw SsiException(ErrorType.ERROR_SHOULD_UPDATE_FW_APP, Gson().toJson(checkSupportedResult.fwAppUpdateInfo))
        }
        if (!checkSupportedResult.isFwAppEnabled) {
            throw SsiException(ErrorType.ERROR_SHOULD_ENABLE_FW_APP, "FW App is currently disabled, please enable it before use.")
        }
    }

    private fun getApiLevelLog(): String {
        // Builds the summary added to most entry logs. For example, with SDK level 16, framework
        // minimum 10 and framework support 15, it returns "sdk[16]fw[10~15]".
        return "sdk[${sdkSupportApiLevel}]fw[${fwMinApiLevel}~${fwSupportApiLevel}]"
    }

    /**
     * Validation and delegation are in separate try blocks, but both catch branches call apiFail
     * with "faceAuth". A caller cannot tell from the reported name which step failed. The listener
     * is passed unchanged to the biometric client, and the AuthSignal it returns is handed back.
     */
    override suspend fun authenticateFace(listener: AuthResultListener): AuthSignal {
        val apiName = "faceAuth"
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. ${getApiLevelLog()}"))
            checkApiValidation()
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
        // This block is reached only when validation did not throw. Its catch ends in apiFail,
        // which returns Nothing, so the function needs no return after the try.
        try {
            val result = biometricApiClient.faceAuth(listener)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. Return."))
            return result
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
    }

    /**
     * Same two-step shape as authenticateFace, but no return log is written. The Boolean comes
     * straight from the face token client.
     */
    override suspend fun authenticateFaceAccessTokenV11(
        hWalletToken: String,
        encFaceAccessToken: String
    ): Boolean {
        val apiName = "authenticateFaceAccessTokenV11"
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. ${getApiLevelLog()}"))
            checkApiValidation()
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
        try {
            val result = faceTokenClient.authenticateFaceAccessToken(hWalletToken, encFaceAccessToken)
            return result
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
    }

    override suspend fun authenticateFaceFromGovForBindingVcV11(
        hWalletToken: String,
        hAuthToken: String,
        txId: String,
        bindingVcInfoList: List<BindingVcInfo>,
        listener: AuthFromGovResultListenerV11
    ): AuthSignal {
        // The log and the failure report use "faceAuthFromGov", which is also the name used by the
        // issue-VC variant below. The txId is written into the entry log so this call can be
        // matched to a transaction.
        val apiName = "faceAuthFromGov"
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. ${getApiLevelLog()} txId[$txId]"))
            checkApiValidation()
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
        try {
            // Arguments are forwarded in the public parameter order: tokens, txId, binding list,
            // then listener.
            val result = biometricApiClient.faceAuthFromGovForBindingVc(hWalletToken, hAuthToken, txId, bindingVcInfoList, listener)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. Return."))
            return result
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
    }

    /**
     * The public signature takes the listener before bindingVcInfoList, but the biometric client
     * takes them the other way round, so the arguments are reordered here. Logs and failure
     * reports after the entry line use the name "faceAuthFromGov".
     */
    override suspend fun authenticateFaceFromGovForIssueVcV11(
        hWalletToken: String,
        hAuthToken: String,
        txId: String,
        listener: AuthFromGovResultListenerV11,
        bindingVcInfoList: List<BindingVcInfo>
    ): AuthSignal {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticateFaceFromGovForIssueVcV11. ${getApiLevelLog()} txId[$txId]"))

            checkApiValidation()

            biometricApiClient.faceAuthFromGovForIssueVc(hWalletToken, hAuthToken, txId, bindingVcInfoList, listener).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "faceAuthFromGov. Return."))
            }
        } catch (e: Exception) {
            apiFail("faceAuthFromGov", e)
        }
    }

    /**
     * Not a suspend function, so it uses checkNonSuspendApiValidation instead of
     * checkApiValidation. The Bundle and listener are passed unchanged to fPAuth.
     */
    override fun authenticateFingerprint(
        bundle: Bundle,
        listener: AuthResultListener
    ): AuthSignal {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "fPAuth. ${getApiLevelLog()}"))

            checkNonSuspendApiValidation()

            biometricApiClient.fPAuth(bundle, listener).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "fPAuth. Return."))
            }
        } catch (e: Exception) {
            apiFail("fPAuth", e)
        }
    }

    override suspend fun authenticateIcCard(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        eUserPin: String,
        nfcIntent: Intent,
        vcType: VcType
    ): IcCardAuthResult {
        // One try covers both validation and the IC card call. Any failure is reported under
        // "authenticateIcCard". The NFC Intent is passed unchanged to the VC client.
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticateIcCard. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))

            checkApiValidation()

            vcApiClient.authenticateIcCard(hAuthToken, txId, hWalletToken, eUserPin, nfcIntent, vcType).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticateIcCard. Return."))
            }
        } catch (e: Exception) {
            apiFail("authenticateIcCard", e)
        }
    }

    override suspend fun authenticatePinV10(
        ePwd: String
    ): Int {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticatePin. ${getApiLevelLog()}"))

            checkApiValidation()

            // The entry log and the failure report use "authenticatePin", but the return log uses
            // "authenticatePinV10". The Int result is returned without being read here.
            walletApiClient.authenticatePinV10(ePwd).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticatePinV10. Return."))
            }
        } catch (e: Exception) {
            apiFail("authenticatePin", e)
        }
    }

    override suspend fun authenticateQrV10(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        qrText: String
    ): QrAuthResult {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticateQrV10. ${getApiLevelLog()}"))

            checkApiValidation()

            // The QR text and tokens go straight to the VC client. The QrAuthResult is returned
            // unchanged after the return log.
            vcApiClient.authenticateQr(hAuthToken, txId, hWalletToken, qrText).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticateQrV10. Return."))
            }
        } catch (e: Exception) {
            apiFail("authenticateQrV10", e)
        }
    }

    /**
     * Only the signature is checked, not the enabled state or CA data. Running checkApiValidation
     * would throw ERROR_SHOULD_CLEAR_CA_DATA for the very state this call reports, so here the
     * CA-data result comes back as a Boolean instead.
     */
    override suspend fun checkCaDataValidV13(
    ): Boolean {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkCaDataValidV13. ${getApiLevelLog()}"))

            checkFwAppSignatureValidation()

            walletApiClient.checkCaDataValidV13(context).also {
                // Unlike most return logs, this one includes the result value.
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkCaDataValidV13. Return $it"))
            }
        } catch (e: Exception) {
            apiFail("checkCaDataValidV13", e)
        }
    }

    /**
     * Only the signature check runs before the query, so this call still returns a result on
     * devices that are unsupported or need updates. Those are the states checkApiValidation would
     * turn into exceptions.
     */
    override suspend fun checkSupportedAndUpdateV10(
        canWaitForCheckingServer: Boolean,
        needToCheckApiLevelCompatibility: Boolean
    ): CheckSupportedAndUpdate {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkSupportedAndUpdate. ${getApiLevelLog()} canWaitForCheckingServer: $canWaitForCheckingServer, needToCheckApiLevelCompatibility: $needToCheckApiLevelCompatibility"))

            checkFwAppSignatureValidation()

            // Lite mode is the negation of full-app installation. If the full app is installed,
            // isLiteVersion is false.
            val isLiteVersion = !PackageUtil.isFullAppInstalled(context)

            walletApiClient.checkSupportedAndUpdateV10(context, canWaitForCheckingServer, needToCheckApiLevelCompatibility, sdkSupportApiLevel, isLiteVersion).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkSupportedAndUpdate. Return $it"))
            }
        } catch (e: Exception) {
            apiFail("checkSupportedAndUpdate", e)
        }
    }

    override suspend fun connectSecondCaV10(
        hAuthToken: String, txId: String, hWalletToken: String
    ) {
        // The same string is used for both log lines and for the failure report.
        val log = "connectSecondCaV10"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidation()

            // The call returns Unit, so success is shown only by the absence of an exception.
            walletApiClient.connectSecondCa(hAuthToken, txId, hWalletToken)

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return."))

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    /**
     * The returned token string comes straight from the face token client. Because the return is
     * inside the try, any failure in validation or creation goes to apiFail.
     */
    override suspend fun createFaceRegisterTempTokenForBindingVcV11(
        hWalletToken: String, hSelfi: String
    ): String {
        val log = "createFaceRegisterTempTokenForBindingVcV11"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidation()

            return faceTokenClient.createFaceRegisterTokenForBindingVc(hWalletToken, hSelfi)

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    /**
     * Same flow as the binding variant, but it calls createFaceRegisterTokenForAddingVc. No return
     * log is written.
     */
    override suspend fun createFaceRegisterTempTokenForIssueVcV11(
        hWalletToken: String, hSelfi: String
    ): String {
        val log = "createFaceRegisterTempTokenForIssueVcV11"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidation()

            return faceTokenClient.createFaceRegisterTokenForAddingVc(hWalletToken, hSelfi)

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    override suspend fun createFaceAccessTempTokenV11(
        hWalletToken: String, hSelfi: String
    ): String {
        // The log label drops the word "Temp" that appears in the method name, so log searches
        // must use "createFaceAccessTokenV11".
        val log = "createFaceAccessTokenV11"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidation()

            return faceTokenClient.createFaceAccessToken(hWalletToken, hSelfi)

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    /**
     * The minimal check keeps this callable on devices the full check would reject.
     */
    override suspend fun disconnectWallet() {
        val log = "disconnectWallet"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidationMinimally()

            // SDK data is cleared only after the wallet disconnect returns. If disconnectWallet
            // throws, clearSdkData is skipped, and the local data stays as it was.
            walletApiClient.disconnectWallet()
            walletApiClient.clearSdkData()

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return"))

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    /**
     * Runs no validation at all, so it is the way out when validation reports
     * ERROR_SHOULD_CLEAR_CA_DATA. The entry line is logged at error level, the return line at info
     * level.
     */
    override fun clearSdkData() {
        val log = "clearSdkData"

        try {
            Log.e("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            walletApiClient.clearSdkData()

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return."))

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    override suspend fun checkWalletValidationRemoteV11(): Boolean {
        val log = "checkWalletValidationRemoteV11"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            // This call uses only the minimal check, so the remote validation can run even when
            // support or update checks would fail.
            checkApiValidationMinimally()

            return walletApiClient.checkWalletValidationRemote().also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return $it"))
            }

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    override suspend fun clearInvalidCaConnectionV11(): Boolean {
        val log = "clearInvalidCaConnectionV11"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidationMinimally()

            // Local SDK data is cleared only when the wallet client reports true. The result is
            // then logged and returned unchanged. On false, nothing is cleared.
            return walletApiClient.clearInvalidCaConnection().also { result ->
                if (result) {
                    walletApiClient.clearSdkData()
                }
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return $result"))
            }

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    /**
     * The BioType is logged and passed unchanged to the biometric client, which returns the
     * BioStatus.
     */
    override suspend fun getBioStatus(type: BioType): BioStatus {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getBioStatus. ${getApiLevelLog()} type: $type"
                )
            )

            checkApiValidation()

            val status = biometricApiClient.getBioStatus(type)

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getBioStatus. Return."))

            return status
        } catch (e: Exception) {
            apiFail("getBioStatus", e)
        }
    }

    /**
     * The returned list of CA identifiers is not included in the return log, unlike the list
     * returned by getFwSupportVcTypes.
     */
    override suspend fun getConnectedCaList(hWalletToken: String): List<String> {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getConnectedCaList. ${getApiLevelLog()}"))

            checkApiValidation()

            val connectedCaList = walletApiClient.getConnectedCaList(hWalletToken)

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getConnectedCaList. Return."))

            return connectedCaList
        } catch (e: Exception) {
            apiFail("getConnectedCaList", e)
        }
    }

    /**
     * The nonce is forwarded with the wallet token to the VC client. The assertion string is
     * returned without being checked here.
     */
    override suspend fun getDidAssertion(hWalletToken: String, nonce: String): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getDidAssertion. ${getApiLevelLog()}"))
            checkApiValidation()

            val result = vcApiClient.getDidAssertion(hWalletToken, nonce)

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getDidAssertion. Return."))

            return result
        } catch (e: Exception) {
            apiFail("getDidAssertion", e)
        }
    }

    /**
     * The count comes from the biometric client as is. Zero is returned like any other value and
     * not treated as an error.
     */
    override suspend fun getEnrolledFaceTemplatesCount(): Int {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getEnrolledFaceTemplatesCount. ${getApiLevelLog()}"
                )
            )
            checkApiValidation()
            val enrolledFaceTemplatesCount = biometricApiClient.getEnrolledFaceTemplatesCount()

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getEnrolledFaceTemplatesCount. Return."))
            return enrolledFaceTemplatesCount
        } catch (e: Exception) {
            apiFail("getEnrolledFaceTemplatesCount", e)
        }
    }

    /**
     * The return type is java.util.ArrayList<Int>, not a Kotlin List. The full list is written to
     * the return log.
     */
    override suspend fun getFwSupportTempTokenPurposes(): java.util.ArrayList<Int> {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "getFwSupportTempTokenPurposes. ${getApiLevelLog()}")
            )
            checkApiValidation()

            val tempTokenPurposes = walletApiClient.getFwSupportTempTokenPurposes()

            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "getFwSupportTempTokenPurposes. Return $tempTokenPurposes")
            )

            return tempTokenPurposes
        } catch (e: Exception) {
            apiFail("getFwSupportTempTokenPurposes", e)
        }
    }

    /**
     * Same pattern as getFwSupportTempTokenPurposes: the supported VC types are logged in full and
     * returned as a mutable Java ArrayList.
     */
    override suspend fun getFwSupportVcTypes(): java.util.ArrayList<Int> {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getFwSupportVcTypes. ${getApiLevelLog()}"))
            checkApiValidation()

            val vcTypes = walletApiClient.getFwSupportVcTypes()

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getFwSupportVcTypes. Return $vcTypes"))

            return vcTypes
        } catch (e: Exception) {
            apiFail("getFwSupportVcTypes", e)
        }
    }

    /**
     * This is the only read-only call here that goes to the DID client. The period string is
     * returned as given, not parsed.
     */
    override suspend fun getKeyExpiryPeriod(): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getKeyExpiryPeriod. ${getApiLevelLog()}"))
            checkApiValidation()

            val keyExpiryPeriod = didApiClient.getKeyExpiryPeriod()

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getKeyExpiryPeriod. Return."))
            return keyExpiryPeriod
        } catch (e: Exception) {
            apiFail("getKeyExpiryPeriod", e)
        }
    }

    /**
     * Returns the failure count of PIN verification. (V1.0)(Suspend function)
     */
    override suspend fun getPinFailCountV10(): Int {
        // The fail count is read from the wallet client after full validation. No limit or lockout
        // is applied here.
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getPinFailCountV10" + ". " + getApiLevelLog()
                )
            )
            checkApiValidation()
            val pinFailCount = walletApiClient.getPinFailCount()
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getPinFailCountV10" + ". " + "Return."
                )
            )
            return pinFailCount
        } catch (e: Exception) {
            apiFail("getPinFailCountV10", e)
        }
    }

    /**
     * Returns the supported VC profile version. (V1.0)(Suspend function)
     *
     * @param hWalletToken hashed walletToken
     */
    override suspend fun getSupportProfileVersionV10(hWalletToken: String): String {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getSupportProfileVersionV10" + ". " + getApiLevelLog()
                )
            )
            checkApiValidation()

            // The profile version comes straight from the VC client. No return log is written on
            // this path.
            return vcApiClient.getSupportProfileVersion(hWalletToken)
        } catch (e: Exception) {
            apiFail("getSupportProfileVersionV10", e)
        }
    }

    /**
     * Deprecated entry point that calls the display client's NoPadding variant, while
     * getVcDetailV11 calls the OAEP variant with the same arguments. Failures are reported as
     * "getVCDetail".
     */
    @Deprecated(message = "Please use getVcDetailV11(RSA-OAEP applied) instead.")
    override suspend fun getVcDetail(
        hWalletToken: String,
        vcId: String,
        pubKeyBase58: String
    ): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getVCDetail" + ". " + getApiLevelLog()))
            checkApiValidation()

            // pubKeyBase58 is handed to the display client unchanged. The returned JSON is passed
            // back without being parsed.
            val vcDetailJson = vcInfoDisplayClient.getVcDetailNoPaddingV15(hWalletToken, vcId, pubKeyBase58)

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getVCDetail" + ". " + "Return."))
            return vcDetailJson
        } catch (e: Exception) {
            apiFail("getVCDetail", e)
        }
    }

    override suspend fun getVcDetailV11(
        hWalletToken: String,
        vcId: String,
        pubKeyBase58: String
    ): String {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getVcDetailV11" + ". " + getApiLevelLog()
                )
            )
            checkApiValidation()

            // This is the only difference from getVcDetail: the OAEP variant of the display client
            // is called.
            val vcDetailJson =
                vcInfoDisplayClient.getVcDetailOaepV15(hWalletToken, vcId, pubKeyBase58)

            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "getVcDetailV11" + ". " + "Return.")
            )
            return vcDetailJson
        } catch (e: Exception) {
            apiFail("getVcDetailV11", e)
        }
    }

    /**
     * Returns the stored VC list. (Suspend function)
     * @param hWalletToken hashed walletToken
     * @param includeAllVcs whether to include all VCs.
     * @param needToUpdateAllVcStatus whether the status of all VCs should be updated.
     */
    override suspend fun getVcListV14(
        hWalletToken: String,
        includeAllVcs: Boolean,
        needToUpdateAllVcStatus: Boolean
    ): String {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getVcListV14" + ". " + getApiLevelLog()
                )
            )
            checkApiValidation()
            // Both Boolean flags are passed straight to the display client, which decides which
            // VCs to include and whether to refresh their status. The JSON list is returned as
            // given.
            val vcListJson =
                vcInfoDisplayClient.getVcList(hWalletToken, includeAllVcs, needToUpdateAllVcStatus)
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "getVcListV14" + ". " + "Return.")
            )
            return vcListJson
        } catch (e: Exception) {
            apiFail("getVcListV14", e)
        }
    }

    /**
     * Returns the status of the VC credential. (Suspend function)
     *
     * @param hWalletToken hashed walletToken
     */
    override suspend fun getVcStatus(hWalletToken: String, vcId: String): VcStatus {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "getVcStatus" + ". " + getApiLevelLog())
            )
            checkApiValidation()
            // The vcId parameter has no entry in the KDoc above, but it is passed with the wallet
            // token to identify the credential.
            val vcStatus = vcApiClient.getVcStatus(hWalletToken, vcId)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getVcStatus" + ". " + "Return."))
            return vcStatus
        } catch (e: Exception) {
            apiFail("getVcStatus", e)
        }
    }

    /**
     * Returns the version code.
     */
    override fun getVersionCode(): Int = run {
        // The string must stay equal to the literal in getVersionName; both are written out here
        // instead of sharing one constant.
        val versionStrings = "1.1.30.5".split(".")
        Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "versionStrings. ${versionStrings.size}"))
        // Packs the four dotted parts of the version name into one number.
        var versionCode = 100000 * versionStrings[0].toInt()
        versionCode += 10000 * versionStrings[1].toInt()
        versionCode += 100 * versionStrings[2].toInt()
        versionCode += versionStrings[3].toInt()
        Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getVersionCode. $versionCode"))
        versionCode
    }

    /**
     * Returns the version name.
     */
    override fun getVersionName(): String = "1.1.30.5"

    /**
     * The returned WalletInformation is not logged, unlike the WalletState in getWalletState.
     */
    override suspend fun getWalletInformation(hWalletToken: String): WalletInformation {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletInformation. " + getApiLevelLog()))
            checkApiValidation()
            val result = walletApiClient.getWalletInformation(hWalletToken)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletInformation. Return."))
            result
        } catch (e: Exception) {
            apiFail("getWalletInformation", e)
        }
    }

    /**
     * The WalletState is written into the return log and returned unchanged.
     */
    override suspend fun getWalletState(): WalletState {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletState. " + getApiLevelLog()))
            checkApiValidation()
            val result = walletApiClient.getWalletState()
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletState. Return $result"))
            result
        } catch (e: Exception) {
            apiFail("getWalletState", e)
        }
    }

    /**
     * Returns the biometric client's result as is. Having no fingerprints enrolled gives false,
     * not an exception.
     */
    override suspend fun hasEnrolledFingerprintsV11(): Boolean {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "hasEnrolledFingerprintsV11. " + getApiLevelLog()))
            checkApiValidation()
            val result = biometricApiClient.hasEnrolledFingerprints()
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "hasEnrolledFingerprintsV11. Return."))
            result
        } catch (e: Exception) {
            apiFail("hasEnrolledFingerprintsV11", e)
        }
    }

    /**
     * The connection state is read from the wallet client after full validation. So if the device
     * is unsupported, this call throws instead of returning false.
     */
    override suspend fun isConnectedV10(): Boolean {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "isConnectedV10. " + getApiLevelLog()))
            checkApiValidation()
            val result = walletApiClient.isConnected()
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "isConnectedV10. Return."))
            result
        } catch (e: Exception) {
            apiFail("isConnectedV10", e)
        }
    }

    override suspend fun issueAddressVc(
        hAuthToken: String, txId: String, hWalletToken: String, vcType: VcType, vcId: String
    ): AddressVcIssueResult {
        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "issueAddressVC. " + getApiLevelLog() + " txId[$txId] vcType: $vcType")
            )
            checkApiValidation()
            // vcId is forwarded with the VC type to the address VC client. This pairs with
            // startAddressVc, which takes the same five arguments.
            val result = addressVcClient.issueAddressVC(hAuthToken, txId, hWalletToken, vcType, vcId)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueAddressVC. Return."))
            result

        } catch (e: Exception) {
            apiFail("issueAddressVC", e)
        }
    }

    override suspend fun issueDidDoc(userIdentification: UserIdentification): Boolean {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueDidDoc. " + getApiLevelLog()))
            checkApiValidation()
            // This is the only call here that sends a UserIdentification. It goes as is to
            // issueDIDDoc on the DID client.
            val result = didApiClient.issueDIDDoc(userIdentification)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueDidDoc. Return."))
            result
        } catch (e: Exception) {
            apiFail("issueDidDoc", e)
        }
    }

    override suspend fun issueFaceRegisterTokenHandleV11(
        hWalletToken: String, encFaceRegisterToken: String
    ): String {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueFaceRegisterTokenHandleV11. " + getApiLevelLog()))
            checkApiValidation()
            // The encrypted register token goes straight to the face token client, and the handle
            // it returns is passed back. No return log is written.
            val result = faceTokenClient.issueFaceRegisterTokenHandle(
                hWalletToken, encFaceRegisterToken
            )
            result
        } catch (e: Exception) {
            apiFail("issueFaceRegisterTokenHandleV11", e)
        }
    }

    override suspend fun issueVcV11(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
    ): VcIssueResultV11{
        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "issueVcV11. ${getApiLevelLog()} txId[$txId] vcType: $vcType")
            )
            checkApiValidation()
            // The VC type and txId are written to the entry log, and the VcIssueResultV11 is
            // returned unchanged.
            vcApiClient.issueVcV11(hAuthToken, txId, hWalletToken, vcType).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueVcV11. Return."))
            }
        } catch (e: Exception) {
            apiFail("issueVcV11", e)
        }
    }

    override suspend fun issueWalletHandle(
        walletToken: String,
    ): String {
        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "issueWalletHandle. ${getApiLevelLog()}")
            )
            checkApiValidation()
            // This call takes the plain walletToken, while most others take the hashed
            // hWalletToken. The handle string comes from the wallet client.
            walletApiClient.issueWalletHandle(walletToken).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueWalletHandle. Return."))
            }
        } catch (e: Exception) {
            apiFail("issueWalletHandle", e)
        }
    }

    override suspend fun renewDidDoc(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
    ): Boolean {
        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "renewDidDoc. ${getApiLevelLog()} txId[$txId]")
            )
            checkApiValidation()
            // The Boolean returned by the DID client is written into the return log.
            didApiClient.renewDidDoc(hAuthToken, txId, hWalletToken).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "renewDidDoc. Return $it"))
            }
        } catch (e: Exception) {
            apiFail("renewDidDoc", e)
        }
    }

    override suspend fun requestAvailableCredentials(
        hWalletToken: String,
        profile: String
    ): String {
        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "requestAvailableCredentials. ${getApiLevelLog()}")
            )
            checkApiValidation()
            // The profile string is forwarded with the wallet token. The credential JSON the VC
            // client returns is passed back unchanged.
            vcApiClient.requestAvailableCredentials(hWalletToken, profile).also {
                Log.i(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format("SsiApiClient", "requestAvailableCredentials. Return.")
                )
            }
        } catch (e: Exception) {
            apiFail("requestAvailableCredentials", e)
        }
    }

    override suspend fun requestElecSignatureOptionV10(
        hWalletToken: String,
        sigProfile: String,
        profile: String
    ): String {
        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "requestElecSignatureOptionV10. ${getApiLevelLog()}")
            )
            checkApiValidation()
            // The public parameters are hWalletToken, sigProfile, profile, but the VC client
            // receives hWalletToken, profile, sigProfile. Keep this mapping if either signature
            // changes.
            vcApiClient.requestElecSigantureOptions(hWalletToken, profile, sigProfile).also {
                Log.i(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format("SsiApiClient", "requestElecSignatureOptionV10. Return.")
                )
            }
        } catch (e: Exception) {
            apiFail("requestElecSignatureOptionV10", e)
        }
    }

    override suspend fun requestElecSignatureVpV16(
        hWalletToken: String,
        sigProfile: String,
        sigVpOptions: String,
        profile: String,
        selectedCredentials: String,
        includeCi: Boolean,
        includeTelNo: Boolean
    ): String {
        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "requestElecSignatureVpV16. ${getApiLevelLog()}")
            )
            checkApiValidation()
            // All seven arguments are passed in the public parameter order. The VP string is
            // returned unchanged after the return log.
            vcApiClient.requestElecSignatureVpV16(
                hWalletToken,
                sigProfile,
                sigVpOptions,
                profile,
                selectedCredentials,
                includeCi,
                includeTelNo
            ).also {
                Log.i(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format("SsiApiClient", "requestElecSignatureVpV16. Return.")
                )
            }
        } catch (e: Exception) {
            apiFail("requestElecSignatureVpV16", e)
        }
    }

    override suspend fun requestPublicKey(keyPairType: SupportedKeypairType): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestPublicKey($keyPairType). ${getApiLevelLog()}"))
            checkApiValidation()
            // Only the key pair type's id is sent to the wallet client, not the enum value itself.
            return walletApiClient.requestPublicKey(keyPairType.id)
                .also { Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestPublicKey. Return.")) }
        } catch (e: Exception) {
            apiFail("requestPublicKey", e)
        }
    }

    override suspend fun requestVp(
        hWalletToken: String,
        profile: String,
        selectedCredentials: String,
        includeCi: Boolean,
        includeTelNo: Boolean,
    ): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestVp. ${getApiLevelLog()}"))
            checkApiValidation()
            // The caller-facing requestVp maps to the VC client's requestEncryptedVpV15, with the
            // arguments in the same order.
            return vcApiClient.requestEncryptedVpV15(hWalletToken, profile, selectedCredentials, includeCi, includeTelNo)
                .also { Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestVp. Return.")) }
        } catch (e: Exception) {
            apiFail("requestVp", e)
        }
    }

    override suspend fun requestTempToken(purpose: Int): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestTempToken. ${getApiLevelLog()} purpose: $purpose"))
            checkApiValidation()
            // The Int purpose is logged and passed unchanged. Its allowed values can be read from
            // getFwSupportTempTokenPurposes.
            return walletApiClient.requestTempToken(purpose)
                .also { Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestTempToken. Return.")) }
        } catch (e: Exception) {
            apiFail("requestTempToken", e)
        }
    }

    override suspend fun startVc(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult {

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVc. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))
            checkApiValidation()
            // Calls the VC client's startVc with the five public arguments only. startVcByQr calls
            // the same method with an extra false argument.
            return vcApiClient.startVc(hAuthToken, txId, hWalletToken, vcType, agreeList)
                .also { Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVc. Return.")) }
        } catch (e: Exception) {
            apiFail("startVc", e)
        }
    }

    override suspend fun startAddressVc(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        vcId: String
    ): AddressVcStartResult {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startAddressVC. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))
            checkApiValidation()
            // The address VC flow starts here, and issueAddressVc continues it with the same txId,
            // vcType and vcId.
            return addressVcClient.startAddressVC(hAuthToken, txId, hWalletToken, vcType, vcId)
                .also { Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startAddressVC. Return.")) }
        } catch (e: Exception) {
            apiFail("startAddressVC", e)
        }
    }

    override suspend fun resetWalletByPushV11(
        walletId: String
    ) {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "resetWalletByPushV11. ${getApiLevelLog()}"))
            // Uses only the minimal check so a reset can go through on devices the full check
            // would reject.
            checkApiValidationMinimally()
            // The Boolean result is first used to clear local SDK data, only when it is true, and
            // then logged. The method itself returns Unit, so the result is never given to the
            // caller.
            walletApiClient.resetWalletByPushV11(walletId)
                .also { success -> if (success) walletApiClient.clearSdkData() }
                .also { success -> Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "resetWalletByPush. Return $success")) }

        } catch (e: Exception) {
            apiFail("resetWalletByPush", e)
        }
    }

    override suspend fun startVcByQr(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByQr. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))
            checkApiValidation()
            // Same VC client method as startVc, with false as an extra sixth argument. That
            // argument is the only difference between the two entry points.
            val result = vcApiClient.startVc(hAuthToken, txId, hWalletToken, vcType, agreeList, false)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByQr. Return."))
            return result
        } catch (e:Exception) {
            apiFail("startVcByQr", e)
        }
    }

    override suspend fun startVcByVpCompleteV15(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        encAuthCode: String?
    ): VcStartResult {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByVpComplete. ${getApiLevelLog()} txId[$txId]"))
            checkApiValidation()
            // encAuthCode may be null and is passed on unchanged; null is not checked or replaced
            // here.
            val result = vcApiClient.startVcByVpComplete(hAuthToken, txId, hWalletToken, encAuthCode)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByVpComplete. Return."))
            return result
        } catch (e:Exception) {
            apiFail("startVcByVpComplete", e)
        }
    }

    override suspend fun startVcByVpV15(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByVp. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))
            checkApiValidation()
            // This goes to the VC client's startVcByVp, not startVc, though the parameters match
            // startVc one for one.
            val result = vcApiClient.startVcByVp(hAuthToken, txId, hWalletToken, vcType, agreeList)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByVp. Return."))
            return result
        } catch (e:Exception) {
            apiFail("startVcByVp", e)
        }
    }

    override suspend fun startVcForGovMigrationV11(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcForGovMigration. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))
            checkApiValidation()
            // The public name says migration, but the VC client method called is startVcForGov.
            // The log and failure names use "startVcForGovMigration".
            val result = vcApiClient.startVcForGov(hAuthToken, txId, hWalletToken, vcType, agreeList)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcForGovMigration. Return."))
            return result
        } catch (e:Exception) {
            apiFail("startVcForGovMigration", e)
        }
    }

    override suspend fun unbindVc(
        hWalletToken: String,
        vcId: String
    ): UnbindingResult {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "unbindVc. ${getApiLevelLog()}"))
            checkApiValidation()
            // UnbindingResult.isWalletDeleted is read twice: once to decide on clearing SDK data,
            // and once for the return log.
            val result = vcApiClient.unbindVc(hWalletToken, vcId)
            // The wallet itself is gone, so the locally kept SDK data is stale
            if(result.isWalletDeleted) { walletApiClient.clearSdkData() }
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient",
                "unbindVc. Return. isWalletDeleted: ${result.isWalletDeleted}"))
            return result
        } catch (e:Exception) {
            apiFail("unbindVc", e)
        }
    }

    override suspend fun upsertAuthPin(ePwd: String, ePwdConfirm: String): Boolean {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "upsertAuthPin. ${getApiLevelLog()}"))
            checkApiValidation()
            // Both encrypted PIN values go to the wallet client. Any matching or checking of the
            // two values is not done in this method, and the Boolean result is logged before it is
            // returned.
            val result = walletApiClient.upsertAuthPin(ePwd, ePwdConfirm)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "upsertAuthPin. Return " + result.toString()))
            return result
        } catch (e: Exception) {
            apiFail("upsertAuthPin", e)
        }
    }
}
