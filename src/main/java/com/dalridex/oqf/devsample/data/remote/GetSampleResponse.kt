package com.dalridex.oqf.devsample.data.remote

import kotlinx.serialization.Serializable

/**
 * 샘플 서버 응답 DTO.
 */
@Serializable
data class GetSampleResponse(
    val sampleId: String,
    val name: String,
    val price: Double,
    val description: String,
)
