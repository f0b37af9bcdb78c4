/*
 * Generic serializable envelope that wraps a typed payload with a status code, message, detail,
 * target system and flags.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseBody<T>(
    val code: String?,
    val message: String?,
    val data: T?,
    val detail: ResponseDetail?,
    val targetSystem: String?,
    val testMode: Boolean?,
    val httpStatusCode: Int?
)
