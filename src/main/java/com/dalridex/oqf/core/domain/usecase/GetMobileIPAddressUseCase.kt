/*
 * Synchronously reads the mobile IP address string from the connectivity repository and returns it
 * unchanged, non-null by type.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject

class GetMobileIPAddressUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    operator fun invoke(): String {
        return repository.getMobileIPAddress()
    }
}
