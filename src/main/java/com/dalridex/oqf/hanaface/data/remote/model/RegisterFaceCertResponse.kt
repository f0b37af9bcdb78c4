/*
 * Describes a serializable response with a required header and a body that may be null.
 */
package com.dalridex.oqf.hanaface.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterFaceCertResponse(
    val headerData: RegisterFaceCertResponseHeaderData,
    val data: RegisterFaceCertResponseData?
)
