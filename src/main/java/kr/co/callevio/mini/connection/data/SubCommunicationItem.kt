/*
 * Maps one JSON object's upper-case keys, such as TIT and IMG_SEQ, onto nullable string properties
 * through Gson.
 */
package kr.co.callevio.mini.connection.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; keys missing from the
 * JSON keep the empty string, while an explicit JSON null becomes null.
 */
data class SubCommunicationItem(
        @Expose @SerializedName("TIT") val tit: String? = "", /**타이틀 */
        @Expose @SerializedName("MAI_IMG_ID") val maiImgId: String? = "", /**이미지 ID */
        @Expose @SerializedName("CONN_ADD_1") val connAdd1: String? = "", /**Data값 */
        @Expose @SerializedName("MAI_DV_C") val maiDvC: String? = "", /**배너 구분 */
        @Expose @SerializedName("IMG_SEQ") val imgSeq: String? = "", /**이미지 SEQ */
        @Expose @SerializedName("IMG_MASK") val imgMask: String? = "" /**이미지 Mask */
) {

}
