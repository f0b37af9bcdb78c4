package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 서버 응답 객체
 */

data class ResultCheckMemberPw(

        @Expose
        @SerializedName("RAON_YN")
        val raonYn: String? = "",

        /**
         * 비밀번호 입력오류회수
         */
        @Expose
        @SerializedName("PSWD_ERR_CT")
        val pswdErrCt: Int? = 0

) : HsMinBaseResponse()
