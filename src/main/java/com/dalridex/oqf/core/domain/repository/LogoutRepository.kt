/*
 * Logs out or extends the login through suspend calls returning DomainResult with a NetworkError
 * subtype, and clears stored login info.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

interface LogoutRepository {
    /**
     * deleteLocalSessionOnly has no default, so every caller must choose.
     */
    suspend fun logout(
        deleteLocalSessionOnly: Boolean,
    ): DomainResult<Unit, out NetworkError>

    suspend fun extendLogin(): DomainResult<Unit, out NetworkError>

    fun clearAllLoginInfo()
}
