/*
 * Request body pairing a wallet ID with its updated push token.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * Serialized fields use these property names as keys.
 */
@Serializable
data class PushTokenUpdateRequest(
    val walletId: String,
    val fcmToken: String,
)
