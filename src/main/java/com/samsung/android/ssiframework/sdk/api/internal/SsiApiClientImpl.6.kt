package com.samsung.android.ssiframework.sdk.api.internal

import android.content.Context
import android.util.Log
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.AddressVcIssueResult
import com.samsung.android.ssiframework.sdk.data.UserIdentification
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.data.WalletInformation
import com.samsung.android.ssiframework.sdk.data.WalletState
import com.samsung.android.ssiframework.sdk.internal.AddressVCClient
import com.samsung.android.ssiframework.sdk.internal.BiometricApiClient
import com.samsung.android.ssiframework.sdk.internal.DidApiClient
import com.samsung.android.ssiframework.sdk.internal.FaceTokenClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Every override follows the same order: entry log, checkApiValidation, delegate call, return log.
 * Any exception from validation or the delegate goes to apiFail with the operation name, and
 * whatever apiFail yields becomes the caller's result.
 */
class SsiApiClientImpl(
    private val context: Context, private val walletApiClient: WalletApiClient,
    private val biometricApiClient: BiometricApiClient, private val didApiClient: DidApiClient,
    private val addressVcClient: AddressVCClient, private val faceTokenClient: FaceTokenClient
) : SsiApiClient {

    override suspend fun getWalletInformation(hWalletToken: String): WalletInformation {
        return try {
            // The entry log runs before validation, so a rejected call still leaves a trace with
            // the API level.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletInformation. " + getApiLevelLog()))
            // Validation comes before the delegate call. If it throws, walletApiClient is never
            // reached and the catch below handles the failure.
            checkApiValidation()
            val result = walletApiClient.getWalletInformation(hWalletToken)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletInformation. Return."))
            result
        } catch (e: Exception) {
            apiFail("getWalletInformation", e)
        }
    }

    override suspend fun getWalletState(): WalletState {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletState. " + getApiLevelLog()))
            checkApiValidation()
            val result = walletApiClient.getWalletState()
            // Unlike the other methods, this return log includes the returned state itself.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getWalletState. Return $result"))
            result
        } catch (e: Exception) {
            apiFail("getWalletState", e)
        }
    }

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
            // Only txId and vcType go into the log. The tokens and vcId are kept out of it.
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "issueAddressVC. " + getApiLevelLog() + " txId[$txId] vcType: $vcType")
            )
            checkApiValidation()
            val result = addressVcClient.issueAddressVC(hAuthToken, txId, hWalletToken, vcType, vcId)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueAddressVC. Return."))
            result

        } catch (e: Exception) {
            // This label uses the "issueAddressVC" spelling, matching this method's log lines
            // rather than the Kotlin method name. Keep the two in step so failures can be matched
            // to their calls.
            apiFail("issueAddressVC", e)
        }
    }

    override suspend fun issueDidDoc(userIdentification: UserIdentification): Boolean {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueDidDoc. " + getApiLevelLog()))
            checkApiValidation()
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
            val result = faceTokenClient.issueFaceRegisterTokenHandle(
                hWalletToken, encFaceRegisterToken
            )
            // No return log is written here, so a successful call shows only the entry line.
            result
        } catch (e: Exception) {
            apiFail("issueFaceRegisterTokenHandleV11", e)
        }
    }

}
