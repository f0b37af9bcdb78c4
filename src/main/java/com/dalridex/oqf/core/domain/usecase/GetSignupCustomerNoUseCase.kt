/*
 * Suspends while the customer repository supplies the signup customer number, returned as a
 * non-null string with no processing here.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.CustomerRepository
import javax.inject.Inject

class GetSignupCustomerNoUseCase @Inject constructor(
    private val customerRepository: CustomerRepository
) {
    suspend operator fun invoke(): String {
        return customerRepository.getSignupCustomerNo()
    }
}
