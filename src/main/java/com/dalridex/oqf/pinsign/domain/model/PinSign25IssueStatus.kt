package com.dalridex.oqf.pinsign.domain.model

/** PinSign25 인증서 발급 상태 */
enum class PinSign25IssueStatus {
    Ok,
    NotFoundCert,
}
