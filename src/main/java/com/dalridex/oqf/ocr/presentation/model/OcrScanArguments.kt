package com.dalridex.oqf.ocr.presentation.model

import kotlinx.serialization.Serializable

/**
 * @property custNo 고객 번호
 */
@Serializable
data class OcrScanArguments(
    val custNo: String,
    val maxRetryCountNumber: Int,
    val identificationType: IdentificationType,
    val custNm: String?,
    val trsType: OcrTrsType?
)
