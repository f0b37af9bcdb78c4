/*
 * A narrower network view that repeats ConnectivityRepository's network-state stream and
 * connection check.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.NetworkStateModel

import kotlinx.coroutines.flow.Flow

interface NetworkMonitorRepository {
    fun fetchLatestNetworkState(): Flow<NetworkStateModel>

    fun isNetworkConnected(): Boolean
}
