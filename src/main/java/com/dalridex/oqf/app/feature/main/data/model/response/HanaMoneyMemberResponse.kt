/*
 * Holds a member response decoded by kotlinx.serialization as six string fields, each falling back
 * to the result of the same STLbgcz.STLbgdq call when its key is absent.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Because every property has a default, the generated serializer accepts input that lacks any of
 * these keys.
 */
@Serializable
data class HanaMoneyMemberResponse(
    val mbshMmbNo: String = STLbgcz.STLbgdq(634677838, ByteArray(0), -2053372008, 1810370521, false),
    val custNo: String = STLbgcz.STLbgdq(634677838, ByteArray(0), -2053372008, 1810370521, false),
    val ciRcgnNo: String = STLbgcz.STLbgdq(634677838, ByteArray(0), -2053372008, 1810370521, false),
    val mbshCustStCd: String = STLbgcz.STLbgdq(634677838, ByteArray(0), -2053372008, 1810370521, false),
    val trlgNtryYn: String = STLbgcz.STLbgdq(634677838, ByteArray(0), -2053372008, 1810370521, false),
    val trlgNtryDt: String = STLbgcz.STLbgdq(634677838, ByteArray(0), -2053372008, 1810370521, false),
)
