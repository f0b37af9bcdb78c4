/*
 * Synchronously reads the FakeFinder install id from its repository; the value is nullable and
 * passed through without any default.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.FakeFinderRepository
import javax.inject.Inject

class GetFakeFinderInstallIdUseCase @Inject constructor(
    private val repository: FakeFinderRepository,
) {
    operator fun invoke(): String? = repository.getFakeFinderInstallId()
}
