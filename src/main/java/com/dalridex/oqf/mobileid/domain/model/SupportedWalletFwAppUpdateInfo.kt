package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 지갑 FW 앱 업데이드 및 호환성 업데이트 정보
 * */
@Serializable
data class SupportedWalletFwAppUpdateInfo(
    // 응용 업데이트 정보
    val description: String?,
    val hasCompatibilityUpdate: Boolean,
    // 최신 버전
    val latestVersion: String?,
    // 최신 버전 업데이트 창에서 [예] 클릭 시 사용할 값
    val latestVersionPopupYes: String?,
    // 최신 버전 릴리즈 노트
    val latestVersionReleaseNote: String?,
    // 최소 필수 버전
    val mandatoryVersion: String?,
    // 최소 필수 버전 릴리즈 노트
    val mandatoryVersionReleaseNote: String?
)
