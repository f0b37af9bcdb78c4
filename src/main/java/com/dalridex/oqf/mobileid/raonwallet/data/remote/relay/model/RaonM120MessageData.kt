/*
 * Holds the relay message payload; callers must supply transactionCode and host, while type,
 * version, command and mode fall back to defaults.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import com.dalridex.oqf.mobileid.domain.model.vp.VPMode
import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Defaults are computed by STLbgcz calls at construction; kotlinx Json omits fields still equal to
 * their defaults unless encodeDefaults is enabled.
 */
@Serializable
data class RaonM120MessageData(
    val type: String = STLbgcz.STLbgdt(byteArrayOf(), 2089134709, 1918110087, 347582966, 1549325677, false),
    val version: String = STLbgcz.STLbgdx(-1979746169, -956223447, -1842559501, -67966044, byteArrayOf(), false),
    val command: String = STLbgcz.STLbgdq(1322487088, byteArrayOf(), -1423168294, -816937864, false),
    val transactionCode: String,
    val mode: VPMode = VPMode.PROXY,
    val host: String,
)
