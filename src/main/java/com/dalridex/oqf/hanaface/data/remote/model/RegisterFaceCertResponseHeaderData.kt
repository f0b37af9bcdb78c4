/*
 * Serializable response header holding a numeric status, optional error details, and guid, url and
 * timestamp strings.
 */
package com.dalridex.oqf.hanaface.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Only errorCode and errorMessage accept JSON null, and no field has a default value.
 */
@Serializable
data class RegisterFaceCertResponseHeaderData(
    val status: Int,
    val errorCode: String?,
    val errorMessage: String?,
    val guid: String,
    val url: String,
    val timestamp: String
)
