/*
 * Handles the reply to the sign-up request. After the HTTP and body checks it parses error_code,
 * and on 0 it sends a status request whose JSON body holds only partner_key, with
 * StatusGetCallback taking over. A nonzero code goes to the listener offset by 1000 and is
 * recorded in debugLog before sendDebugLog.
 */
package com.elvator.ghchealthdatasdk

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Listens to the response of the sign up request,
 * and then requests the status again with the partner key.
 */
class SignUpCallback( private val client: HealthGradeSession ) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        // An HTTP failure and a null body are both reported via markResponseError under sign_up,
        // and no request follows.
        if (!NetworkUtil.isSuccessfulResponse(call, response)) {
            client.markResponseError("sign_up")
            return
        }

        val responseBody = response.body() as ResponseBody? ?: return run {
            client.markResponseError("sign_up")
        }

        try {
            val jsonResponse = JSONObject(responseBody.string())
            val errorCode = jsonResponse.getInt("error_code")

            if (errorCode == 0) {
                // Request the status with the given partner key.
                client.requestBodyMap.clear()
                // Because the map is cleared just before, the body serializes as a single-entry
                // object holding partner_key.
                client.requestBodyMap["partner_key"] = client.partnerKey
                val requestBodyString = JSONObject(client.requestBodyMap).toString()
                val requestBody = requestBodyString.toRequestBody("application/json; charset=utf-8".toMediaType())

                val apiClient = RetrofitProvider.apiService
                val callback = StatusGetCallback(client)
                apiClient.sendBody(requestBody)
                    .enqueue(callback)
            } else {
                // For example, error_code 3 reaches the listener as 1003.
                client.listener!!.onResponse(errorCode+1000)
                client.debugLog.put("sign_up", jsonResponse)
                client.sendDebugLog()
            }
        } catch (e: Exception) {
            // This catch also covers exceptions thrown while building or enqueuing the status
            // request, and those are reported as RESPONSE_PARSING_ERROR too.
            client.listener!!.onResponse(ErrorCode.RESPONSE_PARSING_ERROR.code())
        }

    }

    /**
     * A transport failure is passed with its throwable and the step name to the session's network
     * error handling.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        client.onNetworkError(t, "sign_up")
    }
}
