/*
 * Decides whether sign-up is still needed: a recorded last login type means it is not, and
 * otherwise it is needed only when no signup customer number is stored.
 */
package com.dalridex.oqf.core.domain.usecase

import javax.inject.Inject

class IsSignUpRequiredUseCase @Inject constructor(
    private val getLastLoginTypeUseCase: GetLastLoginTypeUseCase,
    private val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase
) {
    suspend operator fun invoke(): Boolean {
        val lastLoginType = getLastLoginTypeUseCase()
        // Checked first, so a returning user never reaches the customer-number lookup.
        if (lastLoginType != null) {
            return false
        }
        return getSignupCustomerNoUseCase() == null
    }
}
