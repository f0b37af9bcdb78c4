/*
 * Holds one custom menu entry as received from the server: publication flag and window,
 * internal/external code, screen path and link parameters, menu name, customer type, output flag,
 * print order and two file paths. Every field is kept as a String, including the date-times, Y/N
 * flags and prnSeq, so any parsing or ordering by sequence is left to the code that reads these
 * objects.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * With kotlinx.serialization, a field missing from the input takes its default. Here that is a
 * STLbgcz.STLbgds call with the same arguments for every property except bltnYn, which uses
 * STLbgcz.STLbgdr.
 */
@Serializable
data class CustomMenuResponse(
    val admnMainInfoIdNo: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 관리자 메인정보 식별 번호
    val bltnYn: String = STLbgcz.STLbgdr(1108794017, -1993534522, byteArrayOf(), -1918069825, false), // 공표 여부
    val bltnStrDtm: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 공표시작일시
    val bltnEndDtm: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 공표종료일시
    val inExtnGearDvCd: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 내부/외부 구분 코드
    val scrnPath: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 화면경로
    val scrnLnkParaCtt: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 화면연결변수내용
    val menuNm: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 메뉴명
    val custTypByCd: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 고객유형구분코드
    val basePrnYn: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 기준출력여부
    val prnSeq: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 출력시퀀스
    val filePath1: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 파일경로 1
    val filePath2: String = STLbgcz.STLbgds(885466272, -1211452990, 563641867, byteArrayOf(), false), // 파일경로 2
)
