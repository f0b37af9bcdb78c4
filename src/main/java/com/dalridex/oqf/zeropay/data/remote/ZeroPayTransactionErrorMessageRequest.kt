/*
 * Wraps one error code string in a kotlinx-serializable data object.
 */
package com.dalridex.oqf.zeropay.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ZeroPayTransactionErrorMessageRequest(
    val errorCode: String
)
