package unnamed

import com.dalridex.oqf.core.domain.error.OneSignCloudUploadError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

/**
 * 회원가입용 클라우드 업로더
 * [oneSignRepository]    : OneSign 클라우드 업로드 Repository
 * [getSignupCustomerNo]  : 회원가입 고객 번호를 조회하는 UseCase
 */
internal class SignupCloudUploader @Inject constructor(
    private val oneSignRepository: OneSignRepository,
    private val getSignupCustomerNo: GetSignupCustomerNoUseCase
) {
    /**
     * NFilter 암호화 데이터를 클라우드에 업로드. 고객 번호가 없으면 실패를 반환
     * [data] : 업로드할 NFilter AES 암호화 데이터
     */
    suspend operator fun invoke(data: NFilterAesEncryptedData): DomainResult<Unit, OneSignCloudUploadError> {
        val customerNo = getSignupCustomerNo()
            ?: return DomainResult.Failure(
                OneSignCloudUploadError.InvalidStateException(
                    OneSignCloudUploadError.InvalidStateType.NotFoundRegisteredCustomer
                )
            )
        return oneSignRepository.uploadToCloud(customerNo, data)
    }
}
