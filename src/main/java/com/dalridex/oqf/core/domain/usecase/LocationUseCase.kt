/*
 * Suspends while LocationRepository fetches the current location and returns its result; a null
 * passes straight through, so callers must handle a missing location.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.CurrentLocationResult
import com.dalridex.oqf.core.domain.repository.LocationRepository
import javax.inject.Inject

/**
 * 현재 위치 조회 UseCase
 */
class LocationUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    suspend operator fun invoke(): CurrentLocationResult? {
        return repository.getCurrentLocation()
    }
}
