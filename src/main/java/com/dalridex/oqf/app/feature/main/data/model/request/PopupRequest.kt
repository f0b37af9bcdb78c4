/*
 * Serializable payload carrying two string keys.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.Serializable

/**
 * Neither key has a default, so decoding fails when one is missing.
 */
@Serializable // 👈 필수
data class PopupRequest(
    val groupKey: String,
    val subKey: String
)
