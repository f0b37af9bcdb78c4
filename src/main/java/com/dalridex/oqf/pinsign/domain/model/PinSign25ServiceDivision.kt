package com.dalridex.oqf.pinsign.domain.model

/** PinSign25 인증서 사용 서비스 구분 */
enum class PinSign25ServiceDivision {
    PinOrDefault,
    Pattern,
    Fingerprint,
    Face,
    FaceRegister,
    AutoLogin,
    PartnerSso,
    NoAuth,
    Scraping,
}
