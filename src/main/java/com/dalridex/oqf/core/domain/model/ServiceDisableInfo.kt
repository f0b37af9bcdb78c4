/*
 * Bundles a message, screen id and time setting, each of them nullable.
 */
package com.dalridex.oqf.core.domain.model

data class ServiceDisableInfo(
    val message: String?,
    val screenId: String?,
    val setting: ServiceTimeSetting?,
)
