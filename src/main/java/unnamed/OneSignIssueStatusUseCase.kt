/*
 * Looks up the OneSign issue status by picking a customer number source from the query type and
 * passing that number to the repository. Sign-up is used when no type is given.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueCustomerQueryType
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueStatus
import javax.inject.Inject

/**
 * 원시그니 상태 조회 UseCase
 */
class OneSignIssueStatusUseCase @Inject constructor(
    private val repository: OneSignRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val customerNumberUseCase: GetCustomerNumberUseCase,
) {
    /**
     * @param type 조회 대상 고객번호 조회용 타입 (비로그인 회원가입 or 로그인)
     */
    suspend operator fun invoke(type: OneSignIssueCustomerQueryType = OneSignIssueCustomerQueryType.SignUp): OneSignIssueStatus {
        // This when is used as a value without an else, so it must cover every query type, and a
        // new type needs its own branch here.
        val customerNo = when(type){
            OneSignIssueCustomerQueryType.SignUp -> signupCustomerNoUseCase()
            OneSignIssueCustomerQueryType.LoggedIn -> customerNumberUseCase()
        }

        return repository.getIssueStatus(customerNo)
    }
}
