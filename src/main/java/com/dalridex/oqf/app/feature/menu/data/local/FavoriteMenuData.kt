/*
 * Holds one favorite menu entry as three strings: menuIdNo, menuNm and screenId.
 */
package com.dalridex.oqf.app.feature.menu.data.local

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's encoder and decoder.
 */
@Serializable
data class FavoriteMenuData(
    val menuIdNo: String,
    val menuNm: String,
    val screenId: String,
)
