/*
 * Time of day as separate hour and minute integers, as used by AvailableTime.
 */
package com.dalridex.oqf.core.domain.model

data class ServiceTime(
    val hour: Int,
    val minute: Int,
)
