/*
 * Pairs a nonce with an access token, both required strings with no defaults.
 */
package com.dalridex.oqf.core.domain.model

data class NonceAccessToken(
    val nonce: String,
    val accessToken: String,
)
