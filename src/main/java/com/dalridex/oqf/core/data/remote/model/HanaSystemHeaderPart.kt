/*
 * Describes the serializable system header of a request or response message, with every field a
 * String. Several fields default to values from StringDecoder.decode calls. The companion's create
 * builds a request header by filling every field: the caller supplies the language code and,
 * optionally, the receive-service code, and the other fields come from fixed decode calls.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The generated serializer can read input that leaves out any defaulted field, taking the decode
 * default instead. Only tmsgGlobId, trmsSysCd, rqstRspsDvCd and procRsltDvCd have no default, so
 * input without one of them fails to deserialize.
 */
@Serializable
data class HanaSystemHeaderPart(
    val tmsgGlobId: String,                                    // 전문전역ID
    val trmsSysCd: String,                                     // 전송시스템코드
    val rqstRspsDvCd: String,                                  // 요청응답구분코드
    val trscSyncDvCd: String = StringDecoder.decode(1914720154, -292456395, byteArrayOf(), 79574608, 2064319444, false), // 거래동기구분코드
    val recvSvcCd: String = StringDecoder.decode(1914720154, -292456395, byteArrayOf(), 79574608, 2064319444, false), // 수신서비스코드
    val procRsltDvCd: String,                                   // 처리결과구분코드
    val lnggDvCd: String = StringDecoder.decode(1914720154, -292456395, byteArrayOf(), 79574608, 2064319444, false),       // 언어구분코드
    val chnlTypCd: String = StringDecoder.decode(1914720154, -292456395, byteArrayOf(), 79574608, 2064319444, false),     // 채널유형코드
    val fstTrmsSysCd: String = StringDecoder.decode(1914720154, -292456395, byteArrayOf(), 79574608, 2064319444, false),  // 최초전송시스템코드
    val stdTmsgErrCd: String = StringDecoder.decode(1914720154, -292456395, byteArrayOf(), 79574608, 2064319444, false),  // 표준전문오류코드
) {
    /**
     * Holds the factory for request headers.
     */
    companion object {
        /**
         * 언어구분코드와 수신서비스코드로 요청용 시스템 헤더를 만든다.
         */
        fun create(lnggDvCd: String, recvSvcCd: String = StringDecoder.decode(108755020, byteArrayOf(), -1210744779, -690897572, false)): HanaSystemHeaderPart {
            // Every field is passed explicitly, so no constructor default applies here. trmsSysCd
            // and fstTrmsSysCd get the same decode call. tmsgGlobId, procRsltDvCd and stdTmsgErrCd
            // share the call that also serves as recvSvcCd's default.
            return HanaSystemHeaderPart(
                tmsgGlobId = StringDecoder.decode(108755020, byteArrayOf(), -1210744779, -690897572, false),
                trmsSysCd = StringDecoder.decode(byteArrayOf(), -818131780, -1845991550, 1438465303, false),
                rqstRspsDvCd = StringDecoder.decode(-545328893, 1732078995, -1130907654, byteArrayOf(), false),
                trscSyncDvCd = StringDecoder.decode(1124879384, byteArrayOf(), -1119375165, 1100680088, 1622641834, false),
                recvSvcCd = recvSvcCd,
                procRsltDvCd = StringDecoder.decode(108755020, byteArrayOf(), -1210744779, -690897572, false),
                lnggDvCd = lnggDvCd,
                chnlTypCd = StringDecoder.decode(2139404503, -9730350, 1892515098, -1310132218, byteArrayOf(), false),
                fstTrmsSysCd = StringDecoder.decode(byteArrayOf(), -818131780, -1845991550, 1438465303, false),
                stdTmsgErrCd = StringDecoder.decode(108755020, byteArrayOf(), -1210744779, -690897572, false),
            )
        }
    }
}
