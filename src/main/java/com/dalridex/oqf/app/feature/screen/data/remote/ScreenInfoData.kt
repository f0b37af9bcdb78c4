package com.dalridex.oqf.app.feature.screen.data.remote

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class ScreenInfoData(
    val podCd: String,
    val usrScrnId: String,
    val usrScrnTypCd: String = StringDecoder.decodeStringB(
        byteArrayOf(), -1257065658, 201841294, false
    ),
    val scrnPath: String?,
    val usrScrnAppTypCd: String = StringDecoder.decodeStringC(
        -1121494525, -740196022, byteArrayOf(), -1016007301, -1098450409, false
    ),
    val cntsTypDatCd: String = StringDecoder.decodeStringC(
        -1121494525, -740196022, byteArrayOf(), -1016007301, -1098450409, false
    ),

    val lginYn: String,
    val usrDvCtt: String,

    val hanaCertsMdtyYn: String = StringDecoder.decodeStringD(
        1587872405, byteArrayOf(), -463686888, -2074123075, false
    ),

    // 필수값 X PN 인증 필요여부
    val pnCertMdtyYn: String = StringDecoder.decodeStringD(
        1587872405, byteArrayOf(), -463686888, -2074123075, false
    ),

    // 필수값 X 플럭스 컨트롤링 내용
    val fluxCtrlgCtt: String = StringDecoder.decodeStringE(
        1385833780, 1465673442, byteArrayOf(), -382102877, false
    ),

    // 주말(공휴일 포함) 사용 여부
    val drtmDvYn: String = StringDecoder.decodeStringD(
        1587872405,
        byteArrayOf(),
        -463686888,
        -2074123075,
        false
    ),

    // 근무일에 사용(영업, 비영업)
    val bussDdYn: String = StringDecoder.decodeStringD(
        1587872405,
        byteArrayOf(),
        -463686888,
        -2074123075,
        false
    ),


    // 사용 가능 시작 시간
    val bussDdStrTm: String = StringDecoder.decodeStringB(
        byteArrayOf(), 1660809852, 1736751215, false
    ),

    // 사용 가능 종료 시간
    val bussDdEndTm: String = StringDecoder.decodeStringB(
        byteArrayOf(), 1660809852, 1736751215, false
    ),

    // 특정일 사용 가능여부, 특수 기간용예외적으로 사용가능일 체크 Y/N
    val hldYn: String = StringDecoder.decodeStringD(
        1587872405,
        byteArrayOf(),
        -463686888,
        -2074123075,
        false
    ),

    // 사용가능 특정 시작 시간
    val hldStrTm: String = StringDecoder.decodeStringB(
        byteArrayOf(), 1660809852, 1736751215, false
    ),

    // 사용가능 특정 종료 시간
    val hldEndTm: String = StringDecoder.decodeStringB(
        byteArrayOf(), 1660809852, 1736751215, false
    ),

    // 현재 화면 플랫폼의 게시 시작 일시
    val bltnStrDt: String = StringDecoder.decodeStringF(
        1927255753,
        1471336815,
        1956691978,
        byteArrayOf(),
        false
    ),

    // 현재 화면 플랫폼의 게시 시작 시간
    val bltnStrTm: String = StringDecoder.decodeStringF(
        1927255753,
        1471336815,
        1956691978,
        byteArrayOf(),
        false
    ),

    // 현재 화면 플랫폼의 게시 종료 일자
    val bltnEndDt: String = StringDecoder.decodeStringF(
        1927255753,
        1471336815,
        1956691978,
        byteArrayOf(),
        false
    ),

    // 현재 화면 플랫폼의 게시 종료 시간
    val bltnEndTm: String = StringDecoder.decodeStringF(
        1927255753,
        1471336815,
        1956691978,
        byteArrayOf(),
        false
    ),

    // 현재 화면 플랫폼의 안내 문자 유형
    val gudMsgTypCd: String = StringDecoder.decodeStringF(
        1927255753,
        1471336815,
        1956691978,
        byteArrayOf(),
        false
    ),

    // 국문 안내 메세지 내용
    val kornMsgCtt: String = StringDecoder.decodeStringF(
        1927255753,
        1471336815,
        1956691978,
        byteArrayOf(),
        false
    ),

    // 영문 안내 메세지 내용
    val engMsgCtt: String = StringDecoder.decodeStringF(
        1927255753,
        1471336815,
        1956691978,
        byteArrayOf(),
        false
    ),

    // 국문 외 안내 메세지 사용 유무 - Y / N
    val mlsUseYn: String = StringDecoder.decodeStringD(
        1587872405,
        byteArrayOf(),
        -463686888,
        -2074123075,
        false
    ),
)
