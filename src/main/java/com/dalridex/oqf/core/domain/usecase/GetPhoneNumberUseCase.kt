/*
 * Synchronously returns the phone number string the connectivity repository reports, unchanged and
 * non-null by type.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ConnectivityRepository
import javax.inject.Inject

class GetPhoneNumberUseCase @Inject constructor(
    private val repository: ConnectivityRepository
) {
    operator fun invoke(): String {
        return repository.getPhoneNumber()
    }
}
