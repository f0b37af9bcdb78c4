/*
 * Holds one optional VC status code for kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when the code is absent.
 */
@Serializable
data class VcStatusDetailResultData(
    val vcStatusCode: String? = null //VC 상태코드
)
