/*
 * Holds a service-term agreement request with token handle, transaction id and agreed items,
 * serialized via kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.request

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * apiType defaults to a StringDecoder result, so callers usually pass only the other three fields.
 */
@Serializable
data class ServiceTermAgreeRequest(
    val apiType: String = StringDecoder.decodeString(216617036, byteArrayOf(), -1023347700, false),
    val authTokenHandle: String,
    val transactionId: String,
    val agreeList: List<MobileIdServiceTermAgreeItem>,
)
