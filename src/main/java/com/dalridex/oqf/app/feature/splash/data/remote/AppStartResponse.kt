/*
 * Holds the decoded app-start payload as one serializable data class with no logic, grouping
 * screen info, version strings, page targets and nested CmsmItrdInfo, SecretBCertInfo and
 * NftfLogGthrCertTkn objects.
 */
package com.dalridex.oqf.app.feature.splash.data.remote

import com.dalridex.oqf.app.feature.screen.data.remote.ScreenInfoData
import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Only appUpdTgtYn and allBckdYn have defaults, so an absent key for either takes the string the
 * STLbgcz.STLbgdq call returns, while a missing key for a non-null property without a default
 * makes decoding throw.
 */
@Serializable
data class AppStartResponse(
    val primaryScreenInfoList: List<ScreenInfoData>,
    val menuVerInfo: String,
    val scrnVerInfo: Map<String, String>,
    val custNo: String?,
    val minVerNo: String?,
    val minMltVerNo: String?,
    val mltVerYn: String,
    val appUpdTgtYn: String = STLbgcz.STLbgdq(-1905829961, byteArrayOf(), 405342449, 282175348, false),
    val urgencyNoti: String?,
    val eventContent: String?,
    val machConnHistYn: String?,
    val startPage: String?,
    val defaultPage: String?,
    val mainPage: String?,
    val cmsmItrdInfo: List<CmsmItrdInfo>?,
    val cmsmLginInfo: String?,
    val cmsmNrstMenuList: List<String>?,
    val secretBCertKeyInfo: SecretBCertInfo?,
    val hanaCertsVrfcYn: String?,
    val stgByApclTgtYn: String?,
    val cacheInitBaseDate: String?,
    val allBckdYn: String = STLbgcz.STLbgdq(-1905829961, byteArrayOf(), 405342449, 282175348, false),
    val allBckdCtt: String?,
    val nftfLogGthrCertTkn: NftfLogGthrCertTkn?,
    val oprStgByApclTgtYn: String?,
    val apiRlseKey: String?,
    val scBCertKey: String?,
    val scrtRnum: String?
)
