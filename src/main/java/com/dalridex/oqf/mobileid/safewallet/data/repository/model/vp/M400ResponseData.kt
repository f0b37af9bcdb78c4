/*
 * Models a response whose only content is a boolean result.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization generate its encoder and decoder.
 */
@Serializable
data class M400ResponseData(
    val result: Boolean,
)
