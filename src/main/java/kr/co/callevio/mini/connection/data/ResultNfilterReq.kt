package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 속성                             설명           필수  자리수
NFILTER_ID   NFilter UId         Y variable
PUBLIC_KEY NFilter Public Key Y variable
 */
data class ResultNfilterReq(
    @Expose
    @SerializedName(value = "NFILTER_ID")
    val nFilterId: String? = "",
    @Expose
    @SerializedName(value = "PUBLIC_KEY")
    val publicKey: String? = ""
) : HsMinBaseResponse()
