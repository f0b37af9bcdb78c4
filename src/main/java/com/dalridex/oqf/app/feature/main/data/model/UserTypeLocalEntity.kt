/*
 * Serializable record holding a customer number, user type and update date, all as strings.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UserTypeLocalEntity(
    val customerNo: String,
    val userType: String,
    val updateDate: String,
)
