/*
 * Carries an hour, minute and second as one kotlinx.serialization value.
 */
package com.dalridex.oqf.app.feature.screen.data.local

import kotlinx.serialization.Serializable

/**
 * Plain Ints, so values outside clock ranges are not rejected here.
 */
@Serializable
data class ScreenSettingTimeData (
    val hour: Int,
    val minute: Int,
    val second: Int
)
