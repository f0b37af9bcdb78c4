/*
 * Carries three nullable strings as a kotlinx.serialization data model.
 */
package com.dalridex.oqf.app.feature.splash.data.remote

import kotlinx.serialization.Serializable

/**
 * Generated serializer uses the property names as keys.
 */
@Serializable
data class NftfLogGthrCertTkn (
    val mktgPlfmTkn : String?,
    val mktgPlfmLogGthrYn : String?,
    val mktgPlfmOfrUseYn : String?
)
