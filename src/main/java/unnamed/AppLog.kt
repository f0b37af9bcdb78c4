/*
 * AppLog holds one log record as strings. Only dstSystemId and eventCd are required, uuid defaults
 * to a value returned by StringDecoder.decodeString, and every other field defaults to null. As a
 * data class it gets equals, hashCode and copy over all constructor properties, while toString is
 * overridden to build one line of text.
 */
package unnamed

/**
 * Because uuid and custNo come first and have defaults, callers that skip them must use named
 * arguments. The uuid default is evaluated again on every construction that omits it.
 */
data class AppLog(
    // default value comes from an encoded string constant
    val uuid: String = StringDecoder.decodeString(-28005653, 1727149142, -633990384, -455338465, ByteArray(0), false),
    val custNo: String? = null,
    val dstSystemId: String,
    val eventCd: String,
    val srcSystemId: String? = null,
    val purpose: String? = null,
    val traceId: String? = null,
    val txId: String? = null,
    val cmdTxt: String? = null,
    val vcOrWalletCd: String? = null,
    val vcOrWalletId: String? = null,
    val vcTypeCd: String? = null,
    val retryYn: String? = null,
    val eventDesc: String? = null,
    val logDesc: String? = null,
    val keyInfoDes: String? = null,
    val successYn: String? = null,
    val userCancelYn: String? = null,
    val httpStatus: String? = null,
    val resultCode: String? = null,
    val resultMsg: String? = null,
    val trxCd: String? = null,
    val vpSubmitCd: String? = null,
    val spCode: String? = null,
    val spNm: String? = null,
    val svcNm: String? = null,
    val vpSubmitKey: String? = null
) {
    // some fields are appended without a label
    override fun toString(): String {
        // Properties are joined in constructor order. A null property is written as the text null,
        // so a record built with only dstSystemId and eventCd shows custNo=null.
        return "CaAppLog(uuid=" + this.uuid + ", custNo=" + this.custNo + ", dstSystemId=" + this.dstSystemId +
            ", eventCd=" + this.eventCd + ", srcSystemId=" + this.srcSystemId + ", purpose=" + this.purpose +
            ", traceId=" + this.traceId + "" + this.txId + ", cmdTxt=" + this.cmdTxt + "" + this.vcOrWalletCd +
            "" + this.vcOrWalletId + "" + this.vcTypeCd + ", retryYn=" + this.retryYn + ", eventDesc=" +
            this.eventDesc + ", logDesc=" + this.logDesc + ", keyInfoDes=" + this.keyInfoDes + ", successYn=" +
            this.successYn + ", userCancelYn=" + this.userCancelYn + ", httpStatus=" + this.httpStatus +
            ", resultCode=" + this.resultCode + ", resultMsg=" + this.resultMsg + "" + this.trxCd +
            ", vpSubmitCd=" + this.vpSubmitCd + ", spCode=" + this.spCode + "" + this.spNm + "" + this.svcNm +
            ", vpSubmitKey=" + this.vpSubmitKey + ")"
    }
}
