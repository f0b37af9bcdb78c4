package com.dalridex.oqf.pinsign.data.remote.model

import com.dalridex.oqf.core.data.remote.model.MobileServiceDivisionCode
import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * One-Sign PIN 서명 논스 발급 요청.
 */
@Serializable
data class OneSignNonceRequest(
    val custNo: String,
    val mbleSvcDvCd: MobileServiceDivisionCode = MobileServiceDivisionCode.PinOrDefault,
    val machUnqNo: String = STLbgcz.STLbgds(1690693060, 1066181165, -1048406704, ByteArray(0), false),
)
