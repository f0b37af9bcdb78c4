package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/** 오늘 할 일 담겨있는 응답 모델. */
@Serializable
data class TodayToDoResponse(
    val userToDoResponse: List<UserToDoResponse> = emptyList(),
)
