/*
 * Synchronously returns the SIM operator string reported by the connectivity repository, unchanged
 * and non-null by type.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject

class GetSimOperatorUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    operator fun invoke(): String {
        return repository.getSimOperator()
    }
}
