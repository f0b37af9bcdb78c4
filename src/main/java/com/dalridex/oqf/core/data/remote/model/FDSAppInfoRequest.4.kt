/*
 * Defines a flat, serializable request body made of 46 String properties, with no behaviour of its
 * own. The data sits in fixed numbered slots rather than lists. There are three sorcUidntApp slots
 * of six fields each and three sorcCnfmApp slots of seven fields each, the seventh being AppSorc.
 * Six device-level fields follow, from mbphCmtco to nmlAprpnPrvnSvcRslt, and then a single
 * rskAppIstId. A caller builds one instance with named arguments for the slots it has data for,
 * and the kotlinx.serialization plugin converts it to the wire form. Any slot not passed keeps its
 * default.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class FDSAppInfoRequest(
    // App 1
    val sorcUidntAppIstDt1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppNm1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppPkgNm1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppSmsAtht1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppAppSz1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppTelAtht1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),

    // App 2
    val sorcUidntAppIstDt2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppNm2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppPkgNm2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppSmsAtht2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppAppSz2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppTelAtht2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),

    // App 3
    val sorcUidntAppIstDt3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppNm3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppPkgNm3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppSmsAtht3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppAppSz3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcUidntAppTelAtht3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),

    val sorcCnfmAppIstDt1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppNm1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppPkgNm1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppSmsAtht1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSz1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSorc1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppTelAtht1: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppIstDt2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppNm2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppPkgNm2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppSmsAtht2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSz2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSorc2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppTelAtht2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppIstDt3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppNm3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppPkgNm3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppSmsAtht3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSz3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppAppSorc3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val sorcCnfmAppTelAtht3: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),

    val mbphCmtco: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val mbleRoaMinGYn: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val mbleItntCnntYn: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val usimStCd: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val usimStCd2: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
    val nmlAprpnPrvnSvcRslt: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),

    // Risk App ID
    val rskAppIstId: String = STLbgcz.STLbgdv(961780222, 492876797, byteArrayOf(), 1298438970, -1605927153, false),
)
