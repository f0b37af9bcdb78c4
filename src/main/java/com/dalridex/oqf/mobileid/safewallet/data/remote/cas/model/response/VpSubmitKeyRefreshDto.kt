/*
 * Serializable response model whose vpSubmitKey defaults to null when the field is absent.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

@Serializable
data class VpSubmitKeyRefreshDto(
    val vpSubmitKey: String? = null,
)
