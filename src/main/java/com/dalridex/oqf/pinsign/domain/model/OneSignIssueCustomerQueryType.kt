package com.dalridex.oqf.pinsign.domain.model

/** 하나인증서 발급 고객 조회 구분 */
enum class OneSignIssueCustomerQueryType {
    SignUp,
    LoggedIn,
}
