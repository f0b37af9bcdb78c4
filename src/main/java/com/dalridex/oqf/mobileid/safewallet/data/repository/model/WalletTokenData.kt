/*
 * Holds a token string and a did string as one kotlinx-serializable value.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
internal data class WalletTokenData(
    val token: String,
    val did: String,
)
