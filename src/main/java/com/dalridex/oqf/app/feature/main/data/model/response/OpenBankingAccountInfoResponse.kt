/*
 * Holds a single account-information reply as an immutable data class that kotlinx.serialization
 * can decode from JSON. Apart from two Double amounts, every property is a String, including
 * codes, messages, dates and Y/N-style flags. No property is nullable, so code reading an instance
 * never has to handle null. Because it is a data class, two replies are equal only when every
 * property matches, and copy can change single fields.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The generated serializer treats every property as optional because each has a default. When a
 * JSON key is absent, Kotlin evaluates that property's default at construction time. A missing
 * String therefore gets a fresh result of the same decodeStringB call, with identical arguments
 * for every field. A missing acctBal or wdrwPossAmt becomes 0.0, so a reply lacking both amounts
 * cannot be told apart from a real zero balance.
 */
@Serializable
data class OpenBankingAccountInfoResponse (
    val openBnkCd: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), // 개방은행업체코드
    val acctNo: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false),//계좌번호
    val opbkTrscUnqNo: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false),//개방은행거래고유번호
    val stdErrCd: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false),//표준오류코드
    val oapiEntrTmsgNo: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false),//OAPI진입전문번호
    val trscDtm: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false),//거래일시
    val kftcApiRspsCd: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), //금공원API응답코드
    val kftcApiRspsMsg: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), //금공원API응답메시지
    val paticBnkTrscUnqNo: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), //참가기관거래고유번호
    val trscDt: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), //거래일자
    val openInstRspsCd: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), //개방참가기관응답코드
    val rspsMsg: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), //응답메시지
    val balSgnCd: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false), //잔액부호코드
    val acctBal: Double= 0.0, //계좌잔액
    val wdrwPossAmt: Double = 0.0, //출금가능금액
    val opbkAcctKindCd: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) ,//개방은행계좌종류코드
    val prdNm: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) ,//상품명
    val savgBnkNm: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , //적립은행명
    val opbkAcctSqnNo: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , //개방은행계좌일련번호
    val acctOpenDt: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , //계좌개설일자
    val acctExpiDt: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , // 계좌만기일자
    val lstTrscDt: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , //최종거래일자
    val scssYn: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , //성공여부값
    val dlayYn: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , //휴면여부
    val dlayBnkYn: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) , //은행사별 휴면여부
    val dlayBnkCd: String= StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false) ,//은행사별 휴면코드
    val rspsCd: String = StringDecoder.decodeStringB(196121697, -1941863082, ByteArray(0), 1005153554, false)  // 응답코드


)
