package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 서버 응답 객체
 */

data class ResultCardOneToken(

        @Expose
        @SerializedName("ONE_TOKEN")
        val oneToken: String? = ""

) : HsMinBaseResponse()
