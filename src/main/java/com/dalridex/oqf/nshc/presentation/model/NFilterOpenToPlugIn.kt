/*
 * Groups an NFilterTypeToPlugIn value with four strings into one kotlinx-serializable record.
 */
package com.dalridex.oqf.nshc.presentation.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs NFilterTypeToPlugIn to be serializable as well.
 */
@Serializable
data class NFilterOpenToPlugIn(
    val type: NFilterTypeToPlugIn,
    val dummyText: String,
    val encText: String,
    val encPlainSecureData: String,
    val encSecureData: String
)
