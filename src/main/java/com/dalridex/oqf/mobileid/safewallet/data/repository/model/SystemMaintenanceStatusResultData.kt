/*
 * Carries one system maintenance schedule as serializable data, keeping start and end times as
 * unparsed strings.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing, even for nullable ones.
 */
@Serializable
data class SystemMaintenanceStatusResultData(
    val scheduleId: String,
    val scheduleName: String,
    val scheduleDescription: String?,
    val systemMaintenanceStartDateTime: String,
    val systemMaintenanceEndDateTime: String,
    val systemMaintenanceMessage: String?,
)
