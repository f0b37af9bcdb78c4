package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.presentation.model.FaceVerificationFailureCase

/**
 * 정부증명서 발급 시 개별 VC에 대한 얼굴 검증 결과.
 */
data class GovernmentFaceAuthenticateItemResult(
    val vcTypeCode: String,
    val vcTypeName: String?,
    val vcId: String? = null,
    val isSuccess: Boolean,
    val result: FaceAuthenticateResult? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val certificateNumber: String? = null,
    val failureCase: FaceVerificationFailureCase? = null,
)
