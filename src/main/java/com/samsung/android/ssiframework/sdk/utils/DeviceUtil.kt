/*
 * Reads device build details: system properties are fetched through the IAPIInterface adapter, and
 * the model name comes from Build. getReleasePartsOfVersion builds on the private build-property
 * lookup to cut a short release tag out of the full version string.
 */
package com.samsung.android.ssiframework.sdk.utils

import android.os.Build
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface.IAPIInterface

object DeviceUtil {

    private fun getVersion(
        apiAdapter: IAPIInterface
    ): String {
        return apiAdapter.getSystemProperties("ro.build.PDA")
    }

    fun getOneUiVersion(
        apiAdapter: IAPIInterface
    ): String {
        // Passes "0" as the default value for this property.
        return apiAdapter.getSystemProperties("ro.build.version.oneui", "0")
    }

    fun getReleasePartsOfVersion(
        apiAdapter: IAPIInterface
    ): String {
        val commonVersionName = getVersion(apiAdapter)
        // Example: "A1B2C3D4.5_Z" becomes "A1B2C3D4.5", then "A1B2C3D4", then "3D4". A missing '_'
        // or '.' leaves the string as it was, and a string shorter than three characters is
        // returned whole.
        val version = commonVersionName.substringBeforeLast('_').substringBeforeLast('.').takeLast(3)
        val message = "getReleasePartsOfVersion. ${commonVersionName} -> ${version}"
        InfoLogger.logInfo(message, "message", "DeviceUtil", message, "SSIFramework_SDK")
        return version
    }

    val buildModelName: String get() {
        var modelName = Build.MODEL
        // Only the first "SAMSUNG-" is removed, so "SAMSUNG-X1" becomes "X1".
        if (modelName.contains("SAMSUNG-")) modelName = modelName.replaceFirst("SAMSUNG-".toRegex(), "")
        return modelName
    }

    fun getSalesCode(apiAdapter: IAPIInterface): String {
        return apiAdapter.getSystemProperties("ro.csc.sales_code")
    }
}
