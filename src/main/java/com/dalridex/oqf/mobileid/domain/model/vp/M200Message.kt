package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ProfileCodec

/**
 * M200 VP 요청 메시지
 */
@Serializable
data class M200Message(
    @SerialName(M200Keys.TYPE)
    val type: String,

    @SerialName(M200Keys.VERSION)
    val version: String,

    @SerialName(M200Keys.COMMAND)
    val command: String,
    @SerialName(M200Keys.TRANSACTION_CODE)
    val transactionCode: String,

    /**
     * VP Mode
     */
    @SerialName(M200Keys.MODE)
    val mode: VPMode,

    /**
     * SP Profile
     */
    @SerialName(M200Keys.PROFILE)
    val profile: String?,

    @SerialName(M200Keys.IMG)
    val image: String?,

    @SerialName(M200Keys.CI)
    val ci: Boolean?,

    @SerialName(M200Keys.TEL_NUMBER)
    val telNumber: Boolean?,

    /**
     * callbackUrl이 없을 때 사용하는 호스트 (Fallback)
     */
    @SerialName(M200Keys.HOST)
    val host: String?,

    /**
     * SP 검증용 Public Key (공개 키)
     */
    @SerialName(M200Keys.SP_PIK)
    val spPublicKey: String?,

    /**
     * Admin 서명 Public Key (공개 키)
     */
    @SerialName(M200Keys.ADMIN_SIGN_PIK)
    val adminSignPubSp: String?,
) {
    // Parsed profile object (lazy)
    val profileObject: ProfileMessage? by lazy {
        profile?.let { ProfileCodec.parseProfile(it) }
    }

    // Callback URL 추출 (lazy)
    val callbackUrl: String? by lazy {
        profileObject?.profile?.callBackUrl
    }

    /**
     * QR_CPM 직접 연동 모드 지원 여부
     */
    val isQrCpmDirectMode: Boolean by lazy {
        // callbackUrl이 비어 있지 않으면 직접 연동 모드
        !callbackUrl.isNullOrBlank()
    }

    /**
     * 중계서버 연결후 바로 닫기 여부
     */
    val shouldFinishRelay: Boolean = isQrCpmDirectMode

    /**
     * 전송 대상 호스트 (callback 또는 host)
     */
    val targetHost: String? by lazy {
        callbackUrl ?: host
    }

    /**
     * SP 명칭
     */
    val spName: String? by lazy {
        profileObject?.profile?.spName
    }
}
