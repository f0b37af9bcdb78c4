/*
 * Holds a date and time down to the minute, with no seconds or zone.
 */
package com.dalridex.oqf.core.domain.model

data class ServiceDateTime(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int
)
