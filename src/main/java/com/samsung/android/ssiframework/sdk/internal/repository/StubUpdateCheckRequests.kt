/*
 * Builds the URL for a stub update-check request and decides the test-mode flag that URL carries.
 * buildStubUpdateCheckUrl appends fixed ids, the caller and framework version codes, and device,
 * SIM, CSC, OS and ABI details as query parameters. isTestMode supplies the pd value by looking
 * for a marker file on external storage.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface.FrameworkInterfaceHolder
import com.samsung.android.ssiframework.sdk.data.SimInfo
import com.samsung.android.ssiframework.sdk.utils.DeviceUtil
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import com.samsung.android.ssiframework.sdk.utils.PackageUtil
import java.io.File
import java.net.MalformedURLException
import java.net.URL

internal object StubUpdateCheckRequests {
    /**
     * The only source of MalformedURLException here is the final URL construction.
     */
    @Throws(MalformedURLException::class)
    fun buildStubUpdateCheckUrl(
        context: Context,
        csc: String,
        simInfo: SimInfo?,
        thirdPartyId: String?,
    ): URL {
        val switchMap = FrameworkInterfaceHolder.switchMapHolder
        val interfaceInstance = switchMap.getApiInterface(context)
        val builder = Uri.parse("https://store-api.example").buildUpon()
        builder.appendEncodedPath("stub").appendEncodedPath("stubUpdateCheck.as")
        builder.appendQueryParameter("appId", "com.samsung.android.ssiframework")
        builder.appendQueryParameter("callerId", context.packageName)
        // A version code that cannot be found is sent as "-1", for the caller and for the
        // framework package alike.
        builder.appendQueryParameter(
            "callerVersion",
            PackageUtil.getApplicationVersionCode(context, context.packageName)?.toString()
                ?: "-1"
        )
        builder.appendQueryParameter(
            "versionCode",
            PackageUtil.getApplicationVersionCode(context, "com.samsung.android.ssiframework")?.toString()
                ?: "-1"
        )

        builder.appendQueryParameter("deviceId", DeviceUtil.buildModelName)
        // Without SIM info, mcc and mnc are still sent, with empty values.
        builder.appendQueryParameter("mcc", simInfo?.mcc ?: "")
        builder.appendQueryParameter("mnc", simInfo?.mnc ?: "")
        builder.appendQueryParameter("csc", csc)
        builder.appendQueryParameter("sdkVer", Build.VERSION.SDK_INT.toString())
        // Wall-clock time minus time since boot approximates the boot moment in epoch millis, e.g.
        // 5_000_000 - 1_200_000 = 3_800_000.
        val timeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        builder.appendQueryParameter("systemId", timeOffset.toString())
        // A device listing any 64-bit ABI reports "64" even if it also supports 32-bit ones. "ex"
        // is sent only when both lists are empty.
        val abiBit =
            if (Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()) "64"
            else if (Build.SUPPORTED_32_BIT_ABIS.isNotEmpty()) "32" else "ex"
        builder.appendQueryParameter("abiType", abiBit)
        val extUk = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        builder.appendQueryParameter("extuk", extUk)
        val oneUiVersion = DeviceUtil.getOneUiVersion(interfaceInstance)
        builder.appendQueryParameter("oneUiVersion", oneUiVersion)
        builder.appendQueryParameter("cc", thirdPartyId ?: "NONE")
        builder.appendQueryParameter("pd", if (isTestMode()) "1" else "0")
        builder.appendQueryParameter("updateType", "ocd")
        return URL(builder.build().toString())
    }

    fun isTestMode(): Boolean {
        // Any exception while resolving or checking the path is logged, and the device is then
        // treated as not in test mode.
        val testFileExist = try {
            val path = Environment.getExternalStorageDirectory().absolutePath +
                    "/Android/obb/go_to_andromeda.test"
            File(path).exists()
        } catch (e: Exception) {
            Log.e(
                "SSIFramework_SDK",
                LogMessageFormatter.format("StubRemoteDataSource", e.toString())
            )
            false
        }

        val whatLog = "isTestMode. $testFileExist"
        InfoLogger.logInfo(whatLog, "message", "StubRemoteDataSource", whatLog, "SSIFramework_SDK")
        return testFileExist
    }
}
