package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.FaceAccessTokenDto

/**
 * 리모트 응답 [FaceAccessTokenDto] 를 [FaceAccessTokenData] 로 매핑합니다. 1:1 필드 복사.
 *
 * Thread: 호출 스레드(어떤 스레드든) 에서 동작.
 */
fun FaceAccessTokenDto.toFaceAccessTokenData(): FaceAccessTokenData = FaceAccessTokenData(
    result = result,
    issurCasDi = didCas,
    accessToken = encFaceAccessToken,
)
