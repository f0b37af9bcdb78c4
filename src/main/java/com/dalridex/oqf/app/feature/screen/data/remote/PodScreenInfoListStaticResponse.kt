/*
 * Serializable wrapper holding a list of ScreenInfoData entries under the jsonData key.
 */
package com.dalridex.oqf.app.feature.screen.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class PodScreenInfoListStaticResponse (
    val jsonData: List<ScreenInfoData>
)
