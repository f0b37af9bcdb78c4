package com.samsung.android.ssiframework.sdk.api.internal

import android.util.Log
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.BioStatus
import com.samsung.android.ssiframework.sdk.data.BioType
import com.samsung.android.ssiframework.sdk.internal.BiometricApiClient
import com.samsung.android.ssiframework.sdk.internal.DidApiClient
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Every method follows the same order: log the call with the API level, run checkApiValidation,
 * delegate to one client, log, then return. Any Exception thrown along the way is passed to
 * apiFail with the public method name.
 */
internal class SsiApiClientImpl(
    private val walletApiClient: WalletApiClient,
    private val biometricApiClient: BiometricApiClient,
    private val didApiClient: DidApiClient,
    private val vcApiClient: VcApiClient
) : SsiApiClient {
    override suspend fun getBioStatus(type: BioType): BioStatus {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getBioStatus. ${getApiLevelLog()} type: $type"
                )
            )

            // Validation runs before any client is touched and sits inside the try. A rejected
            // call therefore reaches apiFail like a client failure, and no client call is made.
            checkApiValidation()

            val status = biometricApiClient.getBioStatus(type)

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getBioStatus. Return."))

            return status
        } catch (e: Exception) {
            // apiFail must never return normally. The function has no other return on this path,
            // so Kotlin only compiles it because apiFail has type Nothing.
            apiFail("getBioStatus", e)
        }
    }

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

    override suspend fun getFwSupportTempTokenPurposes(): java.util.ArrayList<Int> {
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "getFwSupportTempTokenPurposes. ${getApiLevelLog()}")
            )
            checkApiValidation()

            val tempTokenPurposes = walletApiClient.getFwSupportTempTokenPurposes()

            // Unlike the token, assertion and period methods, this one writes the returned purpose
            // list itself to the log.
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("SsiApiClient", "getFwSupportTempTokenPurposes. Return $tempTokenPurposes")
            )

            return tempTokenPurposes
        } catch (e: Exception) {
            apiFail("getFwSupportTempTokenPurposes", e)
        }
    }

    override suspend fun getFwSupportVcTypes(): java.util.ArrayList<Int> {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getFwSupportVcTypes. ${getApiLevelLog()}"))
            checkApiValidation()

            val vcTypes = walletApiClient.getFwSupportVcTypes()

            // The returned VC type list is written to the log, as with the temp token purposes.
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getFwSupportVcTypes. Return $vcTypes"))

            return vcTypes
        } catch (e: Exception) {
            apiFail("getFwSupportVcTypes", e)
        }
    }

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
}
