/*
 * Handles the partner-key check response and, when it passes, registers a newly generated
 * self-signed certificate as the partner public key. The JSON reply's error_code picks the path: a
 * nonzero code is reported offset by 1000, and zero branches on partner_register_type against the
 * isRegister flag. Registration goes ahead for type 1 with isRegister, or for any other type
 * without it, each handing off to SessionKeyCallback with the matching flag. The other two
 * combinations report PARTNER_KEY_VERIFICATION_FAILED.
 */
package com.elvator.ghchealthdatasdk

import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.bouncycastle.operator.OperatorCreationException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PartnerCheckCallback(
    private val session: HealthGradeManager,
    private val isRegister: Boolean
): Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if(!ResponseChecks.isSuccessfulResponse(call, "call", response, "response")){
            session.callback!!.onResponse(ErrorCode.RETROFIT_RESPONSE_ERROR.code())
            return
        }

        val body = response.body() as ResponseBody

        try {
            val resStr = body.string()
            val resObj = JSONObject(resStr)
            // getInt and getString throw JSONException when a key is absent, so a reply missing
            // error_code or error_msg goes to scheduleRetry.
            val errorCode = resObj.getInt("error_code")
            resObj.getString("error_msg")
            if (errorCode != 0) {
                // 파트너키 검증 실패
                session.callback!!.onResponse(errorCode + 1000)
                return
            } else {
                // 파트너키 검증 성공
                val partnerType = resObj.getInt("partner_register_type")
                if (partnerType == 1) {
                    if (isRegister) {
                        // 최초 등록
                        val cert = session.generateSelfSignedCert()
                        // params is shared session state; clearing it first keeps keys from an
                        // earlier request out of this payload.
                        session.params.clear()
                        session.params["partner_key"] = session.partnerKey
                        session.params["partner_public_key"] = cert

                        val payload = JSONObject(session.params).toString()
                        val requestBody = payload.toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull())
                        val api2 = RetrofitProvider.getApiService()
                        val call2 = api2.registerPartnerPublicKey(requestBody)
                        // SessionKeyCallback gets true here and false in the other registering
                        // branch, matching the isRegister path taken.
                        call2.enqueue(SessionKeyCallback(session, true))
                    } else {
                        // 잘못된 경로
                        session.callback!!.onResponse(ErrorCode.PARTNER_KEY_VERIFICATION_FAILED.code())
                    }
                } else {
                    // Other partner
                    if (isRegister) {
                        // 최초 등록
                        session.callback!!.onResponse(ErrorCode.PARTNER_KEY_VERIFICATION_FAILED.code())
                    } else {
                        val cert = session.generateSelfSignedCert()
                        session.params.clear()
                        session.params["partner_key"] = session.partnerKey
                        session.params["partner_public_key"] = cert

                        val payload = JSONObject(session.params).toString()
                        val requestBody = payload.toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull())

                        val api2 = RetrofitProvider.getApiService()
                        val call2 = api2.registerPartnerPublicKey(requestBody)
                        call2.enqueue(SessionKeyCallback(session, false))
                    }
                }
            }
        } catch (e: JSONException) {
            session.scheduleRetry()
        } catch (e: IOException) {
            session.scheduleRetry()
        } catch (e: CertificateException) {
            // Certificate generation errors are only printed; no callback or retry follows, so the
            // caller gets no result for this call.
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: OperatorCreationException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Network failures are reported straight away and, unlike the JSON and IO errors above,
        // are not retried.
        session.callback!!.onResponse(ErrorCode.NETWORK_CONNECTION_ERROR.code())
    }

}
