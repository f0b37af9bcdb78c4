/*
 * Holds a serializable request carrying a transaction code and a VpData payload, plus four string
 * fields whose defaults come from STLbgcz calls, so callers need pass only transactionCode and vp.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Under kotlinx.serialization's default Json settings, a property equal to its default is left out
 * of the output.
 */
@Serializable
data class M400RequestData(
    val type: String = STLbgcz.STLbgdn(-54431712, byteArrayOf(), -1255351493, false),
    val version: String = STLbgcz.STLbgdt(byteArrayOf(), -494655508, 1071176384, -1181455814, 2127813299, false),
    val command: String = STLbgcz.STLbgdm(byteArrayOf(), -70786634, 783315367, false),
    val request: String = STLbgcz.STLbgdq(27478192, byteArrayOf(), -715546596, -208466327, false),
    val transactionCode: String,
    val vp: VpData
)
