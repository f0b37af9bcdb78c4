/*
 * Holds a relay message's type, version and message strings; any field omitted at construction or
 * missing when decoded gets a default computed by a STLbgcz call.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.relay

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class StartQrCpmMessageData(
    val type: String = STLbgcz.STLbgds(-1078706971, -492712669, 509888723, byteArrayOf(), false),
    val version: String = STLbgcz.STLbgdp(byteArrayOf(), 374665174, 1256394927, -402045053, false),
    val message: String = STLbgcz.STLbgdm(byteArrayOf(), 1389411935, -570014703, false)
)
