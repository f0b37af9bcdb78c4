package unnamed

import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

/**
 * [LoginSession]을 통해 로그인 상태 Flow를 관찰할 수 있도록 위임하는 UseCase 구현체입니다.
 *
 * 이 UseCase는 로그인 상태 자체를 직접 갱신하지 않습니다.
 *
 * 주요 동작:
 * - login 상태를 조회하기 위해 [LoginSession]의 상태 Flow를 반환한다.
 *
 * @property loginInfoSource 로그인 상태를 관찰할 Session 객체입니다.
 */
internal class GetLoginInfoFlowUseCaseImpl @Inject constructor(
    private val loginInfoSource: LoginSession
) : GetLoginInfoFlowUseCase {

    /**
     * 로그인 상태 Flow를 반환합니다.
     */
    override fun invoke(): StateFlow<LoginInfo?> = loginInfoSource.getLoginInfoFlow()
}
