/*
 * Response carrying SV_YN, CONTEXT and ETC_META_5, each declared with an empty-string default. The
 * result code and message are inherited from HsMinBaseResponse.
 */
package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResultCommc1111(

    @Expose
    @SerializedName("SV_YN")
    val svYn: String? = "",

    @Expose
    @SerializedName("CONTEXT")
    val context: String? = "",

    @Expose
    @SerializedName("ETC_META_5")
    val etcMeta5: String? = ""

) : HsMinBaseResponse()
