/*
 * Carries a serializable deletion result: a count and a nullable wallet-deleted flag.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer used to encode and decode this class.
 */
@Serializable
data class VcDeleteResult(
    val count: Int,
    val isWalletDeleted: Boolean?
)
