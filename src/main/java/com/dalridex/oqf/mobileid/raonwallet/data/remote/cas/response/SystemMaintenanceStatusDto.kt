/*
 * Carries one system maintenance schedule as serializable data, keeping its start and end
 * date-times as unparsed strings.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

@Serializable
data class SystemMaintenanceStatusDto(
    val scheduleId: String,
    val scheduleName: String,
    val scheduleDescription: String?,
    val systemMaintenanceStartDateTime: String,
    val systemMaintenanceEndDateTime: String,
    val systemMaintenanceMessage: String?,
)
