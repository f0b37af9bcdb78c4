/*
 * Turns a stub update-check result into a yes or no answer on whether the store supports the app
 * for a given sales code. It fetches through the stub repository, maps the result code to a
 * StoreSupportCode, and treats only NOT_NEED_UPDATE and RECOMMEND_UPDATE as supported.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import com.samsung.android.ssiframework.sdk.InfoLogger

internal object StubStoreSupportChecker {
    suspend fun checkStoreSupported(
        context: Context,
        repository: StubRepositoryImpl,
        deviceSalesCode: String,
        isTesting: Boolean,
    ): Boolean {
        InfoLogger.logInfo(
            "checkStoreSupported. deviceSalesCode: $deviceSalesCode", "message",
            "StubRepository", "checkStoreSupported. deviceSalesCode: $deviceSalesCode", "SSIFramework_SDK"
        )
        // isTesting is passed to the repository unchanged; this object does not read it itself.
        val responseGetStubUpdateCheckDTO = repository.getStubUpdateCheck(context, isTesting, deviceSalesCode)
        InfoLogger.logInfo(
            "checkStoreSupported. $responseGetStubUpdateCheckDTO", "message",
            "StubRepository", "checkStoreSupported. $responseGetStubUpdateCheckDTO", "SSIFramework_SDK"
        )
        // Unknown result codes are treated as APP_UNKNOWN_CODE; a missing response gives null.
        val storeSupportCode = responseGetStubUpdateCheckDTO?.resultCode?.let {
            StoreSupportCode.codes.find { storeSupportCode ->
                storeSupportCode.code == it
            } ?: StoreSupportCode.APP_UNKNOWN_CODE
        }
        // Listing every code instead of using else means a newly added StoreSupportCode stops
        // compilation here until it is placed. For example, a result code matching
        // RECOMMEND_UPDATE returns true, while NEED_UPDATE, an unmatched code or a missing
        // response returns false.
        return when (storeSupportCode) {
            null -> false
            StoreSupportCode.NOT_NEED_UPDATE -> true
            StoreSupportCode.RECOMMEND_UPDATE -> true
            StoreSupportCode.NEED_UPDATE -> false
            StoreSupportCode.NOT_SUPPORT_APP -> false
            StoreSupportCode.NOT_FOUND_DEVICE_MODEL -> false
            StoreSupportCode.NOT_FOUND_SIM_INFO -> false
            StoreSupportCode.NOT_SUPPORT_COUNTRY -> false
            StoreSupportCode.NOT_FOUND_COUNTRY -> false
            StoreSupportCode.NOT_SUPPORT_OS -> false
            StoreSupportCode.APP_UNKNOWN_CODE -> false
            StoreSupportCode.INVALID_REQUEST -> false
            StoreSupportCode.INTERNAL_ERROR -> false
        }
    }
}
