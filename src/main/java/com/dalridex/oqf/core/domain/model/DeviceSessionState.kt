/*
 * States of the device session: none, a token refresh in progress, expiry with its origin, a
 * refresh failure that leads to app exit, or server-side invalidation.
 */
package com.dalridex.oqf.core.domain.model

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import kotlinx.coroutines.Deferred

sealed interface DeviceSessionState {
    data object None : DeviceSessionState

    /**
     * Carries the pending token exchange as a Deferred, which can be awaited for its result.
     */
    data class Refreshing(
        val inFlight: Deferred<DomainResult<NonceAccessToken, DeviceAuthExchangeError>>,
    ) : DeviceSessionState

    data class Expired(val origin: SessionExpireOrigin) : DeviceSessionState

    // 장치인증 토큰 재발급 실패 -> 앱 종료 유도
    data class RefreshFailToAppExit(
        val error: DeviceAuthExchangeError,
    ) : DeviceSessionState

    // 서버사이드에서 SessionId 가 무효화 됨
    data class LoginInvalidated(
        val origin: SessionExpireOrigin,
    ) : DeviceSessionState
}
