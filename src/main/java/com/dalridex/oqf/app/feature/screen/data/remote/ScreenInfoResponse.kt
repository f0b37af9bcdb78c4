/*
 * Serializable payload that kotlinx.serialization decodes as a map from string keys to lists of
 * ScreenInfoData.
 */
package com.dalridex.oqf.app.feature.screen.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ScreenInfoResponse(
    val scrnInfo: Map<String, List<ScreenInfoData>>
)
