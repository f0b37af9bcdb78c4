package com.samsung.android.ssiframework.sdk.api.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.samsung.android.ssiframework.sdk.AuthFromGovResultListenerV11
import com.samsung.android.ssiframework.sdk.AuthResultListener
import com.samsung.android.ssiframework.sdk.AuthSignal
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.BindingVcInfo
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.internal.BiometricApiClient
import com.samsung.android.ssiframework.sdk.internal.VCInfoDisplayClient
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import com.samsung.android.ssiframework.sdk.utils.PackageUtil

// Implements the SsiApiClient calls for face, fingerprint, IC card, PIN, QR and CA-data
// authentication and support checks, logging each call and routing failures through apiFail.
internal class SsiApiClientImpl(
    private val context: Context,
    private val sdkSupportApiLevel: Int,
    private val skipCheckingFwAppSignature: Boolean,
    private val walletApiClient: WalletApiClient,
    private val biometricApiClient: BiometricApiClient,
    private val vcApiClient: VcApiClient,
    private val vcInfoDisplayClient: VCInfoDisplayClient,
) : SsiApiClient {

    override suspend fun authenticateFaceFromGovForIssueVcV11(
        hWalletToken: String,
        hAuthToken: String,
        txId: String,
        listener: AuthFromGovResultListenerV11,
        bindingVcInfoList: List<BindingVcInfo>
    ): AuthSignal {
        // A CancellationException is an Exception, so cancelling the caller's coroutine here also
        // lands in apiFail rather than propagating untouched. Whatever apiFail yields becomes this
        // method's result.
        return try {
            // Only txId is logged; the wallet and auth tokens and the binding list stay out of the
            // log.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticateFaceFromGovForIssueVcV11. ${getApiLevelLog()} txId[$txId]"))

            // Validation runs before the client call, so a failed check reaches apiFail without
            // contacting biometricApiClient.
            checkApiValidation()

            // The "Return." line is logged only on a normal return; a thrown call skips it and
            // goes to apiFail.
            biometricApiClient.faceAuthFromGovForIssueVc(hWalletToken, hAuthToken, txId, bindingVcInfoList, listener).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "faceAuthFromGov. Return."))
            }
        } catch (e: Exception) {
            // The name passed to apiFail is the short one used in the logs, not the override's
            // name.
            apiFail("faceAuthFromGov", e)
        }
    }

    override fun authenticateFingerprint(
        bundle: Bundle,
        listener: AuthResultListener
    ): AuthSignal {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "fPAuth. ${getApiLevelLog()}"))

            // This is the only non-suspend method here, and it uses the non-suspend validation
            // instead of checkApiValidation.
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
        return try {
            // The PIN, tokens and NFC intent are never logged; only txId and vcType are.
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
            // ePwd is kept out of the log.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticatePin. ${getApiLevelLog()}"))

            checkApiValidation()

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

            vcApiClient.authenticateQr(hAuthToken, txId, hWalletToken, qrText).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "authenticateQrV10. Return."))
            }
        } catch (e: Exception) {
            apiFail("authenticateQrV10", e)
        }
    }

    override suspend fun checkCaDataValidV13(
    ): Boolean {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkCaDataValidV13. ${getApiLevelLog()}"))

            // Support checks verify only the framework app signature, not the full API validation
            // used by the authenticate calls.
            checkFwAppSignatureValidation()

            walletApiClient.checkCaDataValidV13(context).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkCaDataValidV13. Return $it"))
            }
        } catch (e: Exception) {
            apiFail("checkCaDataValidV13", e)
        }
    }

    override suspend fun checkSupportedAndUpdateV10(
        canWaitForCheckingServer: Boolean,
        needToCheckApiLevelCompatibility: Boolean
    ): CheckSupportedAndUpdate {
        return try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkSupportedAndUpdate. ${getApiLevelLog()} canWaitForCheckingServer: $canWaitForCheckingServer, needToCheckApiLevelCompatibility: $needToCheckApiLevelCompatibility"))

            checkFwAppSignatureValidation()

            // True whenever the full app is not installed.
            val isLiteVersion = !PackageUtil.isFullAppInstalled(context)

            walletApiClient.checkSupportedAndUpdateV10(context, canWaitForCheckingServer, needToCheckApiLevelCompatibility, sdkSupportApiLevel, isLiteVersion).also {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "checkSupportedAndUpdate. Return $it"))
            }
        } catch (e: Exception) {
            apiFail("checkSupportedAndUpdate", e)
        }
    }

}
