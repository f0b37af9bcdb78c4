/*
 * Fetches a Gld configuration over HTTP and turns it into a ResponseGld, returning null instead of
 * throwing when something goes wrong. getGld sends a GET to the fixed endpoint and reads the body
 * only when the status is 200. It treats that body as a URL query string and checks its result
 * code against the success constant. Only on success does it parse the serverUrl parameter as
 * JSON. Each failure path is logged before null is returned.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

internal class GldRemoteDataSource {
    fun getGld(): ResponseGld? {
        try {
            // Connect to the GLD server
            val url = URL(GLD_PATH)

            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    TAG,
                    "getGld. "
                )
            )

            // The cast holds because the endpoint is https and HttpsURLConnection extends
            // HttpURLConnection; both timeouts are in milliseconds, so connecting and reading may
            // each take up to 10 seconds.
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = CONNECTION_TIMEOUT
            connection.readTimeout = READ_TIMEOUT

            val responseString: String?
            val responseCode = connection.responseCode
            // Any status other than 200, including other 2xx codes, takes the error branch and
            // leaves responseString null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = connection.inputStream
                responseString = InputStreamReader(inputStream, StandardCharsets.UTF_8).use { isr ->
                    BufferedReader(isr).use { reader ->
                        val response = StringBuilder()
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            response.append(line)
                        }
                        response.toString()
                    }
                }
            } else {
                Log.e(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format(
                        TAG,
                        "getGld. " +
                                "responseCode: $responseCode, " +
                                "responseMessage: ${connection.responseMessage}"
                    )
                )
                responseString = null
            }
            // The body is already fully in memory here, so nothing after this point depends on the
            // open connection.
            connection.disconnect()

            if (responseString != null) {
                Log.i(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format(
                        TAG,
                        "getGld. " +
                                responseString
                    )
                )
                // Prefixing the endpoint and a question mark lets Uri parse the body as a query
                // string; for example, a body of resultcode=1000&serverUrl={...} yields resultCode
                // "1000" and the decoded serverUrl text.
                val uri = Uri.parse("${GLD_PATH}?$responseString")
                // A missing resultcode key gives null, which never equals the success constant, so
                // it takes the failure branch.
                val resultCode = uri.getQueryParameter(KEY_GLD_RESULT_CODE)
                val responseGld: ResponseGld?
                if (resultCode == VALUE_GLD_RESULT_CODE_SUCCESS) {
                    // Only a success result code is read for a serverUrl value; anything else is a failure.
                    val serverUrlInServerResponse = uri.getQueryParameter(KEY_GLD_SERVER_URL)

                    Log.i(
                        "SSIFramework_SDK",
                        LogMessageFormatter.format(
                            TAG,
                            "getGld. " +
                                    "serverUrlInServerResponse: $serverUrlInServerResponse"
                        )
                    )

                    // The serverUrl value is JSON rather than a plain URL; malformed JSON makes
                    // Gson throw, which the catch below turns into a null result.
                    responseGld = Gson().fromJson(serverUrlInServerResponse, ResponseGld::class.java)
                } else {
                    Log.e(
                        "SSIFramework_SDK",
                        LogMessageFormatter.format(
                            TAG,
                            "getGld. " +
                                    "resultCode: $resultCode"
                        )
                    )
                    responseGld = null
                }

                // A null from either branch falls through to the shared log and the null return
                // below.
                if (responseGld != null) {
                    return responseGld
                }
            }

            Log.i(
                "SSIFramework_SDK",
                LogMessageFormatter.format(
                    TAG,
                    "getGld. " +
                            "responseString is null"
                )
            )

            return null
        } catch (e: Exception) {
            // Only the exception's string form reaches the log; the stack trace is not passed on.
            val message = "getGld. $e"
            ErrorLogger.logError(
                message,
                "message",
                TAG,
                message,
                "SSIFramework_SDK"
            )
            return null
        }
    }

    companion object {
        private const val TAG = "GldRemoteDataSource"

        private const val GLD_PATH = "https://gld.provider.example/wallet/gld/features/wallet24"
        private const val CONNECTION_TIMEOUT = 10000
        private const val READ_TIMEOUT = 10000

        private const val KEY_GLD_RESULT_CODE = "resultcode"
        private const val KEY_GLD_SERVER_URL = "serverUrl"
        private const val VALUE_GLD_RESULT_CODE_SUCCESS = "1000"
    }
}
