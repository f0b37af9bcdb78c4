package com.dalridex.oqf.core.data.remote.model

import unnamed.ModelAndJsonObjectSerializer2 as ModelAndJsonObjectSerializer
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * 변환된 모델과 원본 JSON을 함께 담는다.
 *
 * - 직렬화는 [ModelAndJsonObjectSerializer]가 맡는다.
 */
@Serializable(with = ModelAndJsonObjectSerializer::class)
data class ModelAndJsonObject<T>(
    val model: T,
    val json: JSONObject
)
