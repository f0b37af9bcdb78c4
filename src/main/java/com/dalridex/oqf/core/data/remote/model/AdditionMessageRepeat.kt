/*
 * Holds two required strings, decoded from remote data by kotlinx.serialization.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class AdditionMessageRepeat(
    val msgCd: String,
    val adtnMsg: String
)
