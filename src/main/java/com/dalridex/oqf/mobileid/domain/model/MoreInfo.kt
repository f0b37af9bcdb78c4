/*
 * Carries two nullable text values, encoded and decoded through kotlinx serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so default Json decoding requires both keys, though either value
 * may be null.
 */
@Serializable
data class MoreInfo(
    val displayOption: String?,
    val officeImage: String?
)
