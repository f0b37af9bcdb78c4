package com.samsung.android.ssiframework.sdk.api.internal

import android.content.Context
import android.util.Log
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.VcIssueResultV11
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.internal.DidApiClient
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Facade over the wallet, DID and VC clients. Every method follows the same pattern: log the
 * entry, run checkApiValidation, delegate, log the return, and send any Exception to apiFail under
 * the method's name.
 */
internal class SsiApiClientImpl(
    private val context: Context,
    private val walletApiClient: WalletApiClient,
    private val didApiClient: DidApiClient,
    private val vcApiClient: VcApiClient,
) : SsiApiClient {

    override suspend fun issueVcV11(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
    ): VcIssueResultV11{
        return try {
            // Only txId and vcType are logged here. The token arguments are left out of the log.
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "issueVcV11. ${getApiLevelLog()} txId[$txId] vcType: $vcType")
            )
            // This runs inside the try, so a validation failure reaches apiFail just like a
            // failure in the delegate. When it throws, vcApiClient is never called.
            checkApiValidation()
            vcApiClient.issueVcV11(hAuthToken, txId, hWalletToken, vcType).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "issueVcV11. Return."))
            }
        } catch (e: Exception) {
            // The same expression is the result of methods returning VcIssueResultV11, String and
            // Boolean, so apiFail cannot be returning one fixed type of value here.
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
            didApiClient.renewDidDoc(hAuthToken, txId, hWalletToken).also {
                // This is the only method that writes its result into the log. The others log just
                // "Return." because their results are strings or result objects.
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
            // The delegate takes profile before sigProfile, which is the reverse of this method's
            // parameter order.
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

}
