/*
 * Returns whether a screen reader is active by asking DeviceRepository on each call, with no state
 * kept here.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

/**
 * 접근성 스크린리더 사용 여부 확인 UseCase
 */
class IsScreenReaderInUseUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): Boolean = repository.isScreenReaderInUse()
}
