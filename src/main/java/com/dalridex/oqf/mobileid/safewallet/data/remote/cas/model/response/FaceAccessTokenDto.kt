/*
 * Models a serialized response holding a result, a didCas value and an optional encrypted face
 * access token.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * With default Json settings, result and didCas must be present (null allowed), while
 * encFaceAccessToken may be omitted.
 */
@Serializable
class FaceAccessTokenDto(
    val result: String?,
    val didCas: String?,
    val encFaceAccessToken: String? = null
)
