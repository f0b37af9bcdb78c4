/*
 * Handles the response that starts simple authentication and may open an installed authentication
 * app. On error_code 0 it RSA-unwraps the AES key and IV with the session's privateKey and
 * decrypts encrypted_data through AesDecryptor2. It stores the four nhis_* values on the session,
 * and buildAuthAppLink then reads them to build a deep link from the optional extra_link. A
 * non-empty link is opened with an ACTION_VIEW intent; an empty link reports
 * SIMPLE_AUTH_REQUEST_SUCCEEDED. Nonzero codes, non-2xx statuses, null bodies and parse failures
 * go to the listener, markResponseError or the debug log.
 */
package com.elvator.ghchealthdatasdk

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.elvator.ghchealthdatasdk.GhcHealthDataService.AuthType
import com.elvator.ghchealthdatasdk.GhcHealthDataService.UserTelecomCompany
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URLEncoder
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SimpleAuthStartCallback(
    private val session: HealthGradeSession
) : Callback<Any> {

    /**
     * Returns the deep link for session.authType, built from the session ids and s, which is the
     * server's extra_link. It returns an empty string when the context is null, when
     * AuthAppChecker says the app is not installed, or when the type has no link. The caller reads
     * an empty string as no link to launch.
     */
    private fun buildAuthAppLink(s: String): String {
        var authAppLink = s
        if (session.context != null && AuthAppChecker.isAuthAppInstalled(session.context!!, session.authType)) {
            when (session.authType) {
                AuthType.KB -> {
                    // Each id is URL-encoded twice, first here and again while urlParam is built.
                    // For example, "a b" becomes "a+b" and then "a%2Bb".
                    val encodedCxid = URLEncoder.encode(session.nhisCxid, "UTF-8")
                    val encodedReqtxid = URLEncoder.encode(session.nhisReqtxid, "UTF-8")
                    val urlParam = "serno:" +
                            URLEncoder.encode(encodedCxid, "UTF-8") + ",reqTxId:" +
                            URLEncoder.encode(encodedReqtxid, "UTF-8")
                    authAppLink = "kbbank://call?cmd=move_to&id=web&url=/mquics?page=C102688&urlparam=$urlParam"
                }

                AuthType.KAKAO -> {
                    authAppLink =  "kakaotalk://me/cert/sign?tx_id=" + session.nhisCxid
                }
                AuthType.PASS -> {
                    // The telecom company chooses the scheme. s fills telcoTxId, and the session
                    // ids fill reqTxId and certTxId. An unlisted company yields an empty string,
                    // so no app is launched.
                    authAppLink = when (session.telecomCompany) {
                        UserTelecomCompany.SKT, UserTelecomCompany.SKT_Saving -> {
                            "tauthlink://certauth?reqTxId=" + session.nhisReqtxid + "&telcoTxId=" +
                                    authAppLink + "&certTxId=" + session.nhisCxid
                        }

                        UserTelecomCompany.KT, UserTelecomCompany.KT_Saving -> {
                            "ktpasslink20://requestSignCert?reqTxId=" +
                                    session.nhisReqtxid + "&telcoTxId=" + authAppLink + "&certTxId=" + session.nhisCxid
                        }

                        UserTelecomCompany.LGT, UserTelecomCompany.LGT_Saving -> {
                            "upluscorporation://?reqTxId=" +
                                    session.nhisReqtxid + "&telcoTxId=" + authAppLink + "&certTxId=" + session.nhisCxid + "&sc=004"
                        }

                        else -> {
                            ""
                        }
                    }
                }
                // These types leave s unchanged, so the server's extra_link itself is returned as
                // the link.
                AuthType.NAVER, AuthType.SAMSUNG -> { }
                // An empty result means the caller reports SIMPLE_AUTH_REQUEST_SUCCEEDED instead
                // of launching an app.
                AuthType.HANA, AuthType.NA -> return ""
            }
        } else {
            return ""
        }

        return authAppLink
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        session.onNetworkError(t, "get_health_data_simple_auth_start")
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (!ResponseChecks.isSuccessfulResponse(call, response)) {
            session.markResponseError("get_health_data_simple_auth_start")
            return
        }

        val body = response.body() as ResponseBody? ?: run {
            session.markResponseError("get_health_data_simple_auth_start")
            return
        }

        // As in the finish step, the body text is kept in a Result so the catch block can log it.
        // A failed read is rethrown by getOrThrow.
        val tempData = runCatching { body.string() }
        try {
            val responseData = tempData.getOrThrow()
            val jsonResponse = JSONObject(responseData)
            val errorCode = jsonResponse.getInt("error_code")
            if (errorCode == 0) {
                val encryptedKey = jsonResponse.getString("secret_key")
                val encryptedIv = jsonResponse.getString("secret_iv")
                val encryptedKeyBytes = Base64.decode(encryptedKey, Base64.DEFAULT)
                val encryptedIvBytes = Base64.decode(encryptedIv, Base64.DEFAULT)
                val disKey = CryptoUtil.rsaDecrypt(session.privateKey, encryptedKeyBytes)
                val disIv = CryptoUtil.rsaDecrypt(session.privateKey, encryptedIvBytes)

                val encryptedData = jsonResponse.getString("encrypted_data")
                val decryptedData = AesDecryptor2.decryptAes(disKey, disIv, encryptedData)

                val decryptedJsonResponse = JSONObject(decryptedData)
                // These must be set before buildAuthAppLink runs, because it reads nhisCxid and
                // nhisReqtxid from the session. A missing key throws JSONException and goes to the
                // outer catch.
                session.nhisToken = decryptedJsonResponse.getString("nhis_token")
                session.nhisTxid = decryptedJsonResponse.getString("nhis_txid")
                session.nhisCxid = decryptedJsonResponse.getString("nhis_cxid")
                session.nhisReqtxid = decryptedJsonResponse.getString("nhis_reqtxid")
                // Errors from building or launching the link are caught here. They report
                // APP_TO_APP_SCHEME_LAUNCH_FAILED instead of RESPONSE_PARSING_ERROR, and the
                // success entry is still logged below.
                try {
                    // optString returns an empty string when extra_link is absent, so some types
                    // build a link with an empty telcoTxId.
                    val extraLink = decryptedJsonResponse.optString("extra_link")
                    val authAppLink = buildAuthAppLink(extraLink)
                    if (authAppLink.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(authAppLink))
                        // NEW_TASK is required to start an activity from a non-activity context.
                        // Combined with CLEAR_TASK, it clears any existing task of the target
                        // before launch.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        session.context?.let { it.startActivity(intent) }
                        session.listener!!.onResponse(ErrorCode.APP_TO_APP_SCHEME_LAUNCH_COMPLETED.code)
                    } else {
                        session.listener!!.onResponse(ErrorCode.SIMPLE_AUTH_REQUEST_SUCCEEDED.code)
                    }
                } catch (e: Exception) {
                    session.listener!!.onResponse(ErrorCode.APP_TO_APP_SCHEME_LAUNCH_FAILED.code)
                }
                // On this path the entry is only stored; the debug log is not sent.
                session.debugLog.put("nhis_request_token_info", "success")
            } else {
                // Every nonzero code maps to this one SDK code, and the parsed JSON is logged and
                // sent.
                session.listener!!.onResponse(ErrorCode.SIMPLE_AUTH_CERTIFICATE_NOT_FOUND_OR_INVALID_INFORMATION.code)
                session.debugLog.put("get_health_data_simple_auth_start", jsonResponse)
                session.sendDebugLog()
            }
        } catch (e: Exception) {
            try {
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                e.printStackTrace(printWriter)
                val exception = stringWriter.toString()
                // The stack trace is stored under the step key, and the raw body under the _res
                // key, or an empty string if the read failed.
                session.debugLog.put("get_health_data_simple_auth_start", exception)
                session.debugLog.put("get_health_data_simple_auth_start_res", tempData.getOrDefault(""))
            } catch (e: JSONException) {
                Log.e("GhcHealthData", e.message!!)
            } finally {
                // Runs even if a put above threw, so the listener still gets the parsing error and
                // the log is sent.
                session.listener!!.onResponse(ErrorCode.RESPONSE_PARSING_ERROR.code)
                session.sendDebugLog()
            }
        }
    }
}
