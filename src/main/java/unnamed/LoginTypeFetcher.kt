/*
 * Runs the login-type fetch on the injected repository as a suspend call. It hands the caller's
 * continuation to RepositoryCalls.call and returns Unit, unless the repository reports that it
 * suspended.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 로그인 타입 정보를 조회하기 위한 유스케이스
 */
class LoginTypeFetcher
    @Inject
    constructor(
        @JvmField val repository: LoginTypeRepository,
    ) {
        // suspendCoroutineUninterceptedOrReturn passes the caller's own continuation to the
        // repository without interception; the lambda must return either the suspension marker or
        // the final value.
        suspend operator fun invoke(): Unit =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val args =
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithThreeKeys(1808265919, byteArrayOf(-24), -1911909465, 1492089401, false).toInt() > 0) 1 else 0,
                    )
                // The continuation goes into the argument array so the repository can resume the
                // caller when it finishes asynchronously.
                args[if (StringDecoder.decodeWithThreeKeys(-827404927, byteArrayOf(62), 1040740202, 1305069846, false).toInt() > 1) 1 else 0] =
                    continuation
                // The repository's result matters only in whether it is the suspension marker; any
                // other value is replaced by Unit.
                val result = RepositoryCalls.call(repository, RepositoryCalls.FETCH_LOGIN_TYPE, args)
                // Fetches the coroutine suspension marker so the result can be compared to it by
                // identity.
                val suspended =
                    StaticCalls.call(
                        null,
                        StaticCalls.COROUTINE_SUSPENDED,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decodeWithThreeKeys(-827404927, byteArrayOf(62), 1040740202, 1305069846, false).toInt() <= 1) 0 else 1,
                        ),
                    )
                // 요청이 중단되면 중단 표식을 그대로 넘긴다
                if (result === suspended) result else Unit
            }
    }
