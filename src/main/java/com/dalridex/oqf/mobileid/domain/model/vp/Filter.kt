/*
 * A serializable value grouping three lists: allowed issuers, required assertions and required
 * privacy entries.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

/**
 * No list has a default, so every list must be present when decoding.
 */
@Serializable
data class Filter(
    val allowIssuerList: List<String>,
    val requiredAssertionList: List<RequiredAssertion>,
    val requiredPrivacyList: List<String>,
)
