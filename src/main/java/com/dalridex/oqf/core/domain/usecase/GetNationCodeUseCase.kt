/*
 * Suspends while the location repository determines the current nation code, returning its
 * CurrentNationCodeResult unchanged for the caller to interpret.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.CurrentNationCodeResult
import com.dalridex.oqf.core.domain.repository.LocationRepository
import javax.inject.Inject

class GetNationCodeUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    suspend operator fun invoke(): CurrentNationCodeResult {
        return repository.getNationCode()
    }
}
