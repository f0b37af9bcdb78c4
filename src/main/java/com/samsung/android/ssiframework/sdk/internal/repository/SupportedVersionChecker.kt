/*
 * Runs the whole supported-device-and-update check on a repository response, in a suspending form
 * that can be limited to local data and in a blocking form. Both log their inputs, fetch the
 * response and return an unsupported result when it is null, then run
 * AppVersionChecker.checkDeviceSupported. Only a supported device goes on to checkUpdate with the
 * entry for the running OS level, and that result is returned in place of the device check.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate

internal object SupportedVersionChecker {
    suspend fun checkSupportedAndUpdate(
        repository: AppVersionRepositoryImpl,
        context: Context,
        csc: String,
        deviceVersion: String,
        localOnly: Boolean,
        checkCompatibility: Boolean,
        apiLevel: Int,
    ): CheckSupportedAndUpdate {
        val whatLog = "checkSupportedAndUpdate. $csc, $deviceVersion"
        InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")

        // localOnly is passed straight to the repository, which decides how it limits the fetch.
        val response = repository.getSupportedDevicesAndVersions(localOnly)
        if (response == null) {
            return CheckSupportedAndUpdate(false)
        }

        val info = "checkSupportedAndUpdate. "
        InfoLogger.logInfo(info, "message", "AppVersionRepository", info, "SSIFramework_SDK")

        var ret = AppVersionChecker.checkDeviceSupported(response, csc, deviceVersion)
        // When ret.checkDeviceAndBinarySupported() is false, the device-check result is returned
        // as is and no update checks run.
        if (ret.checkDeviceAndBinarySupported()) {
            val osInfo = AppVersionChecker.getAppVersionOfOs(response)
            ret = AppVersionChecker.checkUpdate(context, osInfo, checkCompatibility, apiLevel)
        }

        return ret
    }

    fun checkSupportedAndUpdateForNonSuspendApi(
        repository: AppVersionRepositoryImpl,
        context: Context,
        deviceSalesCode: String,
        releasePartsOfDeviceVersion: String,
        checkCompatibility: Boolean,
        apiLevel: Int,
    ): CheckSupportedAndUpdate {
        val whatLog = "checkSupportedAndUpdateForNonSuspendApi. $deviceSalesCode, $releasePartsOfDeviceVersion"
        InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")

        // Same flow as the suspending version, but the repository call takes no localOnly flag.
        val response = repository.getSupportedDevicesAndVersionsForNonSuspendApi()
        if (response == null) {
            return CheckSupportedAndUpdate(false)
        }

        val info = "checkSupportedAndUpdateForNonSuspendApi. "
        InfoLogger.logInfo(info, "message", "AppVersionRepository", info, "SSIFramework_SDK")

        var ret = AppVersionChecker.checkDeviceSupported(response, deviceSalesCode, releasePartsOfDeviceVersion)
        if (ret.checkDeviceAndBinarySupported()) {
            val osInfo = AppVersionChecker.getAppVersionOfOs(response)
            ret = AppVersionChecker.checkUpdate(context, osInfo, checkCompatibility, apiLevel)
        }

        return ret
    }
}
