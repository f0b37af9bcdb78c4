package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * kotlinx.serialization generates a serializer for this request; apiType defaults to the
 * STLbgcz.STLbgdm result when omitted, while the other four fields must be supplied.
 */
@Serializable
data class VcStatusDetailRequest(
    val apiType: String = STLbgcz.STLbgdm(byteArrayOf(), -2037182581, -752121242, false),
    val authTokenHandle: String,
    val transactionId: String,
    val vcTypeCode: String,
    val vcId: String,
)
