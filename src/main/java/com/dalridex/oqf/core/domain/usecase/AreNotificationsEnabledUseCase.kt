package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import javax.inject.Inject

//===================================================================================================================================================
/// [설명]
/// 푸시 알림 활성화 UseCase
/// - [호출 시점] 푸시 권한 설정 확인 시
/// - [입력] 없음
/// - [반환] 알림 권한 및 설정 활성화 여부 ([Boolean])
///===================================================================================================================================================
class AreNotificationsEnabledUseCase @Inject constructor(
    private val repository: DeviceRepository
){
    /**
     * Not suspending, so the repository check runs on the caller's thread. Nothing is stored here,
     * so every call asks the repository again.
     */
    operator fun invoke(): Boolean {
        return repository.areNotificationsEnabled()
    }
}
