/*
 * Synchronously returns the access token held locally by the auth repository, or null, with no
 * network request made in this class.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.AuthRepository
import javax.inject.Inject

class GetLocalAccessTokenUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    operator fun invoke(): String? {
        return authRepository.getLocalAccessToken()
    }
}
