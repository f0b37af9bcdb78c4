package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class InsightBoxResponse

/**
 * Params
 * @property imgUrl   이미지URL  (String)
 * @property text1    컴포넌트명 (String)
 * @property lnkDvCd  랜딩 유형 (String)
 * @property lnkUrl   랜딩 URL (String)
 * @property lnkParam 랜딩 paramValue (Map<String, String>)
 * @property cmpId    Campaign아이디 (String)
 * @property cmpExeId Campaign실행아이디 (String)
 * @property cmpCh    Campaign채널 (String)
 * @property cmpSurIdKey Campaign설문ID키 (String)
 */
constructor(
    val imgUrl: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false),
    val text1: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false),
    val lnkDvCd: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false),
    val lnkUrl: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false),
    val lnkParam: Map<String, String> = emptyMap(),
    val cmpId: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false),
    val cmpExeId: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false),
    val cmpCh: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false),
    val cmpSurIdKey: String = STLbgcz.STLbgds(-614643669, -153661644, -1277348911, ByteArray(0), false)
)
