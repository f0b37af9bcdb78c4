package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request

import kotlinx.serialization.Serializable

/**
 * CA에 인증 토큰 발행요청할 때 사용하는 Request Model Class 입니다.
 * @param caAppId CA 프로젝트에서 앱을 등록한 후 발급 받은 ID 입력합니다.
 * @param walletAuthNo 지갑서버에서 발급받은 지갑 인증 번호입니다.
 * @param walletId 지갑서버에서 발급받은 지갑 ID 입니다.
 * @param signedWalletId 지갑서버에서 받은 월렛 ID를 지갑 원문으로 CA 서비스 인증서로 서명한 값입니다.
 * @param cert 인증서 정보입니다.
 * @param caPubKey 지갑 프로세스에서 생성된 키쌍의 공개키 값 입니다.
 * @param purpose from 지갑 서버, 인증 유형 및 발급 토큰 유형
 * @param walletOsType 월렛 OS 유형 [WalletType] Default value SAFE_WALLET
 * @param authCode Optional Param, 지갑 서버에서 할당받은 외부 채널 인증번호 Default value null
 * @param vpSubmitKey Optional Param Default value null
 */
@Serializable
data class AuthTokenRequest(
    val caAppId: String,
    val walletAuthNo: String,
    val walletId: String,
    val signedWalletId: String,
    val cert: Cert,
    val caPubKey: String,
    val purpose: Int,
    val walletOsType: WalletType = WalletType.SAFE_WALLET,
    val authCode: String? = null,
    val vpSubmitKey: String? = null,
)
