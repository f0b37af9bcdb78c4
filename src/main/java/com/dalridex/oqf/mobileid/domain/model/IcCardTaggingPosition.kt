package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * IC 카드 태깅 위치 응답.
 *
 * @property resultCode       결과 코드
 * @property resultMessage    결과 메시지 (nullable)
 * @property transactionId    응답 Transaction ID
 * @property icContactLocation IC 접촉 위치 정보 (nullable)
 */
@Serializable
data class IcCardTaggingPosition(
    val resultCode: Int,
    val resultMessage: String?,
    val transactionId: String,
    val icContactLocation: IcContactLocation?
)
