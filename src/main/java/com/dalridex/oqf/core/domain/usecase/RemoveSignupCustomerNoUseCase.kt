/*
 * Removes the stored signup customer number through CustomerRepository, suspending until the
 * repository finishes, and returns nothing.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.CustomerRepository
import javax.inject.Inject

class RemoveSignupCustomerNoUseCase @Inject constructor(
    private val customerRepository: CustomerRepository
) {
    suspend operator fun invoke() {
        customerRepository.removeSignupCustomerNo()
    }
}
