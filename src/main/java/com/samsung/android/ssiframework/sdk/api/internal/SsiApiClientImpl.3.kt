package com.samsung.android.ssiframework.sdk.api.internal

import android.util.Log
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.internal.AddressVCClient
import com.samsung.android.ssiframework.sdk.internal.FaceTokenClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Each API call logs on entry, runs its check, delegates to one client, and sends any exception to
 * apiFail with the call's name.
 */
internal class SsiApiClientImpl(
    val walletApiClient: WalletApiClient,
    val addressVcClient: AddressVCClient,
    val faceTokenClient: FaceTokenClient
) : SsiApiClient {

    override suspend fun connectSecondCaV10(
        hAuthToken: String, txId: String, hWalletToken: String
    ) {
        val log = "connectSecondCaV10"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            // Validation runs before the wallet call, so a failed check never reaches
            // walletApiClient.
            checkApiValidation()

            walletApiClient.connectSecondCa(hAuthToken, txId, hWalletToken)

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return."))

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    override suspend fun createFaceRegisterTempTokenForBindingVcV11(
        hWalletToken: String, hSelfi: String
    ): String {
        val log = "createFaceRegisterTempTokenForBindingVcV11"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidation()

            return faceTokenClient.createFaceRegisterTokenForBindingVc(hWalletToken, hSelfi)

        } catch (e: Exception) {
            // apiFail must never return normally, because this function needs a String and has no
            // return after the catch. Every failure here, including coroutine cancellation (a
            // CancellationException is an Exception), ends in apiFail.
            apiFail(log, e)
        }
    }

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
        val log = "createFaceAccessTokenV11"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            checkApiValidation()

            return faceTokenClient.createFaceAccessToken(hWalletToken, hSelfi)

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    override suspend fun disconnectWallet() {
        val log = "disconnectWallet"

        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            // This check is the lighter one, so disconnecting stays possible where the full check
            // would fail.
            checkApiValidationMinimally()

            walletApiClient.disconnectWallet()
            // Local SDK data is cleared only after disconnectWallet returns. If the disconnect
            // throws, local data is kept.
            walletApiClient.clearSdkData()

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return"))

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

    override fun clearSdkData() {
        val log = "clearSdkData"

        try {
            Log.e("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. ${getApiLevelLog()}"))

            // This path runs no API validation, so local data can be cleared even when the other
            // calls would be rejected.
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

            return walletApiClient.clearInvalidCaConnection().also { result ->
                if (result) {
                    // SDK data is cleared only when the connection was actually cleared. If
                    // clearSdkData throws, the true result is lost and apiFail handles the
                    // exception.
                    walletApiClient.clearSdkData()
                }
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "$log. Return $result"))
            }

        } catch (e: Exception) {
            apiFail(log, e)
        }
    }

}
