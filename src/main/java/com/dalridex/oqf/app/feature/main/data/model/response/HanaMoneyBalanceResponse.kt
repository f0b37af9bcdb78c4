/*
 * Models a decoded balance reply carrying a raw result map, customer name, membership flag, and
 * error code and message.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import unnamed.STLbgcz

/**
 * Every field except mbshNtryYn has a default, so JSON that lacks mbshNtryYn fails to decode while
 * other absent keys fall back to their defaults.
 */
@Serializable
data class HanaMoneyBalanceResponse(
    val rsltMap: JsonObject = JsonObject(emptyMap()),
    val custNm: String = STLbgcz.STLbgdu(1511587465, ByteArray(0), 618626343, 2039929968, -737724359, false),
    val mbshNtryYn: String,
    val errCd: String = STLbgcz.STLbgdu(1511587465, ByteArray(0), 618626343, 2039929968, -737724359, false),
    val errMsg: String = STLbgcz.STLbgdu(1511587465, ByteArray(0), 618626343, 2039929968, -737724359, false),
)
