/*
 * Asks FDSRepository to send FDS app info and returns its result directly.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.FDSRepository
import javax.inject.Inject

/**
 * FDS 앱 정보 전송
 */
class SendFDSAppInfoUseCase @Inject constructor(
    private val fdsRepository: FDSRepository,
) {
    /**
     * Not suspending, so callers need no coroutine.
     */
    operator fun invoke() = fdsRepository.sendFDSAppInfo()
}
