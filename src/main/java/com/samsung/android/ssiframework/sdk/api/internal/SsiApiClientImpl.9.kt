package com.samsung.android.ssiframework.sdk.api.internal

import android.content.Context
import android.util.Log
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.TermsAndConditions
import com.samsung.android.ssiframework.sdk.data.UnbindingResult
import com.samsung.android.ssiframework.sdk.data.VcStartResult
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Facade behind SsiApiClient. Every public call logs its entry, validates the API, delegates to
 * the VC or wallet client, and routes any exception to apiFail.
 */
class SsiApiClientImpl(
    internal val context: Context,
    internal val walletApiClient: WalletApiClient,
    internal val vcApiClient: VcApiClient
) :
    SsiApiClient {
    override suspend fun startVcByQr(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult {
        try {
            // Only txId and vcType are logged, and tokens and agreeList stay out of the log line.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByQr. ${getApiLevelLog()} txId[$txId] vcType: $vcType"))
            // This runs inside try, so a rejected call is still logged on entry and then reported
            // through apiFail like any other failure.
            checkApiValidation()
            val result = vcApiClient.startVc(hAuthToken, txId, hWalletToken, vcType, agreeList, false)
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "startVcByQr. Return."))
            return result
        } catch (e:Exception) {
            // The catch path must not fall through to the end of a function that returns a value,
            // so apiFail must be typed Nothing and always throw. CancellationException is an
            // Exception, so coroutine cancellation also ends up here.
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
            // encAuthCode may be null and is passed on unchanged.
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
            // If clearSdkData throws, the caller gets an unbindVc failure even though the
            // unbinding itself already returned.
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
            val result = walletApiClient.upsertAuthPin(ePwd, ePwdConfirm)
            // Only the Boolean outcome is logged, never ePwd or ePwdConfirm.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "upsertAuthPin. Return " + result.toString()))
            return result
        } catch (e: Exception) {
            apiFail("upsertAuthPin", e)
        }
    }
}
