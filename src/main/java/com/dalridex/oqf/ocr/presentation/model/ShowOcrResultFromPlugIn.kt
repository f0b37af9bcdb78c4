/*
 * Serializable data holding a customer number, an identification code and an optional retry count.
 */
package com.dalridex.oqf.ocr.presentation.model

import kotlinx.serialization.Serializable

/**
 * maxRetryCount defaults to null, so serialized input may leave it out.
 */
@Serializable
data class ShowOcrResultFromPlugIn(
    val custNo: String,          // 고객번호
    val maxRetryCount: String? = null,
    val identificationCode: String // 식별번호
)
