/*
 * Handles the reply to the secure-session-set request. When the HTTP call succeeded and error_code
 * is 0, it stores session_id and ghc_public_key on the shared HealthGradeSession and then makes
 * exactly one follow-up call. The branches are checked in order: startedFlag first, then a
 * positive mockType, and only after those does proceedWithRequest choose between user registration
 * and a status request. The status request carries the partner key and its reply goes to
 * StatusGetCallback. A nonzero error_code goes to the listener offset by 1000, and the response is
 * logged into debugLog before sendDebugLog.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Listens to the response of the secure session set request.
 * When the session ID and public key are returned, it stores them and continues with the next step,
 * depending on the startedFlag, the mockType and whether user registration should be submitted.
 */

class SecureSessionSetCallback( private val client: HealthGradeSession, private val proceedWithRequest: Boolean ) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        // An HTTP-level failure and a missing body are both reported through markResponseError
        // under the same step name, and no session field is touched.
        if (!NetworkUtil.isSuccessfulResponse(call, response)) {
            client.markResponseError("secure_session_set")
            return
        }
        // A null body returns early after marking the error, so the parsing below always has a
        // body to read.
        val responseBody = response.body() as ResponseBody? ?: return run {
            client.markResponseError("secure_session_set")
        }

        try {
            // A failed stream read falls into the IOException catch, and malformed JSON or a
            // missing error_code falls into the JSONException catch; both report
            // RESPONSE_PARSING_ERROR.
            val jsonResponse = JSONObject(responseBody.string())
            val errorCode = jsonResponse.getInt("error_code")

            if (errorCode == 0) {
                try {
                    // Both fields are blanked before reassignment, so if a later getString throws,
                    // the session holds empty values instead of ones from an earlier session; for
                    // example, a missing ghc_public_key leaves a new sessionId with an empty
                    // publicKeyPem.
                    client.sessionId = ""
                    client.publicKeyPem = ""
                    client.sessionId = jsonResponse.getString("session_id")
                    val expiresAt = jsonResponse.getString("expires_at")
                    client.publicKeyPem = jsonResponse.getString("ghc_public_key")

                    if (client.startedFlag) {
                        client.submitStepUpdateData()
                    } else if (client.mockType > 0) {
                        client.scheduleStepRequests()
                    } else {
                        if (proceedWithRequest) {
                            client.submitUserRegistration()
                        } else {
                            // The shared map is cleared so the status body carries partner_key
                            // alone; any leftover keys would otherwise be serialized with it.
                            client.requestBodyMap.clear()
                            client.requestBodyMap["partner_key"] = client.partnerKey
                            val requestBodyString = JSONObject(client.requestBodyMap).toString()
                            val requestBody = requestBodyString.toRequestBody("application/json; charset=utf-8".toMediaType())

                            RetrofitProvider.apiService.sendBody(requestBody).enqueue(StatusGetCallback(client))
                        }
                    }
                } catch (e: Exception) {
                    // Failures after a zero error_code, such as missing keys or an exception from
                    // a follow-up call, are only logged and do not reach the listener.
                    Log.e("GhcHealthData", e.message!!)
                }
            } else {
                // For example, error_code 7 reaches the listener as 1007; the full response JSON
                // is then stored under secure_session_set and the log is sent.
                client.listener!!.onResponse(errorCode+1000)
                client.debugLog.put("secure_session_set", jsonResponse)
                client.sendDebugLog()
            }

        } catch (e: JSONException) {
            client.listener!!.onResponse(ErrorCode.RESPONSE_PARSING_ERROR.code())
        } catch (e: IOException) {
            client.listener!!.onResponse(ErrorCode.RESPONSE_PARSING_ERROR.code())
        }

    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        client.onNetworkError(t, "secure_session_set")
    }


}
