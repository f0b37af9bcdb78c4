/*
 * Describes the data one session response carries, as a model that kotlinx.serialization builds
 * from and writes back to serialized data. Every field except loginInfoResponse has a default, so
 * its key may be missing from the input. If loginInfoResponse is absent, decoding fails.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Each string default calls StringDecoder.decodeString with the same arguments whenever that key
 * is absent. The last two fields are nullable, so an explicit null in the input stays null, while
 * a missing key takes the decoded default. suppInfoResponse falls back to null and echnlYnKindCd
 * to an empty map.
 */
@Serializable
data class MainSessionResponse(
    val loginYn: Boolean = false,
    val result: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val personalEnterpriseYn: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val age: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val manAge: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val pbTargetYn: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val officerCode: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val officerEmployeeNumber: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val subOfficerCode: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val subOfficerEmployeeNumber: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val drtm: String = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    // 필수 필드
    val loginInfoResponse: LoginInfoResponse,
    val suppInfoResponse: SuppInfoResponse? = null, // null 허용
    val echnlYnKindCd: Map<String, String> = emptyMap(),

    val mainUptnIconMsgYn: String? = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0),
    val mainUptnIconMsgSntc: String? = StringDecoder.decodeString(-721728610, byteArrayOf(), -918593693, -615959078, -124756015, 0 != 0)
)
