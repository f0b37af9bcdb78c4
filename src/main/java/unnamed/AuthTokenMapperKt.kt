package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.AuthTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AuthTokenData

/**
 * AuthTokenDto를 AuthTokenData로 변환
 */
fun AuthTokenDto.toAuthTokenData() = AuthTokenData(
    transactionId = transactionId,
    encAuthToken = encAuthToken,
    issueProcessYn = issueProcessYn
        ?: STLbgcz.STLbgdu(770640591, ByteArray(0), 581616478, 1782573505, 491650960, false),
)
