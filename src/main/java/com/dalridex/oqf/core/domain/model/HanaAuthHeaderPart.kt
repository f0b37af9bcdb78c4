/*
 * Groups two token strings, a nonce and a uuid as one value.
 */
package com.dalridex.oqf.core.domain.model

data class HanaAuthHeaderPart(
    val accessToken: String,
    val oneAccessToken: String,
    val nonce: String,
    val uuid: String,
)
