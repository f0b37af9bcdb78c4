/*
 * Carries two nullable codes plus middle and bottom image URLs and file names as an immutable
 * kotlinx.serialization record.
 */
package com.dalridex.oqf.app.feature.splash.data.remote

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * The two codes have no default, so input must include them, though null is accepted; each image
 * field falls back to the result of the same STLbgcz.STLbgdw call when its key is absent.
 */
@Serializable
data class CmsmItrdInfo(
    val blbdMgntId: String?,
    val bltnAtclCtgrCd: String?,
    val middleImageUrl: String = STLbgcz.STLbgdw(1394445076, 1774174325, 1250622641, byteArrayOf(), -729418272, false),
    val middleImageFileName: String = STLbgcz.STLbgdw(1394445076, 1774174325, 1250622641, byteArrayOf(), -729418272, false),
    val bottomImageUrl: String = STLbgcz.STLbgdw(1394445076, 1774174325, 1250622641, byteArrayOf(), -729418272, false),
    val bottomImageFileName: String = STLbgcz.STLbgdw(1394445076, 1774174325, 1250622641, byteArrayOf(), -729418272, false)
)
