/*
 * Handles the reply to the debug-log upload and then closes the session: it logs whether the
 * server's error_code was zero, then calls resetSession and clearNhisState. The same two calls
 * follow a transport failure, a missing body and any parse error, the last through finally.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SaveResponseCallback(private val handler: HealthGradeSession) : Callback<ResponseBody?> {
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        Log.e("GhcHealthData", t.message!!)
        handler.resetSession()
        handler.clearNhisState()
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (!isSuccessfulResponse(call, "call", response, "response")) {
            // An unsuccessful HTTP response returns here without resetting the session or clearing
            // its state, unlike every other path in this class.
            return
        }
        val responseBody = response.body()
        if (responseBody == null) {
            Log.e("GhcHealthData", "debugLogSet :: response is NULL")
            handler.resetSession()
            handler.clearNhisState()
            return
        }
        try {
            val jsonObject = JSONObject(responseBody.string())
            val error_code = jsonObject.getInt("error_code")
            if (error_code == 0) {
                Log.i("GhcHealthData", "debugLogSet SAVE SUCCESSFUL")
            } else {
                Log.e("GhcHealthData", "debugLogSet SAVE FAIL")
            }
        } catch (e: Exception) {
            Log.e("GhcHealthData", e.message!!)
        } finally {
            handler.resetSession()
            handler.clearNhisState()
        }
    }
}
