package com.dalridex.oqf.ocr.presentation.model

import kotlinx.serialization.Serializable

/**
 * 해외 OCR 호출자 (PlugIn)
 **/
@Serializable
data class ShowOcrForOverseasFromPlugIn(
	val custNo: String, // 고객번호
	val custNm: String, // 고객명
	val maxRetryCount: String? = null, // 최대재시도횟수

	val trsType: String,
)
