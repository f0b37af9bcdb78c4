package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult

/**
 * 권한 위임 등록 도메인 레이어 인터페이스
 */
interface AppAuthDelegateSaver {
    /**
     * 권한 위임 정보를 저장
     */
    suspend fun saveAppAuthDelegateInfo(
        issuer_name_1: String,
        issuer_name_2: String,
        issuer_name_3: String,
        subject_rdn: String,
        app_dm: String,
    ): Result<SaveAppAuthDelegateInfoResult>
}
