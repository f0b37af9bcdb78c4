/*
 * Exposes network and telephony facts: two Flow streams for call state and network state, and
 * synchronous queries for roaming, connectivity, IP addresses, operator, SIM and phone details.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.NetworkStateModel
import com.dalridex.oqf.core.domain.model.TelephonyCallState

import kotlinx.coroutines.flow.Flow

interface ConnectivityRepository {
    fun fetchTelephonyCallState(): Flow<TelephonyCallState>

    fun isNetworkRoaming(): Boolean

    fun getCurrentIPAddress(): String

    /**
     * Has the same signature as NetworkMonitorRepository.fetchLatestNetworkState.
     */
    fun fetchLatestNetworkState(): Flow<NetworkStateModel>

    fun getWifiIPAddress(): String

    fun getMobileIPAddress(): String

    fun getNetworkOperatorName(): String

    fun getPhoneNumber(): String

    fun getSimOperator(): String

    /**
     * Takes a SIM slot index and returns a raw Int state, not a model type.
     */
    fun getSimState(index: Int): Int

    fun isNetworkConnected(): Boolean

    fun isWifiConnected(): Boolean

    fun getCurrentNetworkType(): String
}
