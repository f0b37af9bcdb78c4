/*
 * Handles the simple-auth finish response for a HealthGradeSession. A transport failure goes to
 * onNetworkError, and a non-2xx status or null body goes to markResponseError. On error_code 0 it
 * RSA-unwraps the AES key and IV with the session's privateKey, decrypts encrypted_data through
 * AesDecryptor2 and delivers the JSON to the listener. Nonzero codes map to SDK codes and are
 * logged. Any exception is logged with the raw body and reported as RESPONSE_PARSING_ERROR.
 */
package com.elvator.ghchealthdatasdk

import android.util.Base64
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SimpleAuthFinishCallback2(
    private val session: HealthGradeSession
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        session.onNetworkError(t, "get_health_data_simple_auth_finish_ssl")
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!ResponseChecks.isSuccessfulResponse(call, response)) {
            session.markResponseError("get_health_data_simple_auth_finish_ssl")
            return
        }

        val body = response.body() as ResponseBody? ?: run {
            session.markResponseError("get_health_data_simple_auth_finish_ssl")
            return
        }

        // The body is read once into a Result, so the catch block can still log the raw text after
        // parsing fails. getOrThrow rethrows a read failure into the same catch.
        val tempData = runCatching { body.string() }
        try {
            val responseData = tempData.getOrThrow()
            val jsonResponse = JSONObject(responseData)
            val errorCode = jsonResponse.getInt("error_code")

            if (errorCode == 0) {
                // Completion is sent before decryption, so if decryption throws, the listener
                // later gets RESPONSE_PARSING_ERROR as well.
                session.listener!!.onResponse(ErrorCode.HEALTH_GRADE_CALCULATION_COMPLETED.code)

                val encryptedKey = jsonResponse.getString("secret_key")
                val encryptedIv = jsonResponse.getString("secret_iv")
                val encryptedKeyBytes = Base64.decode(encryptedKey, Base64.DEFAULT)
                val encryptedIvBytes = Base64.decode(encryptedIv, Base64.DEFAULT)
                val disKey = CryptoUtil.rsaDecrypt(session.privateKey, encryptedKeyBytes)
                val disIv = CryptoUtil.rsaDecrypt(session.privateKey, encryptedIvBytes)

                val encryptedData = jsonResponse.getString("encrypted_data")
                val decryptedData = AesDecryptor2.decryptAes(disKey, disIv, encryptedData)

                val decryptedJsonResponse = JSONObject(decryptedData)
                session.listener!!.onSuccessResponse(decryptedJsonResponse)
            } else {
                // Known server codes map to SDK codes; others are passed on offset by 1000
                val resultCode = when (errorCode) {
                    // For example, 20018 gives MAX_RETRY_EXCEEDED's code, while an unlisted 20020
                    // falls to else and becomes 21020.
                    20013, 20017, 20018, 20019 -> ErrorCode.MAX_RETRY_EXCEEDED.code
                    20015, 20016 -> ErrorCode.SIMPLE_AUTH_INCOMPLETE_OR_CERTIFICATE_EXPIRED.code
                    else -> errorCode + 1000
                }
                session.listener!!.onResponse(resultCode)
                // The parsed JSONObject is logged here, not the raw string.
                session.debugLog.put("get_health_data_simple_auth_finish_ssl", jsonResponse)
                session.sendDebugLog()
            }
        } catch (e: Exception) {
            // The stack trace is printed into a string so it can be stored as a JSON value. The
            // raw body goes under the _res key, or an empty string if reading it failed.
            try {
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                e.printStackTrace(printWriter)
                val exception = stringWriter.toString()
                session.debugLog.put("get_health_data_simple_auth_finish_ssl", exception)
                session.debugLog.put("get_health_data_simple_auth_finish_ssl_res", tempData.getOrDefault(""))
            } catch (e: JSONException) {
                Log.e("GhcHealthData", e.message!!)
            } finally {
                // Because this is in finally, the parsing error is reported and the log sent even
                // when a put above throws.
                session.listener!!.onResponse(ErrorCode.RESPONSE_PARSING_ERROR.code)
                session.sendDebugLog()
            }
        }
    }
}
