package com.dalridex.oqf.zeropay.data.remote

import kotlinx.serialization.Serializable

/**
 * 제로페이 거래 요청이 실패했을 때 응답으로 받는 에러 데이터다.
 *
 * 이 데이터는
 * - 어떤 종류의 실패인지(`errorCode`)
 * - 어떤 메시지인지(`errorMessage`)
 * 를 함께 담는다.
 */
@Serializable
data class ZeroPayTransactionErrorMessageResponse(

    /**
     * 서버가 내려주는 에러 코드다.
     */
    val errorCode: String,

    /**
     * 서버가 내려주는 에러 메시지다.
     */
    val errorMessage: String,
)
