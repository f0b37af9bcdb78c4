/*
 * Holds one popup option record (id, type, checked date) for kotlinx.serialization encoding.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PopupOptionData(
    val id: String,
    val type: String,
    val checkedDate: Long,
)
