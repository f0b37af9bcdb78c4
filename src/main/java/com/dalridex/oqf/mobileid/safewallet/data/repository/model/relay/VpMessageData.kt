/*
 * Carries a kotlinx-serializable relay message that pairs a transaction code with a VpData
 * payload.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.VpData
import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Only transactionCode and vp must be supplied; message and request fall back to STLbgcz results
 * when omitted or absent from decoded input.
 */
@Serializable
data class VpMessageData(
    val message: String = STLbgcz.STLbgdn(-247834900, byteArrayOf(), -173694592, false),
    val request: String = STLbgcz.STLbgdp(byteArrayOf(), -1982796877, 1857877667, 1197637631, false),
    val transactionCode: String,
    val vp: VpData,
)
