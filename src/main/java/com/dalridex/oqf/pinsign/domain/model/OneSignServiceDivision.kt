/*
 * Ways the certificate is used, from PIN or default through scraping.
 */
package com.dalridex.oqf.pinsign.domain.model

/** 하나인증서 사용 서비스 구분 */
enum class OneSignServiceDivision {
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
