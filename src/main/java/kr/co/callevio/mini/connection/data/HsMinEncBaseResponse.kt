/*
 * Wraps a response whose payload arrives in ENC_RESULT. initValue passes that payload to
 * aes256DecB64 and parses the output into mJsonObject for callers to read. The ERROR marker, a
 * JSON parse failure and any other exception each lead to a fallback. In every fallback,
 * mJsonObject instead receives RST_CD and RST_MSG from the response. Each value defaults to the
 * decryption-error code and a localized message.
 */
package kr.co.callevio.mini.connection.data

import android.app.Application
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kr.co.callevio.mini.R
import kr.co.callevio.mini.common.hmt.HsMinHMTUtils
import kr.co.callevio.mini.common.network.HsMinResCode
import kr.co.callevio.mini.util.HsMinUtils
import org.json.JSONException
import org.json.JSONObject

class HsMinEncBaseResponse {

    @Expose
    @SerializedName("RST_CD")
    var rstCd: String? = null
    @Expose
    @SerializedName("RST_MSG")
    var rstMsg: String? = null
    @Expose
    @SerializedName("ENC_RESULT")
    var encResult: String? = ""

    var mResult: String? = ""
    var mResultText: String? = ""


    // 암호화 되어서 내려온 데이터 복호화
    var mJsonObject = JSONObject()

    fun initValue(mApplication: Application){

        try {

            // equals on a null encResult returns false, so null reaches the else branch. There
            // encResult!! throws, and the outer catch handles it.
            if (encResult.equals("ERROR")) {
                mJsonObject.put("RST_CD", rstCd ?: HsMinResCode.RESULT_RAON_DEC_ERROR)
                mJsonObject.put("RST_MSG", rstMsg ?: (mApplication.getString(R.string.mini_dec_error) + " [0004]"))
            } else {

                // On a parse failure, the existing mJsonObject keeps its contents and gains the
                // fallback fields. The [0002] suffix distinguishes this case from [0004].
                try {
                    mJsonObject = JSONObject(HsMinHMTUtils.getInstance().aes256DecB64(encData = encResult!!))
                } catch (e: JSONException) {

                    mJsonObject.put("RST_CD", rstCd ?: HsMinResCode.RESULT_RAON_DEC_ERROR)
                    mJsonObject.put("RST_MSG", rstMsg ?: ( mApplication.getString(R.string.mini_dec_error) + " [0002]"))
                }
            }
        } catch (e: Exception) {

            HsMinUtils.getInstance().printLog("minitest", e.toString())

            // put can itself throw JSONException, so the fallback sits in its own try and a
            // failure is only logged.
            try {
                mJsonObject.put("RST_CD", rstCd?:HsMinResCode.RESULT_RAON_DEC_ERROR)
                mJsonObject.put("RST_MSG", rstMsg?:mApplication.getString(R.string.mini_dec_error2))
            } catch (e1: JSONException) {
                HsMinUtils.getInstance().printLog("minitest", e1.toString())
            }
        }
    }
}
