/*
 * Stores and reads the line-hiding flag as a boolean setting through the injected helper, under
 * the LineHiding key.
 */
package unnamed

import javax.inject.Inject

/**
 * 라인 숨김 설정 관리 클래스
 */
class LineHidingManager @Inject constructor(
    private val helper: ApplicationScopedHelper
) {
    suspend fun setLineHiding(value : Boolean){
        helper.setBoolean(
            key = SettingsKeys.PinNumberKey.LineHiding,
            value = value
        )
    }

    suspend fun getLineHiding() : Boolean {
        // A missing stored value reads as false, so hiding stays off until it is set.
        return helper.getBoolean(
            key = SettingsKeys.PinNumberKey.LineHiding
        ) ?: false
    }
}
