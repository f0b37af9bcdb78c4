/*
 * Carries one maintenance schedule's identity, time window and optional texts, serializable with
 * kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * Start and end times stay unparsed strings; description and message may be null.
 */
@Serializable
data class SystemMaintenanceStatusResult(
    val scheduleId: String,
    val scheduleName: String,
    val scheduleDescription: String?,
    val systemMaintenanceStartDateTime: String,
    val systemMaintenanceEndDateTime: String,
    val systemMaintenanceMessage: String?
)
