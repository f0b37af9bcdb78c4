package kr.co.callevio.mini.connection.data.sso

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kr.co.callevio.mini.connection.data.HsMinBaseResponse

/**
 * 암호 복호화 및 난수 키 교환요청
 */
class ResultInitE2E(
        @Expose @SerializedName("pub") val pub: String? = "", /**Server 공개키 */
        @Expose @SerializedName("ts") val ts: String? = ""
) : HsMinBaseResponse() {
}
