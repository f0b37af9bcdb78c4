/*
 * Maps a remote response DTO into the domain result model.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult
import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.SaveAppAuthDelegateInfoDto

/**
 * SaveAppAuthDelegateInfoDto -> SaveAppAuthDelegateInfoResult
 * 응답 Dto를 Domain 결과 모델로 매핑
 */
fun SaveAppAuthDelegateInfoDto.toResult(): SaveAppAuthDelegateInfoResult {
    // Arguments are positional, so command, walletDescription and the delegateInfo() result must
    // stay in the order of the result's constructor parameters.
    return SaveAppAuthDelegateInfoResult(
        command,
        walletDescription,
        delegateInfo(),
    )
}
