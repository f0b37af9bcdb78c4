/*
 * Mirrors the first flow callback step for step. On error_code 0 it reports completion,
 * RSA-unwraps the key and IV with the manager's privateKey, AES-decrypts encrypted_data and
 * delivers the JSON to the manager's callback. A transport failure, a nonzero code or any thrown
 * exception calls scheduleRetry, and a non-2xx status returns quietly.
 */
package com.elvator.ghchealthdatasdk

import android.util.Base64
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FlowDecryptCallbackV2(
    private val flow: HealthGradeManager
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        flow.scheduleRetry()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!ResponseChecks.isSuccessfulResponse(call, response)) return

        val body = response.body() as ResponseBody?
        try {
            val jsonResponse = JSONObject(body!!.string())
            val errorCode = jsonResponse.getInt("error_code")
            val errorMsg = jsonResponse.getString("error_msg")
            if (errorCode == 0) {
                // This code is sent before decryption, so a later failure produces both this code
                // and a retry.
                flow.callback!!.onResponse(ErrorCode.HEALTH_GRADE_CALCULATION_COMPLETED.code)

                val encryptedKey = jsonResponse.getString("secret_key")
                val encryptedIv = jsonResponse.getString("secret_iv")
                val encryptedKeyBytes = Base64.decode(encryptedKey, Base64.DEFAULT)
                val encryptedIvBytes = Base64.decode(encryptedIv, Base64.DEFAULT)
                // A wrong private key or a corrupted field throws here and ends in the retry
                // branch.
                val disKey = CryptoUtil.rsaDecrypt(flow.privateKey, encryptedKeyBytes)
                val disIv = CryptoUtil.rsaDecrypt(flow.privateKey, encryptedIvBytes)

                val encryptedData = jsonResponse.getString("encrypted_data")
                val decryptedData = AesDecrypter.decrypt(disKey, disIv, encryptedData)

                val decryptedJsonResponse = JSONObject(decryptedData)
                flow.callback!!.onSuccessResponse(decryptedJsonResponse)
            }
            else {
                flow.scheduleRetry()
            }
        } catch (e: Exception) {
            flow.scheduleRetry()
        }
    }
}
