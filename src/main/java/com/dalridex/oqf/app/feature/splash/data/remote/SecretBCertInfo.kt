package com.dalridex.oqf.app.feature.splash.data.remote

import kotlinx.serialization.Serializable

/**
 * 시크릿 B — 클라이언트 인증서 정보.
 *
 * 안면/FPT/패턴 3종 인증서의 등록 여부.
 */
@Serializable
data class SecretBCertInfo(
    /** 안면 인증서 등록 여부. */
    val faceCertRegYn: String?,
    /** FPT 인증서 등록 여부. */
    val fptCertRegYn: String?,
    /** 패턴 인증서 등록 여부. */
    val ptrnCertRegYn: String?,
)
