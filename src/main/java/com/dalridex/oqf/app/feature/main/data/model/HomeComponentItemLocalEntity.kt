/*
 * Holds one home component item as a serializable record: an id, a title, two file paths and a
 * visibility flag.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * When decoding, filePath1 and filePath2 may be absent and then take their computed defaults; the
 * other fields are required.
 */
@Serializable
data class HomeComponentItemLocalEntity(
    val mainInfoId: String,
    val title: String,
    val filePath1: String = STLbgcz.STLbgdt(ByteArray(0), 1406881804, 939342779, 765135944, 684545031, false),
    val filePath2: String = STLbgcz.STLbgdt(ByteArray(0), 1406881804, 939342779, 765135944, 684545031, false),
    val isVisible: Boolean
)
