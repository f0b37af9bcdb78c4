package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * FDS API 요청
 */
@Serializable
data class FDSAppInfoRequest(
    val sorcUidntAppIstDt1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppNm1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppPkgNm1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppSmsAtht1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppAppSz1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppTelAtht1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),

    val sorcUidntAppIstDt2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppNm2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppPkgNm2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppSmsAtht2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppAppSz2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppTelAtht2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),

    val sorcUidntAppIstDt3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppNm3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppPkgNm3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppSmsAtht3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppAppSz3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcUidntAppTelAtht3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),

    val sorcCnfmAppIstDt1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppNm1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppPkgNm1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppSmsAtht1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSz1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSorc1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppTelAtht1: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),

    val sorcCnfmAppIstDt2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppNm2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppPkgNm2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppSmsAtht2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSz2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSorc2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppTelAtht2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),

    val sorcCnfmAppIstDt3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppNm3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppPkgNm3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppSmsAtht3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSz3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSorc3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val sorcCnfmAppTelAtht3: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),

    val mbphCmtco: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val mbleRoaMinGYn: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val mbleItntCnntYn: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val usimStCd: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val usimStCd2: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val nmlAprpnPrvnSvcRslt: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false),
    val rskAppIstId: String = StringDecoder.decode(961780222, 492876797, ByteArray(0), 1298438970, -1605927153, false)
){}
