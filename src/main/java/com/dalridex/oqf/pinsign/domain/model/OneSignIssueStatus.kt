package com.dalridex.oqf.pinsign.domain.model

/** 하나인증서 발급 상태 */
enum class OneSignIssueStatus {
    Ok,
    NotFoundCert,
}
