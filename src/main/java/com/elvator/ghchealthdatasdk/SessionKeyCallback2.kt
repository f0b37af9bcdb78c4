/*
 * Handles the session-key response for PartnerKeyExchange. The body is parsed as JSON, and a
 * nonzero error_code is reported as 1000 plus that code. On success, session_id and ghc_public_key
 * are stored on the session, and sendUserInfo continues the exchange. A missing body, a non-2xx
 * status, a parse error and a network failure each report their own ErrorCode through
 * onFailResponse.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

internal class SessionKeyCallback2 internal constructor(private val session: PartnerKeyExchange) :
    Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if(response.isSuccessful){
            val body = response.body() ?: return session.callback!!.onFailResponse(ErrorCode.RETROFIT_RESPONSE_ERROR.code())
            val result: JSONObject
            try {
                result = JSONObject(body.string())
                val error_code = result.getInt("error_code")
                if (error_code != 0) {
                    // Example: a server error_code of 3 is passed on as 1003.
                    session.callback!!.onFailResponse(1000 + error_code)
                    return
                }
            } catch (e: JSONException) {
                session.callback!!.onFailResponse(ErrorCode.RESPONSE_PARSING_ERROR.code())
                return
            } catch (e: IOException) {
                session.callback!!.onFailResponse(ErrorCode.RESPONSE_PARSING_ERROR.code())
                return
            }
            try {
                // Both fields are cleared first, so a missing field leaves an empty value instead
                // of an earlier one. Errors in this block are only logged, and no failure callback
                // is sent.
                session.sessionId = ""
                session.publicKey = ""
                session.sessionId = result.getString("session_id")
                val expiredAt = result.getString("expires_at")
                session.publicKey = result.getString("ghc_public_key")
                PartnerKeyExchange.sendUserInfo(session)
            } catch (e: Exception) {
                Log.e("GhcHealthData", e.message!!)
            }
        } else {
            session.callback!!.onFailResponse(ErrorCode.RETROFIT_RESPONSE_ERROR.code())
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        session.callback!!.onFailResponse(ErrorCode.NETWORK_CONNECTION_ERROR.code())
    }
}
