/*
 * Holds the string values of one request as an immutable kotlinx.serialization data class, where
 * two optional fields default to null and custPtrnDcd defaults to a value that StringDecoder
 * computes at construction.
 */
package com.dalridex.oqf.mobileotp.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The serialization plugin builds the serializer from the constructor properties, and the custom
 * toString joins them in declaration order, so a null optional field shows up as the text null.
 */
@Serializable
data class MobileOtpIssueRequest(
    val rqstChnlDcd: String,
    val msbVrsnVl: String,
    val custNo: String,
    val pinDataCon: String,
    val usrCctnMctlId: String,
    val usrCctnMctlOpssDcd: String,
    val otpKeyDownYn: String,
    val custPtrnDcd: String = StringDecoder.decode(553076881, byteArrayOf(), 270285340, 1239825595, 3359524, false),
    val usrCctnMctlMdlNm: String? = null,
    val usrCctnMctlOpssVrsnVl: String? = null,
) {
    // Concatenates all field values without separators.
    override fun toString(): String =
        "" + rqstChnlDcd + "" + msbVrsnVl + "" + custNo +
            "" + pinDataCon + "" + usrCctnMctlId + "" +
            usrCctnMctlOpssDcd + "" + otpKeyDownYn + "" + custPtrnDcd +
            "" + usrCctnMctlMdlNm + "" + usrCctnMctlOpssVrsnVl + ""
}
