/*
 * Serializable holder for a title, a message text and a reset flag.
 */
package com.dalridex.oqf.nshc.presentation.model

import unnamed.STLbgcz

/**
 * Missing fields take their defaults when decoded.
 */
@kotlinx.serialization.Serializable
data class NFilterShowMessageFromPlugIn(
    val title: String = STLbgcz.STLbgdo(-1852627727, -1183454265, ByteArray(0), false),
    val msg: String = STLbgcz.STLbgdo(-1852627727, -1183454265, ByteArray(0), false),
    val reset: Boolean = false,
)
