package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.LoginType

/**
 * 자동 로그인 및 타입 저장 (auto)
 */
interface SaveAutoLoginUseCase {
    /**
     * loginType defaults to null, so a caller can pass only the autoLogin flag.
     */
    suspend operator fun invoke(autoLogin: Boolean, loginType: LoginType? = null)
}
