/*
 * Carries one request body describing three apps in the unidentified-source group, three apps in
 * the confirmed group, and the handset's carrier, roaming, internet and USIM state, all as plain
 * strings. Each app slot repeats the same attributes with a 1–3 suffix, and only the confirmed
 * group adds an install-source field. With no @SerialName on any property, kotlinx.serialization
 * uses each property name as the JSON key, so renaming a property changes what is sent. Callers
 * either fill every field through the constructor or start from empty() and override slots with
 * copy().
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * FDS(이상금융거래탐지) 앱 정보 수집 요청 모델
 * 원천 비식별 앱 3개, 확정 앱 3개(설치구분 포함)와 통신/USIM 상태 필드로 구성
 */
@Serializable
data class FDSAppInfoRequest(
    // --- 원천 비식별 앱 (sorcUidntApp) ---
    val sorcUidntAppIstDt1: String,  // 설치일자1
    val sorcUidntAppNm1: String,     // 앱명1
    val sorcUidntAppPkgNm1: String,  // 패키지명1
    val sorcUidntAppSmsAtht1: String, // SMS권한1
    val sorcUidntAppAppSz1: String,  // 앱용량1
    val sorcUidntAppTelAtht1: String, // 전화권한1
    val sorcUidntAppIstDt2: String,
    val sorcUidntAppNm2: String,
    val sorcUidntAppPkgNm2: String,
    val sorcUidntAppSmsAtht2: String,
    val sorcUidntAppAppSz2: String,
    val sorcUidntAppTelAtht2: String,
    val sorcUidntAppIstDt3: String,
    val sorcUidntAppNm3: String,
    val sorcUidntAppPkgNm3: String,
    val sorcUidntAppSmsAtht3: String,
    val sorcUidntAppAppSz3: String,
    val sorcUidntAppTelAtht3: String,
    // --- 확정 앱 (sorcCnfmApp) — appSorc 설치구분 포함 ---
    val sorcCnfmAppIstDt1: String,   // 설치일자1
    val sorcCnfmAppNm1: String,      // 앱명1
    val sorcCnfmAppPkgNm1: String,   // 패키지명1
    val sorcCnfmAppSmsAtht1: String, // SMS권한1
    val sorcCnfmAppAppSz1: String,   // 앱용량1
    val sorcCnfmAppAppSorc1: String, // 설치구분1
    val sorcCnfmAppTelAtht1: String, // 전화권한1
    val sorcCnfmAppIstDt2: String,
    val sorcCnfmAppNm2: String,
    val sorcCnfmAppPkgNm2: String,
    val sorcCnfmAppSmsAtht2: String,
    val sorcCnfmAppAppSz2: String,
    val sorcCnfmAppAppSorc2: String,
    val sorcCnfmAppTelAtht2: String,
    val sorcCnfmAppIstDt3: String,
    val sorcCnfmAppNm3: String,
    val sorcCnfmAppPkgNm3: String,
    val sorcCnfmAppSmsAtht3: String,
    val sorcCnfmAppAppSz3: String,
    val sorcCnfmAppAppSorc3: String,
    val sorcCnfmAppTelAtht3: String,
    // --- 통신/USIM 상태 ---
    val mbphCmtco: String,           // 이동통신사업자구분코드
    val mbleRoaMinGYn: String,       // 로밍 중 여부
    val mbleItntCnntYn: String,      // 인터넷 접속 여부
    val usimStCd: String,            // 유심상태코드
    val usimStCd2: String,           // 2번째 유심상태코드
    val nmlAprpnPrvnSvcRslt: String, // 자금세탁방지위험평가결과
    val rskAppIstId: String          // 위험앱설치확인ID
) {
    // Holds the shared filler value and the factory that produces a fully populated placeholder
    // request.
    companion object {
        /**
         * Single filler used for every slot that has no real data, so unused slots hold "N" rather
         * than an empty string or null; none of the constructor parameters is nullable or has a
         * default.
         */
        private const val NONE = "N"
        /**
         * Sets 44 of the 46 fields to NONE, including all 39 app fields and the first five status
         * fields, but gives the last two status fields fixed codes instead. Example:
         * empty().copy(sorcCnfmAppNm1 = name) changes that one slot and keeps "N" everywhere else.
         */
        fun empty() = FDSAppInfoRequest(
            sorcUidntAppIstDt1 = NONE, sorcUidntAppNm1 = NONE, sorcUidntAppPkgNm1 = NONE,
            sorcUidntAppSmsAtht1 = NONE, sorcUidntAppAppSz1 = NONE, sorcUidntAppTelAtht1 = NONE,
            sorcUidntAppIstDt2 = NONE, sorcUidntAppNm2 = NONE, sorcUidntAppPkgNm2 = NONE,
            sorcUidntAppSmsAtht2 = NONE, sorcUidntAppAppSz2 = NONE, sorcUidntAppTelAtht2 = NONE,
            sorcUidntAppIstDt3 = NONE, sorcUidntAppNm3 = NONE, sorcUidntAppPkgNm3 = NONE,
            sorcUidntAppSmsAtht3 = NONE, sorcUidntAppAppSz3 = NONE, sorcUidntAppTelAtht3 = NONE,
            sorcCnfmAppIstDt1 = NONE, sorcCnfmAppNm1 = NONE, sorcCnfmAppPkgNm1 = NONE,
            sorcCnfmAppSmsAtht1 = NONE, sorcCnfmAppAppSz1 = NONE, sorcCnfmAppAppSorc1 = NONE, sorcCnfmAppTelAtht1 = NONE,
            sorcCnfmAppIstDt2 = NONE, sorcCnfmAppNm2 = NONE, sorcCnfmAppPkgNm2 = NONE,
            sorcCnfmAppSmsAtht2 = NONE, sorcCnfmAppAppSz2 = NONE, sorcCnfmAppAppSorc2 = NONE, sorcCnfmAppTelAtht2 = NONE,
            sorcCnfmAppIstDt3 = NONE, sorcCnfmAppNm3 = NONE, sorcCnfmAppPkgNm3 = NONE,
            sorcCnfmAppSmsAtht3 = NONE, sorcCnfmAppAppSz3 = NONE, sorcCnfmAppAppSorc3 = NONE, sorcCnfmAppTelAtht3 = NONE,
            mbphCmtco = NONE, mbleRoaMinGYn = NONE, mbleItntCnntYn = NONE,
            usimStCd = NONE, usimStCd2 = NONE,
            nmlAprpnPrvnSvcRslt = "ST0070", rskAppIstId = "P99999"
        )
    }
}
