/*
 * Fetches the supported-devices-and-versions document over an HTTP GET and parses it with Gson.
 * The URL comes from the GLD repository for the configured server level. A missing URL, a non-200
 * status, a null parse result or any thrown exception is logged and ends in a null return, so
 * callers only ever see either a parsed response or null.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.util.Log
import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.config.SsiServerLevel
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

internal class AppVersionRemoteDataSource(
    private val gldRepository: GldRepositoryImpl,
    private val serverLevel: SsiServerLevel
) : AppVersionDataSource {
    private val origin = "AppVersionRemoteDataSource"

    override suspend fun getSupportedDevicesAndVersions(): ResponseGetSupportedDevicesAndVersions? {
        // If no URL resolves for serverLevel, the error is logged and the method returns null
        // without opening any connection.
        val appVersionUrl = gldRepository.getAppVersionUrl(serverLevel) ?: run {
            ErrorLogger.logError(
                "getSupportedDevicesAndVersions. Invalid appVersionUrl.",
                "message",
                origin,
                "getSupportedDevicesAndVersions. Invalid appVersionUrl.",
                "SSIFramework_SDK"
            )
            return null
        }

        return try {
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    origin,
                    "getSupportedDevicesAndVersions. "
                )
            )
            val httpURLConnection = URL(appVersionUrl).openConnection() as HttpURLConnection
            httpURLConnection.apply {
                requestMethod = "GET"
                // Both timeouts are in milliseconds, so a connect or a read that stalls for 10
                // seconds throws and is handled by the catch block below.
                connectTimeout = 10000
                readTimeout = 10000
            }

            // Reading responseCode sends the request. Only status 200 is read; any other code,
            // including other 2xx codes, is logged and gives a null body.
            val getResponseString: String? = if (httpURLConnection.responseCode != 200) {
                Log.e(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format(
                        origin,
                        "getSupportedDevicesAndVersions. responseCode: ${httpURLConnection.responseCode}, " +
                                "responseMessage: ${httpURLConnection.responseMessage}"
                    )
                )
                null
            } else {
                InputStreamReader(httpURLConnection.inputStream, StandardCharsets.UTF_8).use { inputStreamReader ->
                    BufferedReader(inputStreamReader).use { reader ->
                        StringBuilder().apply {
                            // readLine strips line terminators, so a multi-line body is joined
                            // without newlines. JSON still parses, because newlines between tokens
                            // are only whitespace.
                            var cache: String?
                            while (reader.readLine().also { cache = it } != null) {
                                append(cache)
                            }
                        }.toString()
                    }
                }
            }
            httpURLConnection.disconnect()

            if (getResponseString != null) {
                Log.i(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format(
                        origin,
                        "getSupportedDevicesAndVersions. $getResponseString"
                    )
                )
                // The non-local return leaves the whole method with the parsed object. A null from
                // Gson, such as for an empty body, falls through to the null path below.
                Gson().fromJson(
                    getResponseString,
                    ResponseGetSupportedDevicesAndVersions::class.java
                )?.let { return it }
            }
            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    origin,
                    "getSupportedDevicesAndVersions. responseString is null"
                )
            )
            null
        } catch (exception: Exception) {
            // Any exception, including IO errors, timeouts, a malformed URL or a Gson syntax
            // error, is logged and turned into null.
            val message = "getSupportedDevicesAndVersions. $exception"
            ErrorLogger.logError(
                message,
                "message",
                origin,
                message,
                "SSIFramework_SDK"
            )
            null
        }
    }
}
