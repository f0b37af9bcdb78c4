/*
 * Looks up the PIN-sign issue status for a customer number picked by query type and gets the
 * status from the repository.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueCustomerQueryType
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueStatus
import javax.inject.Inject

/**
 * 발급 계약(가입) 여부 확인 UseCase.
 *
 * - [type]이 회원가입이라면 [GetSignupCustomerNoUseCase]를 통해 얻은 고객번호를 사용하고,
 *   로그인이면 [GetCustomerNumberUseCase]의 고객번호를 사용합니다.
 * - 응답으로 PIN 서비스(발급/가입) 상태를 반환합니다.
 */
class PinSignIssueStatusUseCase @Inject constructor(
    private val repository: IssueStatusRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val customerNumberUseCase: GetCustomerNumberUseCase,
) {
    /**
     * Callers that pass no type get the sign-up customer number.
     */
    suspend fun queryIssueStatus(
        type: PinSign25IssueCustomerQueryType = PinSign25IssueCustomerQueryType.SignUp,
    ): PinSign25IssueStatus {
        // The when covers both query types with no else branch, so a new query type needs its own
        // branch here.
        val customerNo = when (type) {
            PinSign25IssueCustomerQueryType.SignUp -> signupCustomerNoUseCase()
            PinSign25IssueCustomerQueryType.LoggedIn -> customerNumberUseCase()
        }
        // The repository's status is returned directly, with no mapping or error handling in this
        // class.
        return repository.getIssueStatus(customerNo = customerNo)
    }
}
