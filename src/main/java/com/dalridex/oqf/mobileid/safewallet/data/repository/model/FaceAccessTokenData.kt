/*
 * Holds three nullable strings, each may be null, for kotlinx.serialization encoding and decoding.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class FaceAccessTokenData(
    val result : String?,
    val didCas:String?,
    val encFaceAccessToken:String?
)
