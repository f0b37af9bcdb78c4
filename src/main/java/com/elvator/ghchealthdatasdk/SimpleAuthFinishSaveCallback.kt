/*
 * Handles the reply to the simple-auth finish-and-save request. When error_code is 0 it reports
 * HEALTH_GRADE_CALCULATION_COMPLETED, Base64-decodes and RSA-decrypts secret_key and secret_iv
 * with client.privateKey, decrypts encrypted_data with AesDecryptor2, and passes the JSON to
 * onSuccessResponse. Server errors are translated into SDK codes and the response is written to
 * debugLog. An exception while reading, parsing or decrypting records the stack trace and raw
 * text, reports RESPONSE_PARSING_ERROR and sends the debug log.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Listens to the response of the simple auth finish-and-save request,
 * and then passes the decrypted data to the listener.
 */
class SimpleAuthFinishSaveCallback( private val client: HealthGradeSession) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        // An HTTP failure or a null body is reported by markResponseError under this step's name,
        // and nothing is parsed.
        if (!NetworkUtil.isSuccessfulResponse(call, response)) {
            client.markResponseError("get_health_data_simple_auth_finish_save")
            return
        }

        val responseBody = response.body() as ResponseBody? ?: return run {
            client.markResponseError("get_health_data_simple_auth_finish_save")
        }

        // Kept outside the try so the catch block can store the raw text; it stays empty if
        // string() itself throws.
        var responseString = ""

        try {

            responseString = responseBody.string()
            val responseJson = JSONObject(responseString)
            val errorCode = responseJson.getInt("error_code")

            if (errorCode == 0) {
                // Completion is reported before decryption starts, so a later failure still yields
                // a second code, RESPONSE_PARSING_ERROR.
                client.listener!!.onResponse(ErrorCode.HEALTH_GRADE_CALCULATION_COMPLETED.code())
                val secretKeyStr = responseJson.getString("secret_key")
                val secretIVStr = responseJson.getString("secret_iv")
                val secretKeyBytes = android.util.Base64.decode(secretKeyStr, android.util.Base64.DEFAULT)
                val secretIVBytes = android.util.Base64.decode(secretIVStr, android.util.Base64.DEFAULT)
                // The key and IV are each decrypted separately with the session's private key; a
                // failure in either jumps to the catch.
                val secretKey = CryptoUtil.rsaDecrypt(client.privateKey, secretKeyBytes)
                val secretIV = CryptoUtil.rsaDecrypt(client.privateKey, secretIVBytes)

                val encryptedData = responseJson.getString("encrypted_data")
                val decryptedData = AesDecryptor2.decryptAes(secretKey, secretIV, encryptedData)
                // A decrypted payload that is not a JSON object throws here and is handled as a
                // parsing error.
                val decryptedJson = JSONObject(decryptedData)

                client.listener!!.onSuccessResponse(decryptedJson)
            } else {
                // Map the server's retry and certificate errors to the SDK's own codes.
                when(errorCode) {
                    20013, 20017, 20018, 20019 ->
                    {
                        client.listener!!.onResponse(ErrorCode.MAX_RETRY_EXCEEDED.code())
                    }
                    20015, 20016 ->
                    {
                        client.listener!!.onResponse(ErrorCode.SIMPLE_AUTH_INCOMPLETE_OR_CERTIFICATE_EXPIRED.code())
                    }
                    else -> {
                        // Any code outside the two groups is shifted by 1000; for example, server
                        // code 500 becomes 1500.
                        client.listener!!.onResponse(errorCode+1000)
                    }
                }
                // The whole response JSON is kept under the step name for every nonzero code, then
                // the log is sent.
                client.debugLog.put("get_health_data_simple_auth_finish_save", responseJson)
                client.sendDebugLog()
            }

        } catch (e: Exception) {
            try {
                // The stack trace is written into a StringWriter so it can be stored as text.
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val exceptionAsString = sw.toString()

                // The trace and the raw body go under separate keys, the second one ending in
                // _res.
                client.debugLog.put("get_health_data_simple_auth_finish_save", exceptionAsString)
                client.debugLog.put("get_health_data_simple_auth_finish_save_res", responseString)

            } catch (ex: JSONException) {
                // A JSONException from put is only logged; the finally block below still runs.
                Log.e("GhcHealthData", ex.message!!)
            } finally {
                // This runs even when storing the entries failed, so the listener always gets
                // RESPONSE_PARSING_ERROR on this path.
                client.listener!!.onResponse(ErrorCode.RESPONSE_PARSING_ERROR.code())
                client.sendDebugLog()
            }
        }


    }

    /**
     * A transport failure goes to the session's network error handling tagged with
     * get_health_data_simple_auth_finish_save.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        client.onNetworkError(t, "get_health_data_simple_auth_finish_save")
    }
}
