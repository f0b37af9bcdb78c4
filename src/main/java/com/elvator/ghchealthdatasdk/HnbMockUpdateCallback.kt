/*
 * Handles the finish response for a HealthGradeSession. On error_code 0 it reports completion,
 * RSA-unwraps the AES key and IV with the session's privateKey, decrypts encrypted_data through
 * AesDecryptor2 and passes the JSON to the listener. It then calls resetSession and
 * clearNhisState. Nonzero codes reach the listener offset by 1000 and are logged. Transport
 * failures go to onNetworkError.
 */
package com.elvator.ghchealthdatasdk

import android.util.Base64
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class HnbMockUpdateCallback(
    private val session: HealthGradeSession
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        session.onNetworkError(t, "update_health_data_client_finish_hnb_mock")
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Checking for null first lets the non-null cast below succeed.
        if (response.body() == null || !response.isSuccessful) {
            session.markResponseError("update_health_data_client_finish_hnb_mock")
            return
        }

        val body = response.body() as ResponseBody
        try {
            val responseData = body.string()
            val jsonResponse = JSONObject(responseData)
            val errorCode = jsonResponse.getInt("error_code")
            // For example, a nonzero code of 20001 reaches the listener as 21001.
            if (errorCode == 0) {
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

                // The reset runs only after a successful delivery, so on the error paths the
                // session keeps its state.
                session.resetSession()
                session.clearNhisState()
            } else {
                // Server error codes are passed on offset by 1000
                session.listener!!.onResponse(errorCode + 1000)
                // The raw response text is stored and the debug log is sent at once.
                session.debugLog.put("partner_info_get", responseData)
                session.sendDebugLog()
            }
        } catch (e: Exception) {
            // On this path the stack trace is logged and sent, but the listener gets no code.
            session.debugLog.put("update_health_data_client_finish_hnb_mock", e.stackTraceToString())
            session.sendDebugLog()
        }
    }
}
