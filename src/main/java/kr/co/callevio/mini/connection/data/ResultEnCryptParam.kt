package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 속성                             설명     필수   자리수
ENCRYPT 암호화 데이터 Y Variable
 */
data class ResultEnCryptParam(
    @Expose
    @SerializedName(value = "ENCRYPT")
    val enCrypt: String? = ""

) : HsMinBaseResponse()
