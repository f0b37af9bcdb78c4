/*
 * Holds several code lists decoded with kotlinx.serialization, where each list field falls back to
 * an empty list when absent from the payload.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * bnkCdList has no default, so decoding a payload without it throws instead of producing an
 * object.
 */
@Serializable
data class RetrieveTypeByCodeResponse(
    val comCdList: List<CodeItemResponse> = emptyList(),
    val bnkCdList: BankCodeListResponse,                    // 필수 포함
    val curCdList: List<CodeItemResponse> = emptyList(),
    val cntyCdList: List<CodeItemResponse> = emptyList(),
    val opbkCrdcoList: List<CodeItemResponse> = emptyList(),
    val opbkUpfrtAcctList: List<CodeItemResponse> = emptyList(),
)
