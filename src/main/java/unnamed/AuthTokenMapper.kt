package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.AuthTokenDto

/**
 * [AuthTokenDto]를 [AuthToken]으로 변환한다.
 *
 * @param dto 변환할 DTO
 * @return 변환된 도메인 모델
 */
fun toAuthToken(dto: AuthTokenDto): AuthToken {
    return AuthToken(
        transactionId = dto.transactionId,
        encAuthToken = dto.encAuthToken,
        issueProcessYn = dto.issueProcessYn
            ?: STLbgcz.STLbgdv(-613391832, -734254733, ByteArray(0), -1459257755, -393475999, false)
    )
}
