/*
 * Returns the WiFi IP address string straight from ConnectivityRepository, with no caching or
 * formatting applied here.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject

/**
 * WiFi IP 주소 조회 UseCase
 */
class GetWifiIPAddressUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    operator fun invoke(): String = repository.getWifiIPAddress()
}
