/*
 * Triggers FDSRepository to send FDS O app info and returns its result.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.FDSRepository
import javax.inject.Inject

class SendFDSOAppInfoUseCase @Inject constructor(
    private val fdsRepository: FDSRepository,
) {
    /**
     * Suspends, unlike SendFDSAppInfoUseCase's non-suspending call.
     */
    suspend operator fun invoke() = fdsRepository.sendFDSOAppInfo()
}
