/*
 * Holds a serializable title and auto-login visibility flag; omitted fields fall back to defaults.
 */
package com.dalridex.oqf.nshc.presentation.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * A missing lostTitle is filled by calling STLbgcz.STLbgdv; isVisibleAutoLogin defaults to false.
 */
@Serializable
data class HanaLoginNFilterData(
    val lostTitle: String = STLbgcz.STLbgdv(56124509, 276159823, ByteArray(0), -1931931637, -1077364073, false),
    val isVisibleAutoLogin: Boolean = false
)
