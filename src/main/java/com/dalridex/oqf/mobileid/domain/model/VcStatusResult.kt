/*
 * Holds a serializable VC status result with an optional status code.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing isSafeWallet becomes true and a missing vcStatusCode becomes null.
 */
@Serializable
data class VcStatusResult(
    val isSafeWallet: Boolean = true,
    val vcStatusType: VcStatusType,
    val vcStatusCode: String? = null,
)
