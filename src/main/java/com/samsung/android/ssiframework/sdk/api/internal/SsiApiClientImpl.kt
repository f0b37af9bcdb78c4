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
    private val vcAddressClient: AddressVCClient,
    private val faceTokenClient: FaceTokenClient
): SsiApiClient {

    // Logs and reports the failure of an API call, then rethrows the exception
    private fun apiFail(api: String, e: Exception): Nothing {
        // Both the logged text and the report use the api name, so renaming an apiName string
        // changes how its failures are logged and reported.
        val message = "$api. $e"
        ErrorLogger.logError(message, "message", "SsiApiClient", message, "SSIFramework_SDK")
        ExceptionReporter.report(api, e)
        // The original exception is rethrown, so callers see the same SsiException or other type
        // that was caught. Returning Nothing lets the catch blocks of the API methods end without
        // a return value.
        throw e
    }

    /**
     * Checks run in a fixed order and stop at the first failure: FW app signature, FW app enabled,
     * CA data, then device support and update state unless skipCheckingSupportedAndUpdate is true.
     */
    private suspend fun checkApiValidation(skipCheckingSupportedAndUpdate: Boolean = false) {
        val message = "checkApiValidation. skipCheckingSupportedAndUpdate: $skipCheckingSupportedAndUpdate"
        InfoLogger.logInfo(message, "message", "SsiApiClient", message, "SSIFramework_SDK")

        checkFwAppSignatureValidation()
        checkFwAppEnable()
        if (walletApiClient.checkCaDataValidV13(context).not()) {
            throw SsiException(ErrorType.ERROR_SHOULD_CLEAR_CA_DATA, "Please call clearSdkData API because CA became disconnected with Wallet.")
        }
        if (skipCheckingSupportedAndUpdate) {
            return
        }
        // The last argument is true only when the full app is not installed.
        val checkSupportedAndUpdate = walletApiClient.checkSupportedAndUpdateV10(context, false, true, sdkSupportApiLevel, PackageUtil.isFullAppInstalled(context).not())
        // If several conditions hold at once, only the first is reported, in this order:
        // unsupported device, device binary update, FW app update, FW app disabled.
        if (checkSupportedAndUpdate.isSupportedDevice.not()) {
            throw SsiException(ErrorType.ERROR_DEVICE_NOT_SUPPORTED, "Please disable Mobile ID feature.")
        }
        if (checkSupportedAndUpdate.shouldUpdateDeviceBinary) {
            throw SsiException(ErrorType.ERROR_SHOULD_UPDATE_DEVICE_BINARY, "Please lead to update device binary to use Mobile ID feature.")
        }
        if (checkSupportedAndUpdate.shouldUpdateFwApp) {
            // The message is not plain text here. It is fwAppUpdateInfo serialized as JSON, so
            // callers can parse it.
            throw SsiException(ErrorType.ERROR_SHOULD_UPDATE_FW_APP, Gson().toJson(checkSupportedAndUpdate.fwAppUpdateInfo))
        }
        if (!checkSupportedAndUpdate.isFwAppEnabled) {
            throw SsiException(ErrorType.ERROR_SHOULD_ENABLE_FW_APP, "FW App is currently disabled, please enable it before use.")
        }
    }

    /**
     * Non-suspending form of the first three checks in checkApiValidation. It uses the CA data
     * check meant for a removed app update rather than checkCaDataValidV13.
     */
    private fun checkApiValidationMinimally() {
        InfoLogger.logInfo("checkApiValidationMinimally.", "message", "SsiApiClient", "checkApiValidationMinimally.", "SSIFramework_SDK")

        checkFwAppSignatureValidation()
        checkFwAppEnable()
        if (walletApiClient.checkCaDataValidForRemovedAppUpdate(context).not()) {
            throw SsiException(ErrorType.ERROR_SHOULD_CLEAR_CA_DATA, "Please call clearSdkData API because CA became disconnected with Wallet.")
        }
    }

    private fun checkFwAppEnable() {
        if (PackageUtil.isPackageEnabled(context).not()) {
            throw SsiException(ErrorType.ERROR_SHOULD_ENABLE_FW_APP, "FW App is currently disabled, please enable it before use.")
        }
    }

    /**
     * When skipCheckingFwAppSignature is true, no signature check is made and only an info line is
     * logged.
     */
    private fun checkFwAppSignatureValidation() {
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

        // The signature is compared only when the FW package is installed. If it is absent, this
        // check passes, and any later failure comes from the other checks.
        if (PackageUtil.isInstalledApplication(context, "com.samsung.android.ssiframework") && PackageUtil.compareSignature(context, "com.samsung.android.ssiframework", "34DF0E7A9F1CF1892E45C056B4973CD81CCF148A4050D11AEA4AC5A65F900A42").not()) {
            val errorType = ErrorType.ERROR_INVALID_FW_APP_SIGNATURE
            Log.e("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkFwAppSignatureValidation. $errorType"))
            throw SsiException(errorType, "Please install properly signed official FW app.")
        }
    }

    /**
     * Same sequence of checks as checkApiValidation, for callers that cannot suspend.
     */
    private fun checkNonSuspendApiValidation(skipCheckingSupportedAndUpdate: Boolean = false) {
        val message = "checkNonSuspendApiValidation. skipCheckingSupportedAndUpdate: $skipCheckingSupportedAndUpdate"
        InfoLogger.logInfo(message, "message", "SsiApiClient", message, "SSIFramework_SDK")

        checkApiValidationMinimally()
        if (skipCheckingSupportedAndUpdate) {
            return
        }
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
        // For example, sdk 13, fw min 10 and fw support 15 give "sdk[13]fw[10~15]".
        return "sdk[${sdkSupportApiLevel}]fw[${fwMinApiLevel}~${fwSupportApiLevel}]"
    }

    override suspend fun authenticateFace(listener: AuthResultListener): AuthSignal {
        val apiName = "faceAuth"
        // Validation and the call are in separate try blocks. A validation failure therefore never
        // reaches the client call, and "Return." is logged only after the call succeeds.
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. ${getApiLevelLog()}"))
            checkApiValidation()
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
        try {
            val result = biometricApiClient.faceAuth(listener)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. Return."))
            return result
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
    }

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
        // This is the name used in logs and reports, not the method name.
        val apiName = "faceAuthFromGov"
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. ${getApiLevelLog()} txId[$txId]"))
            checkApiValidation()
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
        try {
            val result = biometricApiClient.faceAuthFromGovForBindingVc(hWalletToken, hAuthToken, txId, bindingVcInfoList, listener)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$apiName. Return."))
            return result
        } catch (e: Exception) {
            apiFail(apiName, e)
        }
    }

}
