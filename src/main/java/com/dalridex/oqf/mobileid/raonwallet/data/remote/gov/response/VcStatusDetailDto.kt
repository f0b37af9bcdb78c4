/*
 * Holds a serialized status reply: a result code and optional message from StatusResponse, plus a
 * transaction id and status code.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable
import unnamed.StatusResponse

/**
 * Only resultMessage may be null; kotlinx decoding fails if any non-null field is missing.
 */
@Serializable
data class VcStatusDetailDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val transactionId: String,
    val vcStatusCode: String
) : StatusResponse
