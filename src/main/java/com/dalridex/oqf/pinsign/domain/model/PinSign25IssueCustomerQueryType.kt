package com.dalridex.oqf.pinsign.domain.model

/** PinSign25 인증서 발급 고객 조회 구분 */
enum class PinSign25IssueCustomerQueryType {
    SignUp,
    LoggedIn,
}
