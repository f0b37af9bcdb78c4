/*
 * Serializable result model whose fields are all nullable, with only vpSubmitKey left without a
 * deprecation mark.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding input that omits any key still succeeds.
 */
@Serializable
data class NotifyVcIssuanceResult(
    @Deprecated("not used")
    val isSaved: Boolean? = null,
    @Deprecated("not used")
    val saveId: String? = null,
    @Deprecated("not used")
    val resultCode: String? = null,
    @Deprecated("not used")
    val resultMessage: String? = null,
    val vpSubmitKey: String? = null
)
