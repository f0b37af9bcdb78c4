/*
 * Declares suspend calls for authentication and real-name verification, and each call wraps its
 * outcome in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.RealNameVerification

/**
 * When a call to verifyRealName leaves out validateCode, the default is computed on that call, and
 * overriding implementations cannot change it.
 */
interface RealNameRepository {

    suspend fun authenticate(
        token: AuthToken,
        aes256key: String,
        plainName: String,
        whetherDebugging: String
    ): Result<AuthResult>

    /**
     * 고객 본인확인 정보조회 및 검증
     * 결과를 [RealNameVerification]으로 반환
     */
    suspend fun verifyRealName(
        type: String,
        aes256keyEnc: String,
        issueDate: String,
        issueRegion: String,
        issueSeq: String,
        name: String,
        validateCode: String = StringDecoder.decode(-19377830, 2126554514, byteArrayOf(), -1753840156, false)
    ): Result<RealNameVerification>
}
