/*
 * Shared mutable state for the SDK: base URL, network client, session token and device headers.
 * configure fills it from a context and config, picking the host by server and rebuilding the
 * client, and ZallanixRealRe.stop empties it again. The fields are plain vars with no locking.
 */
package com.zallanix.sdk.realre.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zallanix.sdk.realre.data.RealReConfig
import com.zallanix.sdk.realre.data.Server
import com.zallanix.sdk.realre.network.NetworkApi
import java.util.HashMap
import java.util.Locale
import java.util.Objects

internal object RealReGlobals {
    val deviceHeaders = HashMap<String, String>()
    var baseUrl = ""
    var networkApi: NetworkApi? = null
    var sessionToken = ""

    fun configure(context: Context, config: RealReConfig) {
        Objects.toString(config.server)
        baseUrl = when(config.server) {
            Server.Dev -> "https://dfns.sdk-host.example"
            Server.Test -> "https://sfns.sdk-host.example"
            Server.Real -> "https://fns.sdk-host.example"
        }
        networkApi = NetworkApi(context, baseUrl)
        sessionToken = ""
        deviceHeaders.clear()
        deviceHeaders["SDK_VER"] = "3.0.8"
        deviceHeaders["OS_VER"] = Build.VERSION.SDK_INT.toString()
        // Falls back to an empty string if the package lookup fails or the version name is null.
        deviceHeaders["APP_VER"] = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker: manufacturer abc with model abc X1 gives Abc X1, while model
        // X1 gives Abc X1 by prefixing the capitalized manufacturer.
        deviceHeaders["DEVICE_MODEL"] = if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault())))
            model.capitalize(Locale.getDefault())
        else "${manufacturer.capitalize(Locale.getDefault())} $model"
        deviceHeaders["OS_CD"] = "02"
        deviceHeaders["CUSTOMER"] = "CUSTOMER_ID_PLACEHOLDER"
    }
}
