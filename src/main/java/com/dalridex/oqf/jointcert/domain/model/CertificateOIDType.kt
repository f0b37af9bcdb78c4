package com.dalridex.oqf.jointcert.domain.model

/** 공동인증서 용도(OID) 필터 구분: type 은 웹에서 전달하는 구분 문자열 */
enum class CertificateOIDType {
    GENERAL,
    BANK,
    STOCK,
    MY_DATA,
    ALL;

    val type: String get() = name
}
