/*
 * Handles the response that updates health grade data. On error_code 0 it reports completion,
 * RSA-unwraps the AES key and IV with the session's privateKey and decrypts encrypted_data through
 * AesDecryptor2. It passes the JSON through replaceNamesInJson before delivery, then calls
 * resetSession and clearNhisState. Nonzero codes and exceptions are logged and call retryRequest.
 * Transport failures go to logStackAndRetry, and a non-2xx status or null body goes to
 * markResponseFailed.
 */
package com.elvator.ghchealthdatasdk

import android.util.Base64
import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UpdateGradeDataCallback(
    private val session: HealthGradeSession
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        session.logStackAndRetry(t, "update_health_grade_data")
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!ResponseChecks.isSuccessfulResponse(call, response)) {
            session.markResponseFailed("update_health_grade_data")
            return
        }

        val body = response.body() as ResponseBody? ?: run {
            session.markResponseFailed("update_health_grade_data")
            return
        }

        try {
            // Reading inside try means a failed read also ends in a retry.
            val responseData = body.string()
            val jsonResponse = JSONObject(responseData)
            val errorCode = jsonResponse.getInt("error_code")

            if (errorCode == 0) {
                // This is sent before decryption, so if decryption throws, the listener has this
                // code and a retry still follows.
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
                session.listener!!.onSuccessResponse(
                    session.replaceNamesInJson(decryptedJsonResponse)
                )

                // Reset happens only after successful delivery, so a retry keeps the current
                // session state.
                session.resetSession()
                session.clearNhisState()
            } else {
                // A nonzero code never reaches the listener; the raw text is stored and the
                // request is retried.
                session.debugLog.put("update_health_grade_data", responseData)
                session.retryRequest()
            }
        } catch (e: Exception) {
            try {
                session.debugLog.put("update_health_grade_data", e.stackTraceToString())
            } catch (e: JSONException) {
                // A failed put is written to logcat only, and the finally block still retries.
                Log.e("GhcHealthData", e.message!!)
            } finally {
                session.retryRequest()
            }
        }
    }
}
