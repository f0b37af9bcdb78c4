/*
 * Holds one serializable request payload, made of four header strings with computed defaults plus
 * a caller-supplied transaction code and VpData.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Only transactionCode and vp have no default, and each default is a fresh STLbgcz call, run
 * whenever construction leaves that field out.
 */
@Serializable
data class M400RequestData(
    val type: String = STLbgcz.STLbgdx(-1295385334, 2053765683, -333987619, -633219983, byteArrayOf(), false),
    val version: String = STLbgcz.STLbgdu(948374211, byteArrayOf(), 1320392194, -1811572164, -557549068, false),
    val command: String = STLbgcz.STLbgdq(1469582514, byteArrayOf(), -1156572237, -2067972949, false),
    val request: String = STLbgcz.STLbgdp(byteArrayOf(), -877695331, 305084326, -386855329, false),
    val transactionCode: String,
    val vp: VpData
)
