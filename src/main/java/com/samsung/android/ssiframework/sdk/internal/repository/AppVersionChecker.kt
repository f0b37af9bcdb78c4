/*
 * Decides from a supported-devices-and-versions response whether this device is supported and
 * whether the com.samsung.android.ssiframework package needs an update. Callers first run
 * checkDeviceSupported, which matches the build model and CSC against the device entries and
 * compares the binary version. Only if that passes do they pick the entry for the running OS level
 * with getAppVersionOfOs and hand it to checkUpdate. checkUpdate folds a mandatory-version test, a
 * popup-version test and an API-level test into one needUpdate flag. The object holds no state,
 * and each version test reads the installed version name again.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import android.os.Build
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.annotation.SsiApiLevel
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate
import com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo
import com.samsung.android.ssiframework.sdk.utils.DeviceUtil
import com.samsung.android.ssiframework.sdk.utils.PackageUtil

internal object AppVersionChecker {

    /**
     * Picks the first appVersion entry whose os string equals the running SDK level in decimal,
     * e.g. "34" on API 34. It returns null when the response, its list or a match is missing, and
     * logs only when a match is found.
     */
    fun getAppVersionOfOs(response: ResponseGetSupportedDevicesAndVersions?): AppVersionOfOs? {
        val appVersionOfOs = response?.appVersion?.find {
            it.os == Build.VERSION.SDK_INT.toString()
        }

        appVersionOfOs?.let {
            val whatLog = "getAppVersionOfOs. $it"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
        }

        return appVersionOfOs
    }

    /**
     * Uses the first device entry that passes satisfyDeviceRestriction, and a match gives a
     * supported result that carries whether the binary is below that entry's minimum. A null
     * device list or no match logs an error and returns an unsupported result.
     */
    fun checkDeviceSupported(
        getSupportedDevicesAndVersions: ResponseGetSupportedDevicesAndVersions,
        deviceSalesCode: String,
        releasePartsOfDeviceVersion: String
    ): CheckSupportedAndUpdate {
        getSupportedDevicesAndVersions.devices?.find {
            satisfyDeviceRestriction(it, deviceSalesCode)
        }?.let {
            val shouldUpdateBinary = shouldUpdateDeviceBinary(it, releasePartsOfDeviceVersion)
            return CheckSupportedAndUpdate(true, shouldUpdateBinary)
        }

        val whatLog = "checkDeviceSupported. ${DeviceUtil.buildModelName} is not supported."
        ErrorLogger.logError(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
        return CheckSupportedAndUpdate(false)
    }

    /**
     * An entry fits when its model equals the build model ignoring case, and either it has no
     * salesCode list, so any CSC is accepted, or the list holds csc ignoring case. An empty list
     * fits no CSC. The error is logged only for entries whose model matched, so one check can log
     * once for each same-model entry that rejects the CSC.
     */
    fun satisfyDeviceRestriction(device: SupportedDevice, csc: String): Boolean {
        if (!DeviceUtil.buildModelName.equals(device.model, true)) return false
        device.salesCode ?: return true
        if (device.salesCode.isNotEmpty() && device.salesCode.any { csc.equals(it, true) }) return true

        val whatLog =
            "satisfyDeviceRestriction. ${DeviceUtil.buildModelName} with the CSC, $csc, is not supported."
        ErrorLogger.logError(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
        return false
    }

    /**
     * Compares with String ordering, character by character, without parsing numbers: "ABC2" <
     * "ABC3" is true, so an update is flagged. An entry with no minimum version never asks for an
     * update.
     */
    fun shouldUpdateDeviceBinary(device: SupportedDevice, deviceVersion: String): Boolean {
        device.deviceVersion ?: return false
        if (deviceVersion < device.deviceVersion) {
            val whatLog =
                "shouldUpdateDeviceBinary. Current binary, $deviceVersion, is lower than supported minimum binary, ${device.deviceVersion}."
            ErrorLogger.logError(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
            return true
        }

        return false
    }

    /**
     * A null appVersionOfOs is logged but not rejected. Every version test then returns false, so
     * needUpdate can come only from the API-level test.
     */
    fun checkUpdate(
        context: Context,
        appVersionOfOs: AppVersionOfOs?,
        checkCompatibility: Boolean,
        apiLevel: Int,
    ): CheckSupportedAndUpdate {
        if (appVersionOfOs == null) {
            val whatLog = "checkUpdate. No appVersionOfOs, ${Build.VERSION.SDK_INT}"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
        }

        // The framework's declared API level is read from metadata only when compatibility checks
        // are asked for. Otherwise it stays null, which turns off the API-level test, and it is
        // reported as 0.
        val fwSupportLevel: Int? = if (checkCompatibility) {
            SsiApiLevel.getFwSupportApiLevelFromMetaData(context)
        } else {
            null
        }

        val needForceUpdate = hasForceUpdate(context, appVersionOfOs)
        // Example: with checkCompatibility true, a metadata level of 3 and an apiLevel of 5,
        // hasCompatibilityUpdate(5, 3) is true, so needUpdate is true whatever the version tests
        // say. With checkCompatibility false only the mandatory-version test counts.
        val needUpdate = (needForceUpdate
                || (checkCompatibility && hasShowPopupYnUpdateExist(context, appVersionOfOs))
                || (fwSupportLevel?.let { hasCompatibilityUpdate(apiLevel, fwSupportLevel) }
            ?: false))

        val enabled = PackageUtil.isPackageEnabled(context)

        // Update details are attached only when hasUpdate returns true. The FwAppUpdateInfo flags
        // are computed again in that branch, so the installed version is read and logged a second
        // time.
        if (appVersionOfOs == null || !hasUpdate(context, appVersionOfOs)) {
            return CheckSupportedAndUpdate(
                checkDeviceAndBinarySupported = true,
                needForceUpdate = false,
                needUpdate = needUpdate,
                fwSupportLevel = fwSupportLevel ?: 0,
                ssiFwUpdateInfo = null,
                enabled = enabled
            )
        } else {
            return CheckSupportedAndUpdate(
                checkDeviceAndBinarySupported = true,
                needForceUpdate = false,
                needUpdate = needUpdate,
                fwSupportLevel = fwSupportLevel ?: 0,
                ssiFwUpdateInfo = FwAppUpdateInfo(
                    appVersionOfOs,
                    hasForceUpdate(context, appVersionOfOs),
                    hasShowPopupYnUpdateExist(context, appVersionOfOs),
                    fwSupportLevel?.let { hasCompatibilityUpdate(apiLevel, fwSupportLevel) }
                        ?: false
                ),
                enabled = enabled
            )
        }
    }

    /**
     * Returns false when there is no OS entry or no latest version, and true when no installed
     * version name comes back. Otherwise it returns the verdict of
     * PackageUtil.compareVersions(latest, installed) unchanged.
     */
    fun hasUpdate(context: Context, appVersionOfOs: AppVersionOfOs?): Boolean {
        appVersionOfOs ?: return false
        val installedVersion = PackageUtil.getApplicationVersionName(context, "com.samsung.android.ssiframework")
        val latestVersion = appVersionOfOs.version
        if (latestVersion == null) {
            val whatLog = "hasUpdate. latestVersion: null)"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
            return false
        }

        if (installedVersion == null) {
            val whatLog = "hasUpdate. latestVersion: $latestVersion, installedVersion: null"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
            return true
        }

        val whatLog = "hasUpdate. latestVersion: $latestVersion, installedVersion: $installedVersion"
        InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
        val ret = PackageUtil.compareVersions(latestVersion, installedVersion)
        return ret
    }

    /**
     * Same shape as hasUpdate but tests mandatoryVersion. Its result feeds both needUpdate and the
     * force flag inside FwAppUpdateInfo.
     */
    fun hasForceUpdate(context: Context, appVersionOfOs: AppVersionOfOs?): Boolean {
        appVersionOfOs ?: return false
        val installedVersion = PackageUtil.getApplicationVersionName(context, "com.samsung.android.ssiframework")
        val latestVersion = appVersionOfOs.mandatoryVersion

        if (latestVersion == null) {
            val whatLog = "hasForceUpdate. mandatoryVersion: null"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
            return false
        }

        if (installedVersion == null) {
            val whatLog = "hasForceUpdate. mandatoryVersion: $latestVersion, installedVersion: null)"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
            return true
        }

        val whatLog = "hasForceUpdate. mandatoryVersion: $latestVersion, installedVersion: $installedVersion"
        InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
        val ret = PackageUtil.compareVersions(latestVersion, installedVersion)
        return ret
    }

    /**
     * True only when apiLevel is strictly above serverLevel: 4 against 4 gives false, and 5
     * against 4 gives true.
     */
    fun hasCompatibilityUpdate(apiLevel: Int, serverLevel: Int): Boolean {
        val ret = apiLevel > serverLevel
        val whatLog = "hasCompatibilityUpdate. $ret"
        InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
        return ret
    }

    /**
     * Same shape as hasUpdate but tests latestVersionPopupYes, where an empty string also counts
     * as missing. The installed version is logged before the popup version is checked.
     */
    fun hasShowPopupYnUpdateExist(context: Context, appVersionOfOs: AppVersionOfOs?): Boolean {
        appVersionOfOs ?: return false
        val installedVersion = PackageUtil.getApplicationVersionName(context, "com.samsung.android.ssiframework")
        val whatLog = "hasShowPopupYnUpdateExist. installedVersion : $installedVersion"
        InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")

        val latestVersionPopupYes = appVersionOfOs.latestVersionPopupYes
        if (latestVersionPopupYes.isNullOrEmpty()) {
            val whatLog = "hasShowPopupYnUpdateExist. latestVersionPopupYes: null"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
            return false
        }

        if (installedVersion == null) {
            val whatLog =
                "hasShowPopupYnUpdateExist. latestVersionPopupYes: $latestVersionPopupYes, installedVersion: null"
            InfoLogger.logInfo(whatLog, "message", "AppVersionRepository", whatLog, "SSIFramework_SDK")
            return true
        }

        val resultLog =
            "hasShowPopupYnUpdateExist. latestVersionPopupYes : $latestVersionPopupYes installedVersion : $installedVersion"
        InfoLogger.logInfo(resultLog, "message", "AppVersionRepository", resultLog, "SSIFramework_SDK")
        val ret = PackageUtil.compareVersions(latestVersionPopupYes, installedVersion)
        return ret
    }
}
