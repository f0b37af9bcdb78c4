/*
 * A serializable data holder for a profile's nonce, public key, encryption, key and presentation
 * type codes, plus optional authentication types, callback URL, service details and filter.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import com.dalridex.oqf.mobileid.domain.model.AuthType
import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Only encryptType, keyType, nonce, presentType and publicKey lack defaults, so
 * kotlinx.serialization requires them when decoding; an absent type takes the result of
 * STLbgcz.STLbgdn.
 */
@Serializable
data class Profile(
    val authType: List<AuthType>? = null,
    val callBackUrl: String? = null,
    val encryptType: Int,
    val keyType: Int,
    val name: String? = null,
    val nonce: String,
    val presentType: Int,

    val spCode: String? = null,
    val spName: String? = null,

    val spType: Int? = null,
    val svcCode: String? = null,
    val type: String = STLbgcz.STLbgdn(-1489592218, byteArrayOf(), -1019130961, false),

    val filter: Filter? = null,
    val publicKey: String,

)
