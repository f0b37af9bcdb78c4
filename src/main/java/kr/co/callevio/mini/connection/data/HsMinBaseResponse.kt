/*
 * Base class for server responses. Gson fills RST_CD and RST_MSG. initValue copies them into
 * mResult and mResultText, supplying a default message and code when either is empty. isSuccess
 * and inSessionOut check the raw code against fixed values.
 */
package kr.co.callevio.mini.connection.data

import android.app.Application
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kr.co.callevio.mini.R

/**
 * 서버 응답 Base 객체
 */
open class HsMinBaseResponse {


    @Expose
    @SerializedName("RST_CD")
    var rstCd: String? = ""
    @Expose
    @SerializedName("RST_MSG")
    var rstMsg: String? = ""

    var mResult: String? = ""
    var mResultText: String? = ""

    fun initValue(mApplication: Application){

        mResult = rstCd
        mResultText = rstMsg

        if (TextUtils.isEmpty(mResultText)) {
            // With no message, a failing empty code gets the generic failure text. A failing
            // non-empty code, for example 12345, gets the second failure text followed by the
            // code. A success code gets the success text.
            mResultText = if(!isSuccess())
                if(TextUtils.isEmpty(mResult))mApplication.getString(R.string.min_network_fail_msg).toString() else mApplication.getString(R.string.min_network_fail_msg2).toString() + " '\n' " + mResult
            else mApplication.getString(R.string.min_network_success_msg).toString()
        }

        // This runs after the message is chosen, so an empty code still yields the generic failure
        // text before mResult becomes 20000.
        if (TextUtils.isEmpty(mResult)) {
            mResult = "20000";
        }
    }

    fun isSuccess(): Boolean {

        return rstCd != null && (rstCd == "00000" || rstCd == "24443" || rstCd == "24444")
    }

    fun inSessionOut(): Boolean {

        return rstCd != null && (rstCd == "97776" || rstCd == "96666")
    }

}
