package com.samsung.android.ssiframework.sdk.api.internal

import android.util.Log
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.VcStatus
import com.samsung.android.ssiframework.sdk.internal.VCInfoDisplayClient
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * The constructor is private, so instances can only be created from inside this class.
 */
internal class SsiApiClientImpl private constructor(
    private val walletApiClient: WalletApiClient,
    private val vcApiClient: VcApiClient,
    private val vcInfoDisplayClient: VCInfoDisplayClient,
) : SsiApiClient {
    /**
     * Returns the failure count of PIN verification. (V1.0)(Suspend function)
     */
    override suspend fun getPinFailCountV10(): Int {
        // Every exception, including a coroutine CancellationException, is handed to apiFail under
        // this method's name. The function has no value after the catch, so apiFail must never
        // return normally.
        try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    "SsiApiClient",
                    "getPinFailCountV10" + ". " + getApiLevelLog()
                )
            )
            // Validation runs after the entry log, so a rejected call still leaves an entry line
            // before apiFail runs.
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

            // There is no "Return." log line here, unlike the other calls.
            return vcApiClient.getSupportProfileVersion(hWalletToken)
        } catch (e: Exception) {
            apiFail("getSupportProfileVersionV10", e)
        }
    }

    @Deprecated(message = "Please use getVcDetailV11(RSA-OAEP applied) instead.")
    override suspend fun getVcDetail(
        hWalletToken: String,
        vcId: String,
        pubKeyBase58: String
    ): String {
        try {
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("SsiApiClient", "getVCDetail" + ". " + getApiLevelLog()))
            checkApiValidation()

            // This deprecated entry point delegates to the no-padding variant. getVcDetailV11 uses
            // the OAEP variant with the same three arguments.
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

            // This is the same call shape as getVcDetail, but it uses OAEP padding.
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
        // This literal must match getVersionName. It needs at least four numeric parts, or
        // indexing or toInt throws, and nothing here catches it.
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
}
