/*
 * Holds one service term's code and its agree flag, both serializable strings.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Without SerialName annotations, the property names serve as the serialized keys.
 */
@Serializable
data class MobileIdServiceTermAgreeItem(
    val code: String,
    val agreeYn: String,
)
