/*
 * Holds one record of twenty-one String properties that kotlinx.serialization can decode and
 * encode. Every property except subTitle defaults to the same STLbgcz.STLbgdp call with an empty
 * byte array, so those keys may be left out of the input, while subTitle must always be given.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * The generated serializer rejects input with no subTitle key, and it rejects a JSON null for any
 * property because all types are non-null. For an omitted key, the default call runs again each
 * time an instance is built. With the library's default settings, encoding skips properties that
 * equal their defaults, and decoding rejects keys not declared here.
 */
@Serializable
data class UserToDoResponse(
    val admnMainInfoIdNo: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val admnMainDvCd: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val bltnYn: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val bltnStrDtm: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val bltnEndDtm: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val fileTypMgntCd: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val filePath1: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val filePath2: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val filePath3: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val title: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val subTitle: String,
    val tagNm: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val butnUseYn: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val butnInExtnGearDvCd: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val butnNm: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val butnLnkUrlAdr: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val butnLnkParaCtt: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val custTypByCd: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val colrCdNm: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val litModeColrCdNm: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
    val blkModeColrCdNm: String = STLbgcz.STLbgdp(ByteArray(0), 1594245385, 1303298374, -1699593718, false),
)
