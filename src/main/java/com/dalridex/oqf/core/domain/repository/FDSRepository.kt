/*
 * Sends FDS reports: deleted dangerous-app lists, security threat events, and app information.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent

interface FDSRepository {
    suspend fun sendFDSDangerAppDeleteInfo(appList: List<MalwareInfoData>)

    suspend fun sendFDSSecInfo(event: SecurityThreatEvent)

    /**
     * The only sender here that does not suspend.
     */
    fun sendFDSAppInfo()

    suspend fun sendFDSOAppInfo()
}
