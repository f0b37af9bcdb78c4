package com.dalridex.oqf.pinsign.domain.model

/** 하나인증서 외부 인증수단 */
enum class OneSignExternalAuthType {
    Pattern,
    Fingerprint,
    Face,
}
