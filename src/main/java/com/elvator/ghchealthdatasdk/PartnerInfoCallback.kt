/*
 * Handles the partner-info reply, which decides whether a secure session may be set up. With a
 * zero error_code it checks partner_register_type against isRegister: type 1 must come with
 * isRegister true and any other type with false. On agreement it builds a new partner public key,
 * posts it with partner_key as JSON and passes the same flag on to SecureSessionSetCallback; on
 * disagreement it reports PARTNER_KEY_VERIFICATION_FAILED. A nonzero error_code reaches the
 * listener offset by 1000, JSON and I/O errors are retried, and certificate, algorithm and
 * operator errors only send the debug log.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.bouncycastle.operator.OperatorCreationException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isRegister selects the flow being run; it is compared with the server's partner_register_type
 * and forwarded unchanged to SecureSessionSetCallback.
 */
internal class PartnerInfoCallback(private val handler: HealthGradeSession, private val isRegister: Boolean) : Callback<ResponseBody?> {
    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        // Transport failures take onNetworkError rather than the retry path used for malformed
        // replies below.
        HealthGradeSession.onNetworkError(handler, t, "partner_info_get")
    }

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        if (!isSuccessfulResponse(call, "call", response, "response")) {
            HealthGradeSession.markResponseError(handler, "partner_info_get")
            return
        }
        val responseBody = response.body()
        if (responseBody == null) {
            HealthGradeSession.markResponseError(handler, "partner_info_get")
            return
        }
        try {
            val jsonObject = JSONObject(responseBody.string())
            val error_code = jsonObject.getInt("error_code")
            if (error_code == 0) {
                val partner_register_type = jsonObject.getInt("partner_register_type")
                if (partner_register_type == 1) {
                    if (isRegister) {
                        // 세션 설정
                        val partnerPublicKey = handler.createPartnerPublicKey()
                        // The shared requestBodyMap is cleared before filling so that keys left by
                        // an earlier request are not sent along with partner_key and
                        // partner_public_key.
                        handler.requestBodyMap.clear()
                        handler.requestBodyMap["partner_key"] = handler.partnerKey
                        handler.requestBodyMap["partner_public_key"] = partnerPublicKey
                        val jsonObjectRequest = JSONObject(handler.requestBodyMap)
                        val requestBody: RequestBody =
                            jsonObjectRequest.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                        // The call is asynchronous; the session continues in
                        // SecureSessionSetCallback with the flag true here, while the mirrored
                        // branch below passes false.
                        RetrofitProvider.getApiService().postJson(requestBody).enqueue(
                            SecureSessionSetCallback(handler, true)
                        )
                    } else {
                        // Type 1 without isRegister ends here: the listener gets the code and no
                        // session request is made.
                        handler.listener!!.onResponse(ErrorCode.PARTNER_KEY_VERIFICATION_FAILED.code())
                    }
                } else {
                    if (isRegister) {
                        handler.listener!!.onResponse(ErrorCode.PARTNER_KEY_VERIFICATION_FAILED.code())
                    } else {
                        // 세션 설정
                        val partnerPublicKey = handler.createPartnerPublicKey()
                        handler.requestBodyMap.clear()
                        handler.requestBodyMap["partner_key"] = handler.partnerKey
                        handler.requestBodyMap["partner_public_key"] = partnerPublicKey
                        val jsonObjectRequest = JSONObject(handler.requestBodyMap)
                        val requestBody: RequestBody =
                            jsonObjectRequest.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                        RetrofitProvider.getApiService().postJson(requestBody).enqueue(
                            SecureSessionSetCallback(handler, false)
                        )
                    }
                }
            } else {
                // error_code + 1000
                handler.listener!!.onResponse(error_code + 1000)
                // The whole reply object is stored under partner_info_get and sent at once; for
                // example a server error_code of 3 was reported to the listener as 1003.
                handler.debugLog.put("partner_info_get", jsonObject)
                handler.sendDebugLog()
            }
        } catch (e: JSONException) {
            // A malformed reply or missing field is logged as a stack trace and retried; the
            // IOException branch below does the same for a failed body read.
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val error = sw.toString()
                handler.debugLog.put("partner_info_get", error)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                handler.retryRequest()
            }
        } catch (e: IOException) {
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val error = sw.toString()
                handler.debugLog.put("partner_info_get", error)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                handler.retryRequest()
            }
        } catch (e: CertificateException) {
            // These three exception types are not retried: the stack trace is logged and the debug
            // log sent, and no further request is made from this handler.
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val error = sw.toString()
                handler.debugLog.put("partner_info_get", error)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                handler.sendDebugLog()
            }
        } catch (e: NoSuchAlgorithmException) {
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val error = sw.toString()
                handler.debugLog.put("partner_info_get", error)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                handler.sendDebugLog()
            }
        } catch (e: OperatorCreationException) {
            try {
                val sw = StringWriter()
                e.printStackTrace(PrintWriter(sw))
                val error = sw.toString()
                handler.debugLog.put("partner_info_get", error)
            } catch (e1: JSONException) {
                Log.e("GhcHealthData", e1.message!!)
            } finally {
                handler.sendDebugLog()
            }
        }
    }
}
