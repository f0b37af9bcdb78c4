/*
 * Stores the signup customer number through CustomerRepository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.CustomerRepository
import javax.inject.Inject

/**
 * 가입 고객번호 저장
 */
class SetSignupCustomerNoUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
) {
    /**
     * The string is forwarded as given, and the call suspends until the repository finishes.
     */
    suspend operator fun invoke(customerNo: String) = customerRepository.setSignupCustomerNo(customerNo)
}
