package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp.VerifyVpProfileMessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M400ResponseData
import javax.inject.Inject

class VpProfileApiImpl @Inject constructor(
    private val verifyVpProfileRepository: VerifyVpProfileRepository,
    private val vpVerificationRepository: VpVerificationRepository
) : VpProfileApi {

    override suspend fun requestVerifyVpProfile(): Result<VerifyVpProfileMessage> {
        // Repository의 실패 결과와 호출 중 발생한 예외는 모두 실패로 처리합니다.
        return runCatching {
            val responseData: VerifyVpProfileMessageData = verifyVpProfileRepository.verifyVpProfile().getOrThrow()
            // 성공 시 VerifyVpProfileMessage로 변환합니다.
            responseData.toVerifyVpProfileMessage()
        }.fold(
            onSuccess = { Result.success(it) },
            // 실패 시, 전달받은 에러를 ErrorMapper로 변환하여 실패 결과로 반환합니다.
            onFailure = { throwable -> Result.failure(ErrorMapper.mapError(throwable)) }
        )
    }

    override suspend fun requestVpVerification(
        metadata: String,
        presentations: String
    ): Result<M400MessageResponse> {
        return runCatching {
            // 1. 요청 데이터 생성
            val request = presentations.toVerificationPayload()

            // 2. Repository를 호출하고, 결과를 Presentation 계층이 사용할 모델로 변환
            val responseData: M400ResponseData =
                vpVerificationRepository.requestVpVerification(metadata, request).getOrThrow()
            responseData.toMessageResponse()
        }.fold(
            onSuccess = { Result.success(it) },
            // 3. 실패 시, 발생한 에러를 ErrorMapper를 통해 변환하여 실패 결과로 반환
            onFailure = { throwable -> Result.failure(ErrorMapper.mapVerificationError(throwable)) }
        )
    }

}
