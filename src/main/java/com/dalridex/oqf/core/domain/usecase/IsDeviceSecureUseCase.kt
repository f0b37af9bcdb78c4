/*
 * Reports whether the device has security configured by returning DeviceRepository's Boolean
 * result unchanged on each call.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

/**
 * 기기 보안 설정 여부 확인 UseCase
 */
class IsDeviceSecureUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): Boolean = repository.isDeviceSecure()
}
