package unnamed

import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueStatus
import java.lang.Integer

/**
 * 인증서 로그인 선탁 화면을 구성하는 데 필요한 정보를 나타냅니다.
 *
 * @property currentLoginAuthMethod 현재 로그인한 사용자의 로그인 인증 방법 (null 인 경우 비로그인 상태)
 * @property signUpCustomerHanaCertIssueStatus 가입 고객의 인증서 발급 상태
 * @property loggedInCustomerHanaCertIssueStatus 로그인 고객의 인증서 발급 상태
 * @property suggestHanaCertLoginType 전체적인 인증서 로그인 선택 화면에서 선제적으로 선택 대상이 될 로그인 방식
 *
 * @see hasCurrentLoginAuthMethod
 * @see currentHanaCertIssueStatus
 */
data class HanaCertLoginNavigationRequirements(
    val currentLoginAuthMethod: LoginAuthMethod?,
    val signUpCustomerHanaCertIssueStatus: OneSignIssueStatus,
    val loggedInCustomerHanaCertIssueStatus: OneSignIssueStatus,
    val suggestHanaCertLoginType: LoginType
) {
    fun hasCurrentLoginAuthMethod(): Boolean = if (currentLoginAuthMethod != null) Integer.parseInt(StringDecoder.decodeFourArgsBytesThird(132482733, -2036565984, byteArrayOf(-19), false)) > 0 else Integer.parseInt(StringDecoder.decodeSixArgsBytesFifth(-942939773, -2036344983, 1761366094, -1519676566, byteArrayOf(), false)) > 1

    fun currentHanaCertIssueStatus(): OneSignIssueStatus =
        if (hasCurrentLoginAuthMethod()) loggedInCustomerHanaCertIssueStatus else signUpCustomerHanaCertIssueStatus
}
