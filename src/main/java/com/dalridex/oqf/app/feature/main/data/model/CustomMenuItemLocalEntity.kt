/*
 * Holds one custom menu entry as a serializable record: its screen, link parameter, two file
 * paths, visibility and display name.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * When decoding, a missing pathDivisionCode falls back to the value computed by its default
 * expression.
 */
@Serializable
data class CustomMenuItemLocalEntity(
    val id: String,
    val pathDivisionCode: String = STLbgcz.STLbgdn(1549940957, ByteArray(0), -1114833157, false),
    val screenId: String,
    val linkParam: String,
    val filePath1: String,
    val filePath2: String,
    val isVisible: Boolean,
    val menuName: String,
)
