package com.dalridex.oqf.app.feature.time.data.remote

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import unnamed.LocalDateSerializer
import unnamed.LocalTimeSerializer

/**
 * 서버 날짜/시간 응답.
 *
 * - [dt]: 날짜 → [LocalDate]
 * - [tm]: 시간 → [LocalTime]
 * - [bussDdYn]: 영업일 여부.
 */
@Serializable
internal data class ServerDateTimeResponse(
    @Serializable(with = LocalDateSerializer::class) val dt: LocalDate,
    @Serializable(with = LocalTimeSerializer::class) val tm: LocalTime,
    val bussDdYn: String,
)
