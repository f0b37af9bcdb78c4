/*
 * Extends the local login session by calling the session repository once for each invocation.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.LoginSessionRepository
import javax.inject.Inject

//===================================================================================================================================================
/// [컨셉 및 구조]
/// 로그인 세션을 연장하는 UseCase
/// - [입력]
///   - 없음
/// - [반환]
///   - 없음
///===================================================================================================================================================
class ExtendLocalLoginSessionUseCase @Inject constructor(
    private val sessionRepository: LoginSessionRepository
) {
    /**
     * This call is synchronous and returns nothing, so a caller gets no signal of whether the
     * session was extended; calling again simply repeats the request.
     */
    operator fun invoke() {
        sessionRepository.extendLocalLoginSession()
    }
}
