/*
 * Performs the stub update-check HTTP GET. It builds the URL from the sales code and from the SIM
 * info and country code held by the instance, reads the body as UTF-8 text, and parses it as XML.
 * Any exception along the way is logged and turned into a null result.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import android.util.Log
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.data.SimInfo
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

class StubRemoteDataSource(val simInfo: SimInfo, val saCountryCode: String) {

    fun getStubUpdateCheck(context: Context, deviceSalesCode: String): ResponseGetStubUpdateCheck? {
        try {
            val url = StubUpdateCheckRequests.buildStubUpdateCheckUrl(context, deviceSalesCode, simInfo, saCountryCode)

            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format("StubRemoteDataSource",
                    "getStubUpdateCheck. deviceSalesCode: $deviceSalesCode, simInfo: $simInfo, saCountryCode: $saCountryCode")
            )

            // Both timeouts are 10000 ms, so a stalled connect or read gives up after ten seconds
            // and lands in the catch block.
            val httpClient = url.openConnection() as HttpURLConnection
            httpClient.requestMethod = "GET"
            httpClient.connectTimeout = 10000
            httpClient.readTimeout = 10000

            // Reading responseCode sends the request. Any non-200 code, such as 404, logs the
            // server message and leaves output null, and that null is still passed to parseXml.
            val responseCode = httpClient.responseCode
            val output = if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format("StubRemoteDataSource",
                        "getStubUpdateCheck. responseCode: $responseCode, responseMessage: ${httpClient.responseMessage}")
                )
                null
            } else {
                val reader: InputStreamReader =
                    httpClient.inputStream.reader(StandardCharsets.UTF_8)
                reader.use {
                    // Lines are joined with no separator, so the XML arrives as one string with
                    // its line breaks removed.
                    it.readLines().joinToString("")
                }
            }
            httpClient.disconnect()

            Log.i("SSIFramework_SDK", LogMessageFormatter.format("StubRemoteDataSource", "getStubUpdateCheck. $output"))
            return ResponseGetStubUpdateCheck.parseXml(output)

        } catch (e: Exception) {
            // Catches every Exception, including failures in URL building, networking and parsing,
            // so that failures reach the caller as null rather than as a thrown error.
            ErrorLogger.logError(
                "getStubUpdateCheck. $e", "message",
                "StubRemoteDataSource", "getStubUpdateCheck. $e", "SSIFramework_SDK"
            )
            return null
        }
    }
}
