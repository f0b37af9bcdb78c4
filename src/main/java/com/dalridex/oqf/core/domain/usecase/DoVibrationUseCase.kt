/*
 * Triggers a device vibration by passing the duration and amplitude to the device repository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

//이함수는 Vibration을 수행합니다.
//Event 없음(Return)
class DoVibrationUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    /**
     * The class checks neither argument; milliSeconds and amplitude reach the repository exactly
     * as the caller gave them.
     */
    operator fun invoke(milliSeconds: Long, amplitude: Int) {
        repository.doVibration(milliSeconds, amplitude)
    }
}
