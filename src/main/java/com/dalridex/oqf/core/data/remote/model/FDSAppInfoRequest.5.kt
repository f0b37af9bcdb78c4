package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

// App-information fields of the FDS request: the unidentified and confirmed app entries,
// plus the mobile and USIM status fields.
@Serializable
data class FDSAppInfoRequest(
    // 비인증 앱 정보 — 3개 고정 슬롯
    val sorcUidntAppIstDt1: String = "",
    val sorcUidntAppNm1: String = "",
    val sorcUidntAppPkgNm1: String = "",
    val sorcUidntAppSmsAtht1: String = "",
    val sorcUidntAppAppSz1: String = "",
    val sorcUidntAppTelAtht1: String = "",
    val sorcUidntAppIstDt2: String = "",
    val sorcUidntAppNm2: String = "",
    val sorcUidntAppPkgNm2: String = "",
    val sorcUidntAppSmsAtht2: String = "",
    val sorcUidntAppAppSz2: String = "",
    val sorcUidntAppTelAtht2: String = "",
    val sorcUidntAppIstDt3: String = "",
    val sorcUidntAppNm3: String = "",
    val sorcUidntAppPkgNm3: String = "",
    val sorcUidntAppSmsAtht3: String = "",
    val sorcUidntAppAppSz3: String = "",
    val sorcUidntAppTelAtht3: String = "",
    // 확인 앱 정보 — 3개 고정 슬롯
    val sorcCnfmAppIstDt1: String = "",
    val sorcCnfmAppNm1: String = "",
    val sorcCnfmAppPkgNm1: String = "",
    val sorcCnfmAppSmsAtht1: String = "",
    val sorcCnfmAppAppSz1: String = "",
    val sorcCnfmAppAppSorc1: String = "",
    val sorcCnfmAppTelAtht1: String = "",
    val sorcCnfmAppIstDt2: String = "",
    val sorcCnfmAppNm2: String = "",
    val sorcCnfmAppPkgNm2: String = "",
    val sorcCnfmAppSmsAtht2: String = "",
    val sorcCnfmAppAppSz2: String = "",
    val sorcCnfmAppAppSorc2: String = "",
    val sorcCnfmAppTelAtht2: String = "",
    val sorcCnfmAppIstDt3: String = "",
    val sorcCnfmAppNm3: String = "",
    val sorcCnfmAppPkgNm3: String = "",
    val sorcCnfmAppSmsAtht3: String = "",
    val sorcCnfmAppAppSz3: String = "",
    val sorcCnfmAppAppSorc3: String = "",
    val sorcCnfmAppTelAtht3: String = "",
    // 모바일 상태
    val mbphCmtco: String = "",
    val mbleRoaMinGYn: String = "",
    val mbleItntCnntYn: String = "",
    val usimStCd: String = "",
    val usimStCd2: String = "",
    val nmlAprpnPrvnSvcRslt: String = "",
    val rskAppIstId: String = "",
)
