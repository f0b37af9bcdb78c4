@file:JvmName("AuthStateResolver")

package unnamed

import kotlin.NoWhenBranchMatchedException

/**
 * [LoginResult] 를 화면 상태 [ModuleState2] 로 변환한다.
 * 어느 경우에도 해당하지 않으면 [NoWhenBranchMatchedException] 을 던진다.
 */
fun resolveLoginResult(loginResult: LoginResult): ModuleState2 {

    /** 1. Empty 이면 Blank */
    if (loginResult == LoginResult.Empty.instance) return ModuleState2.Blank.instance

    /** 2. Retry 이면 기본값의 Prompt */
    if (loginResult == LoginResult.Retry.instance) return ModuleState2.Prompt()

    /** 3. 성공이면 타임스탬프 문자열과 상세 값으로 Success2 를 만든다 */
    if (loginResult is LoginResult.Success2) {
        return ModuleState2.Success2(
            description = TextSpecKt.textOf(DateStringNormalizer.instance.extractDomain(loginResult.getTimestamp().toString())),
            info = BoxItemFactory.fromValue(loginResult.getInsightBoxModelValue()),
        )
    }

    /** 4. 나머지 결과는 각 상태별 고정 화면으로 */
    return when {
        loginResult == LoginResult.Pending.instance -> ModuleState2.Locked()
        loginResult == LoginResult.Timeout.instance -> ModuleState2.Expired()
        loginResult == LoginResult.Error.instance -> ModuleState2.CertRequired()
        loginResult == LoginResult.Cancelled.instance -> ModuleState2.PinSignCertRequired()
        loginResult == LoginResult.Unavailable.instance -> ModuleState2.Unavailable()
        else -> throw NoWhenBranchMatchedException()
    }
}
