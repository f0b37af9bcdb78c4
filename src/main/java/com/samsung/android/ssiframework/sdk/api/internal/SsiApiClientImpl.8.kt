package com.samsung.android.ssiframework.sdk.api.internal

import android.content.Context
import android.util.Log
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.AddressVcStartResult
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import com.samsung.android.ssiframework.sdk.data.TermsAndConditions
import com.samsung.android.ssiframework.sdk.data.VcStartResult
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.internal.AddressVCClient
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Each entry point logs the call, validates, delegates to one client, then logs the return. Any
 * Exception on the way goes to apiFail with that API's name.
 */
internal class SsiApiClientImpl(
    private val context: Context,
    private val walletApiClient: WalletApiClient,
    private val vcApiClient: VcApiClient,
    private val addressVcClient: AddressVCClient
) : SsiApiClient {

    override suspend fun requestPublicKey(keyPairType: SupportedKeypairType): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestPublicKey($keyPairType). ${getApiLevelLog()}"))
            checkApiValidation()
            return walletApiClient.requestPublicKey(keyPairType.id)
                .also { Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "requestPublicKey. Return.")) }
        } catch (e: Exception) {
            // apiFail must never return normally, because this function has to yield a String, so
            // it can only rethrow or throw a wrapped error.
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
            // includeCi and includeTelNo are passed through unchanged; this layer does not
            // interpret them.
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
            // The log carries txId and vcType only; the tokens and agreeList are never written to
            // it.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVc. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))
            checkApiValidation()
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
            // This path runs the lighter check rather than checkApiValidation, unlike every other
            // entry point here.
            checkApiValidationMinimally()
            // SDK data is cleared only after the reset reports true. On false the data stays, and
            // the call still ends without error, logging the false result.
            walletApiClient.resetWalletByPushV11(walletId)
                .also { success -> if (success) walletApiClient.clearSdkData() }
                .also { success -> Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "resetWalletByPush. Return $success")) }

        } catch (e: Exception) {
            // If clearSdkData throws, the failure is also reported under "resetWalletByPush".
            apiFail("resetWalletByPush", e)
        }
    }
}
