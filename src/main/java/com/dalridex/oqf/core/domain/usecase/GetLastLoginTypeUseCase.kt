/*
 * Suspends to read the last LoginType from the login type repository; a null result, allowed by
 * the type, passes straight to the caller.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject

class GetLastLoginTypeUseCase @Inject constructor(
    private val repository: LoginTypeRepository
) {
    suspend operator fun invoke(): LoginType? {
        return repository.getLastLoginType()
    }
}
