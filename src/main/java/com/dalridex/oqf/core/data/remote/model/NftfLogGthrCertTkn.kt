/*
 * Carries three nullable string values as one payload for kotlinx serialization.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Without default values, decoding by default still requires each key present.
 */
@Serializable
data class NftfLogGthrCertTkn(
    val mktgPlfmTkn: String?,
    val mktgPlfmLogGthrYn: String?,
    val mktgPlfmOfrUseYn: String?
)
