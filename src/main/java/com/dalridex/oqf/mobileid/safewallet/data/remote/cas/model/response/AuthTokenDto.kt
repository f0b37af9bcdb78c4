/*
 * Deserialized response holding a transaction id and encoded auth token, with nullable result
 * fields.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so default decoding requires every key present.
 */
@Serializable
data class AuthTokenDto(
    val resultCode: String ?,
    val resultMessage: String ?,
    val transactionId: String,
    val encAuthToken: String,
    val issueProcessYn: String ?,

)
