/*
 * Immutable startup settings that bundle lists of PodScreenVersion, ScreenInfo and SplashImage,
 * several flags and nullable strings, and an NftfLogTokenInfo.
 */
package com.dalridex.oqf.core.domain.model

/**
 * Only isSystemBlocked and the two stage flags default (to false), so every other property,
 * including each nullable one, must be passed explicitly at construction.
 */
data class StartupConfig(
    val menuVersionInfo: String,
    val podScreenVersionList: List<PodScreenVersion>,
    val primaryScreenInfoList: List<ScreenInfo>,
    val isMultiVersionUse: Boolean,
    val urgentNoticeMessage: String?,
    val forceUpdate: Boolean,
    val isHanaCertsVerificationEnabled: Boolean,
    val splashImageList: List<SplashImage>,
    val cacheInitBaseDate: String?,
    val isSystemBlocked: Boolean = false,
    val systemMaintenanceSchedule: String?,
    val nftfLogTokenInfo: NftfLogTokenInfo,
    val machConnHistYn: String?,
    val isStageByApplicableTarget: Boolean = false,
    val isProdStageByApplicableTarget: Boolean = false,
    val customerNo: String?,
    val nFilterPublicKey: String?,
    val secretBCertKey: String?,
    val nonce: String?
)
