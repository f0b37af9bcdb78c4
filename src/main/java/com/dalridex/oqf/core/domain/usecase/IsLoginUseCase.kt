package com.dalridex.oqf.core.domain.usecase

/**
 * 로그인 상태 확인 UseCase
 */
interface IsLoginUseCase {
    /**
     * RequestExtendLoginUseCase and RefreshDeviceSessionStateUseCase use this to decide whether
     * their session calls run.
     */
    operator fun invoke(): Boolean
}
