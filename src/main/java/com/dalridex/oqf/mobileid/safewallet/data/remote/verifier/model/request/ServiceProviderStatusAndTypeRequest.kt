/*
 * Holds a serializable request for the verifier remote API in which callers must supply only
 * upperBound and lowerBound; keyType defaults to SP_DID_HASH and json to true.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * By default kotlinx.serialization Json leaves out properties equal to their defaults unless
 * encodeDefaults is enabled. Each default for code, scope, table and indexPosition is computed by
 * an STLbgcz call per construction, and code and scope pass identical arguments.
 */
@Serializable
data class ServiceProviderStatusAndTypeRequest(
    val code: String = STLbgcz.STLbgds(-44594095, 925849561, 1470820049, byteArrayOf(), false),
    val scope: String = STLbgcz.STLbgds(-44594095, 925849561, 1470820049, byteArrayOf(), false),
    val table: String = STLbgcz.STLbgdq(-411337515, byteArrayOf(), -2092282305, -1807719310, false),
    val indexPosition: String = STLbgcz.STLbgdx(-52566287, 1257357358, 1120566767, -985408361, byteArrayOf(), false),
    val keyType: SPStatusRequestKeyType = SPStatusRequestKeyType.SP_DID_HASH,
    val upperBound: String,
    val lowerBound: String,
    val json: Boolean = true,
)
