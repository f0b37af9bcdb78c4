package unnamed

import com.dalridex.oqf.core.domain.error.MobileOtpDownloadError
import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.model.DomainResult

interface MobileOtpService {
    /**
     * 모바일 OTP 발급을 요청합니다.
     *
     * @param requestParameter 모바일 OTP 발급 요청에 필요한 파라미터
     * @return 모바일 OTP 발급 결과
     */
    suspend fun requestOtp(
        requestParameter: MobileOtpRequestInput,
    ): DomainResult<Unit, MobileOtpError>

    /**
     * 모바일 OTP 데이터를 다운로드합니다.
     *
     * @return 모바일 OTP 다운로드 결과
     */
    suspend fun downloadOtp(
        token: String,
        deviceBound: Boolean,
    ): DomainResult<Unit, MobileOtpDownloadError>

    fun setOtpListener(
        autoDownloadInput: MobileOtpAutoDownloadInput,
    )

    /**
     * 모바일 OTP 정보를 조회합니다.
     *
     * @return 모바일 OTP 정보
     */
    suspend fun fetchOtpInfo(): DomainResult<MobileOtpAllInfo, MobileOtpError>

    /**
     * 모바일 OTP 정보를 수정합니다.
     *
     * @param input 모바일 OTP 정보 수정을 위한 입력 데이터
     * @return 수정 결과
     */
    suspend fun updateOtp(
        input: MobileOtpUpdateInput,
    ): DomainResult<Unit, MobileOtpError>

    /**
     * OTP를 삭제합니다.
     *
     * @return 삭제 결과
     */
    suspend fun deleteOtp(): DomainResult<Unit, MobileOtpError>

    /**
     * OTP 상태를 조회합니다.
     *
     * @return OTP 상태
     */
    suspend fun fetchOtpStatus(request: OtpRequest): DomainResult<OtpStatus, MobileOtpError>
}
