/*
 * Holds ServerInfo for the STG and PRD levels plus a routine string. getServerInfo returns the
 * entry for the given SsiServerLevel, or null if that entry is absent.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.config.SsiServerLevel

data class ResponseGld(
    val STG: ServerInfo? = null,
    val PRD: ServerInfo? = null,
    val routine: String? = null
) {
    fun getServerInfo(serverLevel: SsiServerLevel): ServerInfo? {
        return when (serverLevel) {
            SsiServerLevel.STG -> STG
            SsiServerLevel.PRD -> PRD
        }
    }
}
